// Stand-in for the game's fishing bobber: cast by a rod, a fish bites after a while (the splash sound comes from the server), reeling in then catches it.
package brinelin;

import java.util.concurrent.ThreadLocalRandom;

public class FishingBobberEntity extends Entity {
    public static final Item FISH = new Item("cod", UseAction.EAT, 2, 0, java.util.Map.of());
    private final PlayerEntity angler;
    private int ticksCatchDelay = ThreadLocalRandom.current().nextInt(20, 60);

    public FishingBobberEntity(ClientWorld world, PlayerEntity angler) {
        super(world);
        this.angler = angler;
        setPosition(angler.posX, angler.posY, angler.posZ + 3);
    }

    @Override
    public void tick() {
        if (getDataManager().get(FishHookData.HOOKED) || --ticksCatchDelay > 0) return;
        getDataManager().set(FishHookData.HOOKED, true);
        if (angler instanceof ClientPlayerEntity player)
            player.connection.receivePacket(new SoundPacket(new SoundEvent(new ResourceLocation("entity.fishing_bobber.splash")), posX, posY, posZ));
    }

    /** Reeled in: a hooked fish goes to the angler's inventory; the bobber is gone. */
    public void retrieve() {
        if (getDataManager().get(FishHookData.HOOKED)) angler.inventory.addItemStackToInventory(new ItemStack(FISH));
        world.removeEntity(this);
        angler.fishEntity = null;
    }
}
