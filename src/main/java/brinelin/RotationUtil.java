package brinelin;

import static brinelin.McAccess.mc;

public class RotationUtil {

	public static Rotation smoothRotation(Rotation currentRotation, Rotation targetRotation, Rotation speed) {
		Rotation rotateVector = new Rotation(angleDiff(targetRotation.yaw, currentRotation.yaw),
				angleDiff(targetRotation.pitch, currentRotation.pitch));
		Rotation rotationClamped = new Rotation(
				currentRotation.yaw
						+ MathHelper.clamp(rotateVector.yaw, -speed.yaw, speed.yaw),
				currentRotation.pitch
						+ MathHelper.clamp(rotateVector.pitch, -speed.pitch, speed.pitch));

		return clampRotation(rotationClamped, currentRotation);
	}

	public static Rotation getRotationTo(Vec3d point) {
		Vec3d vec = point.subtract(mc.player.getCameraPosVec(1.0F));
		float rotationYaw = (float) MathHelper.wrapDegrees(org.joml.Math.toDegrees(org.joml.Math.atan2(vec.z, vec.x)) - 90.0);
		float rotationPitch = (float) -org.joml.Math.toDegrees(org.joml.Math.atan2(vec.y, Math.hypot(vec.z, vec.x)));

		return new Rotation(rotationYaw, rotationPitch);
	}

	public static Rotation clampRotation(Rotation rotation, Rotation previousRotation) {
		float gcd = SensitivityUtil.getYawGcd();

		rotation.yaw -= (rotation.yaw - previousRotation.yaw) % gcd;
		rotation.pitch -= (rotation.pitch - previousRotation.pitch) % gcd;

		return new Rotation(rotation.yaw, MathHelper.clamp(rotation.pitch, -89, 89));
	}

	public static Vec3d getAimPoint(Entity ent, float distance) {

		float differenceY = (float) (mc.player.getPosY() - ent.getPosY());
		float differenceX = (float) (mc.player.getPosX() - ent.getPosX());
		float differenceZ = (float) (mc.player.getPosZ() - ent.getPosZ());
		float maxDifferenceXZ = ent.getWidth() / 2.0f;
		float endPointHitbox = differenceY; 

		if (differenceY < 0.0f)
			endPointHitbox = (float) (mc.player.getBoundingBox().minY - ent.getBoundingBox().minY);

		Vec3d position = new Vec3d(MathHelper.clamp(differenceX, -maxDifferenceXZ, maxDifferenceXZ),
				 MathHelper.clamp(endPointHitbox + (ent.getHeight() / 2), 0.0f, ent.getHeight()),
				 MathHelper.clamp(differenceZ, -maxDifferenceXZ, maxDifferenceXZ));

		if (mc.player.getCooledAttackStrength(1) < 1f) {
			float factor = MathHelper.clamp(mc.player.getCooledAttackStrength(1), 0, 1);
			position.z *= factor;
			position.x *= factor;
		}

		if (mc.player.isInWater() || ent.isInWater() || ent.isInLava() || mc.player.isInLava()) {
			position.y = ent.getHeight() / 2f;
		}

		return ent.getPositionVec().add(position).subtract(mc.player.getLook(1.0F));
	}

	public static float angleDiff(float a, float b) {
		return MathHelper.wrapDegrees(a - b);
	}

}
