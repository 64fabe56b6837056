// Stand-in for the game's held-item layer: a small box in each hand that holds something, at the end of the arm.
package brinelin;

/**
 * Each hand that holds something gets the same brown box, turned only by its arm's X rotation,
 * where the game's layer draws the held item's own model.
 */
public class HeldItemLayer<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> {
    public HeldItemLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!(entity instanceof PlayerEntity player)) return;
        boolean rightMain = player.getPrimaryHand() == HandSide.RIGHT;
        renderItem(matrixStack, buffer, player.getHeldItemMainhand(), rightMain ? getEntityModel().rightArm : getEntityModel().leftArm, rightMain ? -6 : 6);
        renderItem(matrixStack, buffer, player.getHeldItemOffhand(), rightMain ? getEntityModel().leftArm : getEntityModel().rightArm, rightMain ? 6 : -6);
    }

    private void renderItem(MatrixStack matrixStack, IRenderTypeBuffer buffer, ItemStack stack, ModelRenderer arm, float x) {
        if (stack == null || stack.isEmpty()) return;
        ModelRenderer item = new ModelRenderer(x - 1, 10, -3, 2, 2, 6, 0, x, 22, 0);
        item.rotateAngleX = arm.rotateAngleX;
        renderBox(matrixStack, buffer, item, 0xFF6B4A2B);
    }
}
