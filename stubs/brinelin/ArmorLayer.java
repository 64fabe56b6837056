// Stand-in for the game's armour layer: the worn armour as a grown copy of the body model, in iron grey.
package brinelin;

public class ArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
    private final A legsModel, bodyModel;

    public ArmorLayer(LivingRenderer<T, M> renderer, A legsModel, A bodyModel) {
        super(renderer);
        this.legsModel = legsModel;
        this.bodyModel = bodyModel;
    }

    @Override
    public void render(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only players show armour in this stub, as one grey box per piece; the game's layer draws
        // armour on any living entity that wears it.
        if (!(entity instanceof PlayerEntity player)) return;
        ItemStack[] armor = player.inventory.armorInventory;
        for (int slot = 0; slot < armor.length; slot++) {
            if (armor[slot] == null || armor[slot].isEmpty()) continue;
            A model = slot == 1 ? legsModel : bodyModel;
            ModelRenderer part = switch (slot) {
                case 0, 1 -> model.leftLeg;
                case 2 -> model.body;
                default -> model.head;
            };
            renderBox(matrixStack, buffer, part, 0xFF9A9A9A);
        }
    }
}
