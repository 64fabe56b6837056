package brinelin;

@ModuleInfo(name = "No Friend Damage", category = Category.Combat, enabled = true, description = "Отменяет урон по друзьям")
public class NoFriendDamage extends Module {
	@Override
	public void onEvent(Event event) {
		if (event instanceof PacketEvent packet)
			if (packet.getPacket() instanceof UseEntityPacket useEntityPacket) {
				Entity entity = useEntityPacket.getEntity(Minecraft.instance.world);

				if (entity instanceof PlayerEntity) {
					if (Client.friends.contains(entity.getName().getString())) {
						if (useEntityPacket.getAction() == UseEntityPacket.Action.ATTACK) {
							event.setCancelled(true);
						}
					}
				}
			}
	}
}
