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
		if (Wrapper.mc.player.inventory.getCurrentItem().getItem() instanceof BowItem) {
			if (Wrapper.mc.player.isHandActive()) {
				if (Wrapper.mc.player.getItemInUseDuration() >= 1.5f) {
					Wrapper.mc.player.connection.sendPacket(new PlayerDiggingPacket(PlayerDiggingPacket.Action.RELEASE_USE_ITEM, new BlockPos(0, 0, 0), Wrapper.mc.player.getHorizontalFacing()));
					Wrapper.mc.player.connection.sendPacket(new PlayerTryUseItemPacket(Hand.MAIN_HAND));
					Wrapper.mc.player.stopActiveHand();
				}
			}
		}
	}
}
