package brinelin;

/**
 * The Cosmetics additions on the local player's body: a life ring around the waist, a skirt below it.
 */
public class BodyLayer<T extends PlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, M> {
    public BodyLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity != Minecraft.getInstance().player || !Client.moduleManager.getModule(Cosmetics.class).enabled) return;
        if (Cosmetics.addons.isOptionEnabled(0)) renderBox(matrixStack, buffer, new ModelRenderer(-6, 13, -4, 12, 3, 8, 0, 0, 24, 0), 0xFFE04040);
        if (Cosmetics.addons.isOptionEnabled(1)) renderBox(matrixStack, buffer, new ModelRenderer(-5, 6, -3, 10, 6, 6, 0, 0, 24, 0), 0xFFE080C0);
    }
}
