package brinelin;

@ModuleInfo(name = "BowSpammer", category = Category.Combat)
public class BowSpammer extends Module {
	@Override
	public void onEvent(Event event) {
		if (event instanceof UpdateEvent eventUpdate) {
			onUpdate(eventUpdate);
		}
	}

	private void onUpdate(UpdateEvent eventUpdate) {
		if (Minecraft.instance.player.inventory.getCurrentItem().getItem() instanceof BowItem) {
			if (Minecraft.instance.player.isHandActive()) {
				if (Minecraft.instance.player.getItemInUseDuration() >= 1.5f) {
					Minecraft.instance.player.connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingPacket.Action.RELEASE_USE_ITEM, new BlockPos(0, 0, 0), Minecraft.instance.player.getHorizontalFacing()));
					Minecraft.instance.player.connection.sendPacket(new PlayerTryUseItemPacket(Hand.MAIN_HAND));
					Minecraft.instance.player.stopActiveHand();
				}
			}
		}
	}
}
