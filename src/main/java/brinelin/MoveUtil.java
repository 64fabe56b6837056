package brinelin;

public class MoveUtil implements McAccess {
	public static boolean isMoving() {
		return mc.player.movementInput.moveStrafe != 0.0 || mc.player.movementInput.moveForward != 0.0;
	}

	public static float getTimerSpeed() {
		return mc.timer.timerSpeed;
	}

	/** Whether the player moves at the doubled rate the speed effect gives. */
	public static boolean isDoubleSpeed(ClientPlayerEntity player) {
		return player.isPotionActive(Potions.moveSpeed);
	}

	/** The sprinting speed on the ground, raised by the speed effect. */
	public static double getBaseSpeed() {
		return isDoubleSpeed(mc.player) ? 0.2873 * 1.2 : 0.2873;
	}

	public static float applyTickOffset(float value) {
		int ticksExisted = mc.player.ticksExisted;
		return (ticksExisted % 2 == 0) ? (value - 0.0001f) : value;
	}

	public static double getDirection(float rotationYaw, double moveForward, double moveStrafing) {
		if (moveForward < 0f) rotationYaw += 180f;

		float forward = 1f;
		if (moveForward < 0f) forward = -0.5f;
		else if (moveForward > 0f) forward = 0.5f;
		if (moveStrafing > 0f) rotationYaw -= 90f * forward;
		if (moveStrafing < 0f) rotationYaw += 90f * forward;

		return Math.toRadians(rotationYaw);
	}
	
	public static double getDirection() {
		float rotationYaw = mc.player.rotationYaw;
		if (mc.player.moveForward < 0f) rotationYaw += 180f;

		float forward = 1f;
		if (mc.player.moveForward < 0f) forward = -0.5f;
		else if (mc.player.moveForward > 0f) forward = 0.5f;
		if (mc.player.moveStrafing > 0f) rotationYaw -= 90f * forward;
		if (mc.player.moveStrafing < 0f) rotationYaw += 90f * forward;

		return Math.toRadians(rotationYaw);
	}

	public static void fixStrafe(MoveInputEvent event, float yaw) {
		float forward = event.getForward(), strafe = event.getStrafe();

		double angle = MathHelper.wrapDegrees(Math.toDegrees(getDirection(mc.player.useGivenYaw() ? yaw : mc.player.rotationYaw, forward, strafe)));

		if (forward == 0 && strafe == 0) return;

		float closestForward = 0f, closestStrafe = 0f, closestDifference = Float.MAX_VALUE;

		for (float predictedForward = -1f; predictedForward <= 1f; predictedForward += 1f) {
			for (float predictedStrafe = -1f; predictedStrafe <= 1f; predictedStrafe += 1f) {
				if (predictedStrafe == 0.0f && predictedForward == 0.0f) continue;

				double predictedAngle = MathHelper.wrapDegrees(Math.toDegrees(getDirection(yaw, predictedForward, predictedStrafe)));
				double difference = Math.abs(MathHelper.wrapDegrees(angle - predictedAngle));

				if (difference < closestDifference) {
					closestDifference = (float)difference;
					closestForward = predictedForward;
					closestStrafe = predictedStrafe;
				}
			}
		}

		event.setForward(closestForward);
		event.setStrafe(closestStrafe);
	}

	public static float getStrafeDirection() {
		float rotationYaw = mc.player.rotationYaw;
		float strafeFactor = 0;

		if (mc.player.movementInput.moveForward > 0.0f) strafeFactor = 1f;
		if (mc.player.movementInput.moveForward < 0.0f) strafeFactor = -1f;

		if (strafeFactor == 0f) {
			rotationYaw = mc.player.movementInput.moveStrafe > 0f ? -90f : 90f;
		} else {
			rotationYaw = (mc.player.movementInput.moveStrafe > 0f) ? (-(45f * strafeFactor)) : (45f * strafeFactor);
		}

		if (strafeFactor < 0f) rotationYaw -= 180f;

		return (float)Math.toRadians(rotationYaw);
	}

	public static float getSpeed() {
		return (float)Math.sqrt(mc.player.motion.x * mc.player.motion.x + mc.player.motion.z * mc.player.motion.z);
	}

	public static void setSpeed(double motion, boolean forceStop) {
		double forward = mc.player.movementInput.moveForward;
		double strafe = mc.player.movementInput.moveStrafe;
		float yaw = mc.player.rotationYaw;

		if (forward == 0.0 && strafe == 0.0 && forceStop) {
			mc.player.motion.x = 0.0;
			mc.player.motion.z = 0.0;
		} else {
			if (forward != 0.0) {
				if (strafe > 0.0) yaw += forward > 0.0 ? -45 : 45;
				else if (strafe < 0.0) yaw += forward > 0.0 ? 45 : -45;
				strafe = 0.0;
				if (forward > 0.0) forward = 1.0;
				else if (forward < 0.0) forward = -1.0;
			}
			mc.player.motion.x = forward * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f)) + strafe * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f));
			mc.player.motion.z = forward * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f)) - strafe * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f));
		}
	}
	
	public static void setSpeedBps(float bps) {
		double forward = mc.player.movementInput.moveForward;
		double strafe = mc.player.movementInput.moveStrafe;
		float yaw = mc.player.rotationYaw;

		float motion = bps * 0.0273000043f;
		
		if (forward == 0.0 && strafe == 0.0) {
			mc.player.motion.x = 0.0;
			mc.player.motion.z = 0.0;
		} else {
			if (forward != 0.0) {
				if (strafe > 0.0) yaw += forward > 0.0 ? -45 : 45;
				else if (strafe < 0.0) yaw += forward > 0.0 ? 45 : -45;
				strafe = 0.0;
				if (forward > 0.0) forward = 1.0;
				else if (forward < 0.0) forward = -1.0;
			}
			mc.player.motion.x = forward * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f)) + strafe * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f));
			mc.player.motion.z = forward * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f)) - strafe * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f));
		}
	}

	public static void setSpeed(double motion) {
		setSpeed(motion, true);
	}

	public static void setPlayerSpeed(double motion, ClientPlayerEntity player) {
		double forward = player.movementInput.moveForward;
		double strafe = player.movementInput.moveStrafe;
		float yaw = player.rotationYaw;

		if (forward == 0.0 && strafe == 0.0) {
			player.motion.x = 0.0;
			player.motion.z = 0.0;
		} else {
			if (forward != 0.0) {
				if (strafe > 0.0) yaw += forward > 0.0 ? -45 : 45;
				else if (strafe < 0.0) yaw += forward > 0.0 ? 45 : -45;
				strafe = 0.0;
				if (forward > 0.0) forward = 1.0;
				else if (forward < 0.0) forward = -1.0;
			}
			player.motion.x = forward * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f)) + strafe * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f));
			player.motion.z = forward * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f)) - strafe * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f));
		}
	}

	public static float getBps() {
		return (float) (Math.hypot(mc.player.getPosX() - mc.player.prevPosX, mc.player.getPosZ() - mc.player.prevPosZ) * mc.timer.timerSpeed * 20d);
	}

	public static void setBps(double bps, boolean forceStop) {
		float currentBps = getBps();
		double motion = currentBps == 0 ? bps / (20 * getTimerSpeed()) : bps / currentBps * getSpeed();
		setSpeed(motion, forceStop);
	}

	public static class MotionHelper{
		public static void setMotion(MoveEvent move, double motion) {
			double forward = mc.player.movementInput.moveForward;
			double strafe = mc.player.movementInput.moveStrafe;
			float yaw = Client.moduleManager.getModule(Strafe.class).enabled && Client.moduleManager.getModule(Strafe.class).mode.getIndex() == 1 ? Strafe.targetYaw : mc.player.rotationYaw;
			if (forward == 0.0 && strafe == 0.0) {
				move.getMotion().x = (0.0);
				move.getMotion().z = (0.0);
			} else {
				if (forward != 0.0) {
					if (strafe > 0.0) yaw += forward > 0.0 ? -45 : 45;
					else if (strafe < 0.0) yaw += forward > 0.0 ? 45 : -45;
					strafe = 0.0;
					if (forward > 0.0) forward = 1;
					else if (forward < 0.0) forward = -1;
				}
				move.getMotion().x = (forward * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f)) + strafe * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f)));
				move.getMotion().z = (forward * motion * MathHelper.sin(Math.toRadians(yaw + 90.0f)) - strafe * motion * MathHelper.cos(Math.toRadians(yaw + 90.0f)));
			}
		}
		
		
	}

	public static class SpeedHelper {
		public static double lastSpeed, lastFriction;
		public static boolean wasAirborne, sticky, sprintState;
		public static int tickCount, streak;

		public static double calcMaxSpeed(MoveEvent move, boolean damageBoost, boolean hasTime, float damageSpeed) {
			boolean fromGround = mc.player.isOnGround(), toGround = move.isOnGround(), jump = move.getMotion().y > 0;

			float sprintSpeed = getSprintSpeed(mc.player), frictionFactor = getFriction(mc.player, move);

			float friction = mc.player.isPotionActive(Potions.moveSpeed) && mc.player.isHandActive() ? 0.88F : 0.91F;

			if (fromGround)	friction = frictionFactor;

			float baseSpeed = 0.16277136F / (friction * friction * friction);

			float speedGain;

			if (fromGround) {
				speedGain = sprintSpeed * baseSpeed;
				if (jump) {
					speedGain += 0.2f;
				}
			} else {
				speedGain = 0.0255f;
				if (damageBoost && hasTime) {
					speedGain = damageSpeed;
				}
			}

			boolean noSlow = false;
			double maxSpeed = lastSpeed + speedGain;
			double minSpeed = 0.0;

			if (mc.player.isHandActive() && !jump) {
				double threshold = lastSpeed + speedGain * 0.25;
				double motionY = move.getMotion().y;
				if (motionY != 0 && Math.abs(motionY) < 0.08) {
					threshold += 0.055;
				}
				if (maxSpeed > (minSpeed = Math.max(0.043, threshold))) {
					noSlow = true;
					streak++;
				} else {
					streak = Math.max(streak - 1, 0);
				}
			} else streak = 0;

			if (streak > 3) {
				maxSpeed = minSpeed - (mc.player.isPotionActive(Potions.moveSpeed) && mc.player.isHandActive() ? 0.3 : 0.019);
			} else {
				maxSpeed = Math.max((noSlow ? 0.0 : 0.25), maxSpeed) - (tickCount++ % 2 == 0 ? 0.001 : 0.002);
			}

			lastFriction = friction;

			if (!toGround && !fromGround) wasAirborne = true;
			if (!fromGround && !toGround) sticky = !mc.player.canFly;
			if (toGround && fromGround) sticky = false;

			return maxSpeed;
		}

		public static void updateSpeed(double horizontal) {
			lastSpeed = horizontal * lastFriction;
		}

		public static float getSprintSpeed(PlayerEntity entity) {
			boolean prevSprinting = entity.isSprinting();
			entity.setSprinting(false);
			float speed = entity.getAIMoveSpeed() * 1.3f;
			entity.setSprinting(prevSprinting);
			return speed;
		}

		private static float getFriction(PlayerEntity entity, MoveEvent move) {
			BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
			pos.setPos(move.getPos().x, move.getBox().minY - 1, move.getPos().z);
			return entity
					.world
					.getBlockState(pos)
					.getBlock()
					.slipperiness * 0.91f;
		}

	}

}
