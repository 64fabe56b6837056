// Stand-in for the game's cape layer: a cape hangs from the shoulders of a player who wears one, or of the local player with the client's cape on.
package brinelin;

public class CapeLayer<T extends PlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, M> {
    public CapeLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        boolean clientCape = entity == Minecraft.getInstance().player && Client.moduleManager.getModule(ClientCape.class).enabled;
        if ((entity.capeColor != 0 || clientCape) && entity.isWearing(PlayerModelPart.CAPE))
            renderBox(matrixStack, buffer, new ModelRenderer(-5, 8, -3.5F, 10, 16, 1, 0, 0, 24, 0), clientCape ? Client.themeManager.getTheme().getColor(0) | 0xFF000000 : entity.capeColor);
    }
}
