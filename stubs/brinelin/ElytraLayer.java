// Stand-in for the game's elytra layer: worn elytra as two wings on the back.
package brinelin;

public class ElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    public ElytraLayer(LivingRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity instanceof PlayerEntity player && player.inventory.armorInventory[2] != null && player.inventory.armorInventory[2].getItem() == Items.ELYTRA) {
            // Two fixed flat-coloured boxes, unlike the game, which draws textured wings that
            // spread while the wearer glides.
            renderBox(matrixStack, buffer, new ModelRenderer(-5, 4, -4, 5, 20, 1, 0, 0, 24, 0), 0xFF5A5A80);
            renderBox(matrixStack, buffer, new ModelRenderer(0, 4, -4, 5, 20, 1, 0, 0, 24, 0), 0xFF5A5A80);
        }
    }
}
