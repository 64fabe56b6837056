// Stand-in for the game's mob renderer.
package brinelin;

public abstract class MobRenderer<T extends LivingEntity> extends LivingRenderer<T, BipedModel<T>> {
    protected MobRenderer(RenderManager renderManager, BipedModel<T> model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }
}
