// Stand-in for the game's illager model: the two-legged model in the illagers' grey.
package brinelin;

public class IllagerModel<T extends LivingEntity> extends BipedModel<T> {
    public IllagerModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        super(modelSize);
        color = 0xFF707070;
    }
}
