// Stand-in for the game's respawn anchor: glowstone charges it (up to 4); clicked charged with anything else, it explodes here.
package brinelin;

public class RespawnAnchorBlock extends Block {
    public static final IntegerProperty CHARGES = new IntegerProperty("charges");

    public RespawnAnchorBlock() {
        super("respawn_anchor", 0.6F, true);
    }

    @Override
    public ActionResult onBlockActivated(BlockState state, ClientWorld world, BlockPos pos, PlayerEntity player, Hand hand) {
        int charges = state.get(CHARGES);
        ItemStack stack = player.getHeldItem(hand);
        if (stack.getItem() == Items.GLOWSTONE && charges < 4) {
            world.setBlockState(pos, state.with(CHARGES, charges + 1));
            stack.shrink(1);
            return ActionResult.SUCCESS;
        }
        if (charges == 0) return ActionResult.PASS;
        world.setBlockState(pos, Blocks.AIR.getDefaultState());
        return ActionResult.SUCCESS;
    }
}
