package brinelin;

@ModuleInfo(name = "Criticals", category = Category.Combat, description = "Криты с места на фт")
public class Criticals extends Module {
	@Override
	public void onEvent(Event event) {
		if (event instanceof PacketEvent e) {
			if (e.isOutgoing() && e.getPacket() instanceof UseEntityPacket packet) {
				if (packet.getAction() == UseEntityPacket.Action.ATTACK && mc.player.isOnGround() && (mc.player.fallDistance == 0 || mc.player.motion.y > 0)) {
					float yaw = Rotations.target != null ? Rotations.targetRot.yaw : mc.player.rotationYaw;
					float pitch = Rotations.target != null ? Rotations.targetRot.pitch : mc.player.rotationPitch;

					boolean sprint = false;
					boolean sneak = false;

					if (!EntityActionPacket.sneaking) {
						mc.getConnection().sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.PRESS_SHIFT_KEY));
						sneak = true;
					}

					if (EntityActionPacket.sprinting) {
						mc.getConnection().sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.STOP_SPRINTING));
						sprint = true;
					}

					mc.getConnection().sendPacket(new PlayerPacket.PositionRotation(mc.player.getPosX(), mc.player.getPosY() + 0.00000000000009, mc.player.getPosZ(), yaw + 3, pitch, false));
					mc.getConnection().sendPacket(new PlayerPacket.PositionRotation(mc.player.getPosX(), mc.player.getPosY(), mc.player.getPosZ(), yaw, pitch + 3, mc.player.isOnGround()));
					mc.getConnection().sendPacket(new PlayerPacket.PositionRotation(mc.player.getPosX(), mc.player.getPosY() + 0.00000000000001, mc.player.getPosZ(), yaw, pitch, false));

					if (sprint) {
						mc.getConnection().sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.START_SPRINTING));
					}

					if (sneak) {
						mc.getConnection().sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.RELEASE_SHIFT_KEY));
					}
				}
			}
		}
	}
}
