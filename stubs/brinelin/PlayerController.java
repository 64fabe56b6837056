// Stand-in for the game's player controller: the local player's game mode, digging, using items and clicking container slots, each reported to the server.
package brinelin;

public class PlayerController {
    public boolean creativeMode;
    private BlockPos currentBlock;
    private float curBlockDamage;

    /** A game mode in which the player always flies. */
    public boolean alwaysFlying;

    public boolean ____123126112_____2() {
        return alwaysFlying;
    }

    public boolean isInCreativeMode() {
        return creativeMode;
    }

    public boolean ____123126113_____2() {
        return creativeMode;
    }

    private static ClientPlayNetHandler connection() {
        return Minecraft.getInstance().getConnection();
    }

    /** Starts breaking the block (at once in creative mode). */
    public boolean clickBlock(BlockPos pos, Direction face) {
        if (creativeMode) {
            connection().sendPacket(new PlayerDiggingPacket(PlayerDiggingPacket.Action.START_DESTROY_BLOCK, pos, face));
            Minecraft.getInstance().world.setBlockState(pos, Blocks.AIR.getDefaultState());
        } else if (!pos.equals(currentBlock)) {
            connection().sendPacket(new PlayerDiggingPacket(PlayerDiggingPacket.Action.START_DESTROY_BLOCK, pos, face));
            currentBlock = pos;
            curBlockDamage = 0;
        }
        return true;
    }

    /** One tick of holding attack on a block: progress by the player's digging speed, the block breaks at full damage. */
    public boolean onPlayerDamageBlock(BlockPos pos, Direction face) {
        if (!pos.equals(currentBlock)) return clickBlock(pos, face);
        Minecraft mc = Minecraft.getInstance();
        curBlockDamage += mc.player.getDigSpeed(mc.world.getBlockState(pos)) / 30.0F;
        if (curBlockDamage >= 1.0F) {
            connection().sendPacket(new PlayerDiggingPacket(PlayerDiggingPacket.Action.STOP_DESTROY_BLOCK, pos, face));
            mc.world.setBlockState(pos, Blocks.AIR.getDefaultState());
            currentBlock = null;
        }
        return true;
    }

    public void resetBlockRemoving() {
        if (currentBlock != null)
            connection().sendPacket(new PlayerDiggingPacket(PlayerDiggingPacket.Action.ABORT_DESTROY_BLOCK, currentBlock, Direction.DOWN));
        currentBlock = null;
    }

    /**
     * Uses the held item on a block face: the block acts first (unless it passes), a block item places its block against
     * that face, an end crystal goes on top of obsidian.
     */
    public ActionResult processRightClickBlock(ClientPlayerEntity player, ClientWorld world, Hand hand, BlockHitResult hit) {
        connection().sendPacket(new PlayerInteractBlockC2SPacket(hand, hit));
        if (world.getBlockState(hit.getPos()).getBlock() == Blocks.SHULKER_BOX && !player.isSneaking()) {
            Minecraft.getInstance().openWindow(new ShulkerBoxContainer(Minecraft.getInstance().nextWindowId(), player.inventory));
            return ActionResult.SUCCESS;
        }
        ItemStack stack = player.getHeldItem(hand);
        BlockState state = world.getBlockState(hit.getPos());
        ActionResult result = state.getBlock().onBlockActivated(state, world, hit.getPos(), player, hand);
        if (result != ActionResult.PASS) return result;
        if (stack.getItem() instanceof BlockItem item) {
            Direction face = hit.getFace();
            world.setBlockState(hit.getPos().add(face.getXOffset(), face.getYOffset(), face.getZOffset()), item.getBlock().getDefaultState());
            if (!creativeMode) stack.shrink(1);
            return ActionResult.SUCCESS;
        }
        BlockPos above = hit.getPos().up();
        if (stack.getItem() == Items.END_CRYSTAL && state.getBlock() == Blocks.OBSIDIAN && world.getBlockState(above).isAir()) {
            world.addEntity(new EndCrystalEntity(world, above.getX() + 0.5, above.getY(), above.getZ() + 0.5));
            if (!creativeMode) stack.shrink(1);
            return ActionResult.SUCCESS;
        }
        return ActionResult.PASS;
    }

    /** Attacks the entity: the server is told, the player's attack cooldown starts again. */
    public void attackEntity(PlayerEntity player, Entity target) {
        connection().sendPacket(new UseEntityPacket(target, UseEntityPacket.Action.ATTACK));
        player.resetCooldown();
    }

    /** How far the player reaches blocks and entities. */
    public float getRange() {
        return creativeMode ? 5.0F : 4.5F;
    }

    /** Uses the held item in the air. */
    public void processRightClick(PlayerEntity player, ClientWorld world, Hand hand) {
        connection().sendPacket(new PlayerTryUseItemPacket(hand));
        player.getHeldItem(hand).getItem().onItemRightClick(world, player, hand);
    }

    /** Clicks a slot of the open window: the client applies it, then tells the server, between the click events. */
    public ItemStack windowClick(int windowId, int slotId, int button, ClickType type, PlayerEntity player) {
        Client.call(new ClickWindowEvent(ClickWindowEvent.Stage.PRE));
        Container container = player.openContainer;
        short action = container.getNextTransactionID(player.inventory);
        ItemStack stack = container.slotClick(slotId, button, type, player);
        connection().sendPacket(new ClickSlotC2SPacket(windowId, slotId, button, type, stack, action));
        Client.call(new ClickWindowEvent(ClickWindowEvent.Stage.POST));
        return stack;
    }
}
