// Stand-in for the game's head layer: a block worn on the head is drawn as a cube around it.
package brinelin;

public class HeadLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    public HeadLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity instanceof PlayerEntity player && player.inventory.armorInventory[3] != null && player.inventory.armorInventory[3].getItem() instanceof BlockItem)
            renderBox(matrixStack, buffer, new ModelRenderer(-5, 23, -5, 10, 10, 10, 0, 0, 24, 0), 0xFF8B8B8B);
    }
}
