package brinelin;

/**
 * A player layer the client adds; it draws nothing of its own.
 */
public class ItemLayer extends LayerRenderer<PlayerEntity, PlayerModel<PlayerEntity>> {
    public ItemLayer(LivingRenderer<PlayerEntity, PlayerModel<PlayerEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, PlayerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
