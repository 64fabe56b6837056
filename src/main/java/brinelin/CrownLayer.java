package brinelin;

/**
 * The Cosmetics hat on the local player's head: a wide flat hat, or a halo above it, in the theme's colour.
 */
public class CrownLayer<T extends PlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, M> {
    public CrownLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity != Minecraft.getInstance().player || !Client.moduleManager.getModule(Cosmetics.class).enabled) return;
        boolean halo = Cosmetics.hatType.is("Нимб");
        ModelRenderer hat = halo ? new ModelRenderer(-5 + Cosmetics.hatOffsetX, 35 + Cosmetics.hatOffsetY, -5, 10, 1, 10, 0, 0, 24, 0)
                : new ModelRenderer(-8 + Cosmetics.hatOffsetX, 32 + Cosmetics.hatOffsetY, -8, 16, 2, 16, 0, 0, 24, 0);
        renderBox(matrixStack, buffer, hat, Client.themeManager.getTheme().getColor(0) | 0xFF000000);
    }
}
