// Stand-in for the game's fishing rod: using it casts the bobber, or reels in the one out.
package brinelin;

public class FishingRodItem extends Item {
    public FishingRodItem() {
        super("fishing_rod", UseAction.NONE, 0, 64, java.util.Map.of());
    }

    @Override
    public void onItemRightClick(ClientWorld world, PlayerEntity player, Hand hand) {
        if (player.fishEntity != null) {
            player.fishEntity.retrieve();
        } else {
            player.fishEntity = new FishingBobberEntity(world, player);
            world.addEntity(player.fishEntity);
        }
    }
}
