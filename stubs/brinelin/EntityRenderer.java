// Stand-in for the game's entity renderer: draws one kind of entity at the matrix stack's origin.
package brinelin;

public abstract class EntityRenderer<T extends Entity> {
    protected final RenderManager renderManager;

    protected EntityRenderer(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public void render(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
    }

    /** Where the entity is drawn, from its position. */
    public Vec3d getRenderOffset(T entity, float partialTicks) {
        return Vec3d.ZERO;
    }

    public abstract ResourceLocation getEntityTexture(T entity);

    /** The name tag: the stand-in draws none. */
    protected void renderName(T entity, ITextComponent displayName, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
    }
}
