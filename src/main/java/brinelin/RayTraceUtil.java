package brinelin;

import java.util.Optional;
import java.util.function.Predicate;

public class RayTraceUtil implements ____124121120124____ {
	public static ____123121122124____ getTargetedEntity(final ____123121122124____ target, final float yaw, final float pitch, final double reach) {
		final ____123121122124____ entity = ____127127_____2.____121_____52();
		if (entity != null && ____127127_____2.____121_____49 != null) {
			____122124124113____ objectMouseOver = null;

			final boolean flag = reach > 3.0;
			final ____122124113112____ startVec = entity.____125_____8(1.0f);
			final ____122124113112____ directionVec = getLookVec(pitch, yaw);
			final ____122124113112____ endVec = startVec.____122_____2(directionVec.____127126_____2 * reach, directionVec.____127113_____2 * reach, directionVec.____127112_____2 * reach);

			final ____122124125125____ axisalignedbb = target.____120_____17().____120_____5(target.____120113112_____2());

			final ____122124124123____ entityraytraceresult = rayTraceEntities(
					entity,
					startVec,
					endVec,
					axisalignedbb,
					candidate -> !candidate.____120112124_____3() && candidate.____125123121_____2(),
					reach
			);

			if (entityraytraceresult != null) {
				if (flag && startVec.____122_____3(startVec) > reach) {
					objectMouseOver = ____122124125126____.____121_____4(startVec, null, new ____122124125124____(startVec));
				}

				if (reach < reach || objectMouseOver == null) {
					objectMouseOver = entityraytraceresult;
				}
			}

			if (objectMouseOver == null)
				return null;

			try {
				return ((____122124124123____)objectMouseOver).____120_____3();
			} catch (ClassCastException ignored) {

			}
		}
		return null;
	}

	public static ____122124124123____ rayTraceEntities(
			final ____123121122124____ shooter,
			final ____122124113112____ startVec,
			final ____122124113112____ endVec,
			final ____122124125125____ boundingBox,
			final Predicate<____123121122124____> filter,
			final double distance) {
		final ____122127113112____ world = shooter.____120_____4;
		double closestDistance = distance;

		____123121122124____ entity = null;
		____122124113112____ closestHitVec = null;

		for (final ____123121122124____ entity1 : world.____121_____29(shooter, boundingBox, filter)) {
			final ____122124125125____ axisalignedbb = entity1.____120_____17().____120_____5(entity1.____120113112_____2());
			final Optional<____122124113112____> optional = axisalignedbb.____121_____6(startVec, endVec);
			if (axisalignedbb.____122_____5(startVec)) {
				if (closestDistance >= 0.0) {
					entity = entity1;
					closestHitVec = startVec;
					closestDistance = 0.0;
				}

			} else if (optional.isPresent()) {
				final ____122124113112____ vector3d1 = optional.get();
				final double d3 = startVec.____122_____3(optional.get());

				if (d3 < closestDistance || closestDistance == 0.0) {
					final boolean flag1 = false;

					if (!flag1 && entity1.____125_____9() == shooter.____125_____9()) {
						if (closestDistance == 0.0) {
							entity = entity1;
							closestHitVec = vector3d1;
						}
					} else {
						entity = entity1;
						closestHitVec = vector3d1;
						closestDistance = d3;
					}
				}
			}
		}

		return entity == null ? null : new ____122124124123____(entity, closestHitVec);
	}

	public static ____122124124113____ rayTrace(final double rayTraceDistance, final float yaw, final float pitch, final ____123121122124____ entity) {
		final ____122124113112____ startVec = ____127127_____2.____121_____50.____125_____8(1.0f);
		final ____122124113112____ directionVec = getLookVec(pitch, yaw);
		final ____122124113112____ endVec = startVec.____122_____2(directionVec.____127126_____2 * rayTraceDistance,  directionVec.____127113_____2 * rayTraceDistance,  directionVec.____127112_____2 * rayTraceDistance);
		return ____127127_____2.____121_____49.____121_____3(new ____122124124126____(startVec, endVec, ____122124124126____.____121____.OUTLINE, ____122124124126____.____120____.NONE, entity));
	}

	public static ____122124124113____ getMouseOver(double rayTraceDistance, float yaw, float pitch, final ____123121122124____ entity) {
		____122124124113____ object = null;

		if (entity != null && ____127127_____2.____121_____49 != null) {
			float partialTicks = ____127127_____2.____120125127_____2();
			double distance = rayTraceDistance;
			object = rayTrace(rayTraceDistance, yaw, pitch, entity);
			____122124113112____ vector3d = entity.____125_____8(partialTicks);
			boolean flag = false;
			double d1 = distance;

			if (____127127_____2.____121_____48.____123126113_____2()) {
				d1 = 6.0D;
				distance = d1;
			} else {
				if (rayTraceDistance > 3.0D) {
					flag = true;
				}
			}



			d1 = d1 * d1;

			if (object != null) {
				d1 = object.____123125_____2().____124_____2(vector3d);
			}

			____122124113112____ vector3d1 = getLookVec(pitch, yaw);
			____122124113112____ vector3d2 = vector3d.____122_____2(vector3d1.____127126_____2 * distance,  vector3d1.____127113_____2 * distance,  vector3d1.____127112_____2 * distance);
			final float f = 1.0F;
			final ____122124125125____ axisalignedbb = entity.____120_____17().____123_____3(vector3d1.____121_____7(distance)).____124_____2(1.0D, 1.0D, 1.0D);
			____122124124123____ entityraytraceresult = ____123125125125____.____121_____4(entity, vector3d, vector3d2, axisalignedbb, (candidate) -> {
				return !candidate.____120112124_____3() && candidate.____125123121_____2();
			}, d1);

			if (entityraytraceresult != null) {
				entityraytraceresult.____120_____3();
				____122124113112____ vector3d3 = entityraytraceresult.____123125_____2();
				final double d2 = vector3d.____124_____2(vector3d3);

				if (flag && d2 > 9.0D) {
					object = ____122124125126____.____121_____4(vector3d3, ____122123126121____.____121_____13(vector3d1.____127126_____2, vector3d1.____127113_____2, vector3d1.____127112_____2), new ____122124125124____(vector3d3));
				} else if (d2 < d1 || object == null) {
					object = entityraytraceresult;
				}
			}
		}

		return object;
	}

	public static boolean isMouseOverEntity(double rayTraceDistance, float yaw, float pitch, final ____123121122124____ entity, ____123121122124____ overEntity) {
		____122124124113____ object = null;

		if (entity != null && ____127127_____2.____121_____49 != null) {
			float partialTicks = ____127127_____2.____120125127_____2();
			double distance = rayTraceDistance;
			object = rayTrace(rayTraceDistance, yaw, pitch, entity);
			____122124113112____ vector3d = entity.____125_____8(partialTicks);
			boolean flag = false;
			double d1 = distance;

			if (____127127_____2.____121_____48.____123126113_____2()) {
				d1 = 6.0D;
				distance = d1;
			} else {
				if (rayTraceDistance > 3.0D) {
					flag = true;
				}
			}



			d1 = d1 * d1;

			if (object != null) {
				d1 = object.____123125_____2().____124_____2(vector3d);
			}

			____122124113112____ vector3d1 = getLookVec(pitch, yaw);
			____122124113112____ vector3d2 = vector3d.____122_____2(vector3d1.____127126_____2 * distance,  vector3d1.____127113_____2 * distance,  vector3d1.____127112_____2 * distance);
			final float f = 1.0F;
			final ____122124125125____ axisalignedbb = entity.____120_____17().____123_____3(vector3d1.____121_____7(distance)).____124_____2(1.0D, 1.0D, 1.0D);
			____122124124123____ entityraytraceresult = ____123125125125____.____121_____4(entity, vector3d, vector3d2, axisalignedbb, (candidate) -> {
				return !candidate.____120112124_____3() && candidate.____125123121_____2();
			}, d1);

			if (entityraytraceresult != null) {
				entityraytraceresult.____120_____3();
				____122124113112____ vector3d3 = entityraytraceresult.____123125_____2();
				final double d2 = vector3d.____124_____2(vector3d3);

				if (flag && d2 > 9.0D) {
					object = ____122124125126____.____121_____4(vector3d3, ____122123126121____.____121_____13(vector3d1.____127126_____2, vector3d1.____127113_____2, vector3d1.____127112_____2), new ____122124125124____(vector3d3));
				} else if (d2 < d1 || object == null) {
					object = entityraytraceresult;
				}
			}
		}

		if (object instanceof ____122124124123____) {
			____122124124123____ result = (____122124124123____) object;
			if (result.____120_____3().____122121126_____2() == overEntity.____122121126_____2()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static ____122124113112____ getLookVec(final float pitch, final float yaw) {
		final float yawRadians = -yaw * 0.017453292F - (float) Math.PI;
		final float pitchRadians = -pitch * 0.017453292F;
		final float cosYaw = ____122124124124____.____126120_____2(yawRadians);
		final float sinYaw = ____122124124124____.____126121_____2(yawRadians);
		final float cosPitch = -____122124124124____.____126120_____2(pitchRadians);
		final float sinPitch = ____122124124124____.____126121_____2(pitchRadians);
		return new ____122124113112____(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
	}


	public static ____122124124113____ rayTraceCamera(double rayTraceDistance) {

		____122124113112____ vector3d = ____127127_____2.____121_____50.____125_____8(____127127_____2.____120125127_____2());
		____122124113112____ vector3d1 = ____127127_____2.____121_____50.____121_____35(90.0f, ____127127_____2.____121_____50.____123113122_____2);
		____122124113112____ vector3d2 = vector3d.____122_____2(vector3d1.____127126_____2 * rayTraceDistance,  vector3d1.____127113_____2 * rayTraceDistance,  vector3d1.____127112_____2 * rayTraceDistance);
		return ____127127_____2.____121_____49.____121_____3(new ____122124124126____(vector3d, vector3d2, ____122124124126____.____121____.OUTLINE, ____122124124126____.____120____.NONE, ____127127_____2.____121_____50));

	}

	public static ____122124124113____ rayTraceLook(double rayTraceDistance, float yaw, float pitch) {
		____122124113112____ vector3d = ____127127_____2.____121_____50.____125_____8(____127127_____2.____120125127_____2());
		____122124113112____ vector3d1 = ____127127_____2.____121_____50.____121_____35(pitch, yaw);
		____122124113112____ vector3d2 = vector3d.____122_____2(vector3d1.____127126_____2 * rayTraceDistance,  vector3d1.____127113_____2 * rayTraceDistance,  vector3d1.____127112_____2 * rayTraceDistance);
		return ____127127_____2.____121_____49.____121_____3(new ____122124124126____(vector3d, vector3d2, ____122124124126____.____121____.OUTLINE, ____122124124126____.____120____.NONE, ____127127_____2.____121_____50));
	}

	public static ____123121122124____ getMouseOverEntityInReach(final ____123121122124____ target, final float yaw, final float pitch, final double reach) {
		final ____123121122124____ entity = ____127127_____2.____121_____52();
		if (entity != null && ____127127_____2.____121_____49 != null) {
			final double reachDistanceSquared = reach * reach;

			final ____122124113112____ startVec = entity.____125_____8(1f);

			final ____122124113112____ directionVec = getLookVec(pitch, yaw);
			final ____122124113112____ endVec = startVec.____122_____2(directionVec.____127126_____2 * reach, directionVec.____127113_____2 * reach, directionVec.____127112_____2 * reach);

			final ____122124125125____ axisalignedbb = target.____120_____17().____120_____5(target.____120113112_____2());

			final ____122124124123____ entityraytraceresult = rayTraceEntitiesInReach(
					entity,
					target,
					startVec,
					endVec,
					axisalignedbb,
					candidate -> !candidate.____120112124_____3() && candidate.____125123121_____2(),
					reachDistanceSquared
			);
			try {
				return entityraytraceresult.____120_____3();
			}
			catch (Exception ignored) {
				return null;
			}

		}
		return null;
	}

	public static ____122124124123____ rayTraceEntitiesInReach(
			final ____123121122124____ shooter,
			____123121122124____ seenEntity,
			final ____122124113112____ startVec,
			final ____122124113112____ endVec,
			final ____122124125125____ boundingBox,
			final Predicate<____123121122124____> filter,
			final double distance) {
		final ____122127113112____ world = shooter.____120_____4;
		double closestDistance = distance;

		____123121122124____ entity = null;
		____122124113112____ closestHitVec = null;

		for (final ____123121122124____ entity1 : world.____121_____29(shooter, boundingBox, filter)) {

			if (!entity1.equals(seenEntity))
				continue;

			final ____122124125125____ axisalignedbb = entity1.____120_____17().____120_____5(entity1.____120113112_____2());
			final Optional<____122124113112____> optional = axisalignedbb.____121_____6(startVec, endVec);
			if (axisalignedbb.____122_____5(startVec)) {
				if (closestDistance >= 0.0) {
					entity = entity1;
					closestHitVec = startVec;
					closestDistance = 0.0;
				}

			} else if (optional.isPresent()) {
				final ____122124113112____ vector3d1 = optional.get();
				final double d3 = startVec.____122_____3(optional.get());

				if (d3 < closestDistance || closestDistance == 0.0) {
					final boolean flag1 = false;

					if (!flag1 && entity1.____125_____9() == shooter.____125_____9()) {
						if (closestDistance == 0.0) {
							entity = entity1;
							closestHitVec = vector3d1;
						}
					} else {
						entity = entity1;
						closestHitVec = vector3d1;
						closestDistance = d3;
					}
				}
			}
		}

		return entity == null ? null : new ____122124124123____(entity, closestHitVec);
	}
}
