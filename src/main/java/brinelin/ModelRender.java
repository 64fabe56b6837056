package brinelin;

/**
 * One entity model about to be drawn: what draws it and the arguments; a queue handler may cancel the draw or draw it itself.
 */
public class ModelRender {
    public final EntityRenderer<?> renderer;
    public final Runnable render;
    public final Entity entity;
    public final float entityYaw, partialTicks;
    public final MatrixStack matrixStack;
    public final IRenderTypeBuffer buffer;
    public final int packedLight;
    public boolean cancelled;

    public ModelRender(EntityRenderer<?> renderer, Runnable render, Entity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        this.renderer = renderer;
        this.render = render;
        this.entity = entity;
        this.entityYaw = entityYaw;
        this.partialTicks = partialTicks;
        this.matrixStack = matrixStack;
        this.buffer = buffer;
        this.packedLight = packedLight;
    }
}
