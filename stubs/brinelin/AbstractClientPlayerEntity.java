// Stand-in for the game's client-side player base: its skin.
package brinelin;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(ClientWorld world, String name) {
        super(world, name);
    }

    public ResourceLocation getLocationSkin() {
        return getSkinLocation();
    }
}
