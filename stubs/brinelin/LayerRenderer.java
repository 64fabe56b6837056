// Stand-in for the game's render layer: extra geometry drawn on an entity after its model, in the model's frame.
package brinelin;

public abstract class LayerRenderer<T extends LivingEntity, M extends EntityModel<T>> {
    protected final LivingRenderer<T, M> entityRenderer;

    protected LayerRenderer(LivingRenderer<T, M> entityRenderer) {
        this.entityRenderer = entityRenderer;
    }

    public M getEntityModel() {
        return entityRenderer.getEntityModel();
    }

    public abstract void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    /** Draws one box (1/16 block units, model frame) in an ARGB colour. */
    protected static void renderBox(MatrixStack matrixStack, IRenderTypeBuffer buffer, ModelRenderer box, int color) {
        box.render(matrixStack, buffer.getBuffer(RenderType.entitySolid()), 0, OverlayTexture.NO_OVERLAY,
                (color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        if (buffer instanceof IRenderTypeBuffer.Impl impl) impl.finish();
    }
}
