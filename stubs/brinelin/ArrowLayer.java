// Stand-in for the game's stuck-arrows layer: one thin stick per arrow in the body.
package brinelin;

public class ArrowLayer<T extends LivingEntity, M extends PlayerModel<T>> extends LayerRenderer<T, M> {
    public ArrowLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        for (int i = 0; i < entity.arrowCount; i++)
            renderBox(matrixStack, buffer, new ModelRenderer(-3 + 2 * i, 16 + i, -6, 0.5F, 0.5F, 5, 0, 0, 24, 0), 0xFF3A2A1A);
    }
}
