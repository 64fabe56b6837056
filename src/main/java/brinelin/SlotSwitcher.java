package brinelin;

public class SlotSwitcher implements McAccess {
	public static boolean active = false;
	private boolean pending;
	private int targetSlot;

	public SlotSwitcher() {
		this.targetSlot = -1;
	}

	public static boolean isBlockBelowAir(float blockDistance) {
		if (Minecraft.getInstance().player == null)
			return false;

		final BlockPos blockPos = new BlockPos(mc.player.getPosX(), mc.player.getPosY() - blockDistance, mc.player.getPosZ());
		Block block = mc.world.getBlockState(blockPos).getBlock();

		return block instanceof BlockAir;
	}

	public void applySlot(boolean reduce) {
		if (!this.pending || this.targetSlot == -1) {
			return;
		}
		active = true;
		mc.player.inventory.selectedSlot = this.targetSlot;
		if (reduce) {
			this.pending = false;
			this.targetSlot = -1;
			active = false;
		}
	}

	public void setTargetSlot(int slot) {
		this.targetSlot = slot;
		this.pending = true;
	}

	public static void sendSwing(Hand hand) {
		mc.player.connection.sendPacket(new HandSwingC2SPacket(hand));
		mc.gameRenderer.itemRenderer.resetEquippedProgress(hand);
	}

	public static int getDistanceXZ(long pX, long pZ) {
		final float x = (float) (mc.player.getPosX() - pX);
		final float z = (float) (mc.player.getPosZ() - pZ);

		return (int) MathHelper.sqrt(x * x + z * z);
	}

	public static int getDistance(long pX, long pY, long pZ) {
		final float x = (float) (mc.player.getPosX() - pX);
		final float y = (float) (mc.player.getPosY() - pY);
		final float z = (float) (mc.player.getPosZ() - pZ);

		return (int) MathHelper.sqrt(x * x + y * y + z * z);
	}

	public static double distanceBetween(double x1, double y1, double z1, double x2, double y2, double z2) {
		double deltaX = x1 - x2;
		double deltaY = y1 - y2;
		double deltaZ = z1 - z2;
		return MathHelper.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
	}
}
