// Stand-in for the game's player model: the two-legged model with its outer skin layers.
package brinelin;

import java.util.List;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public final ModelRenderer jacket, leftSleeve, rightSleeve, leftPants, rightPants;

    public PlayerModel(float modelSize, boolean smallArms) {
        super(modelSize);
        jacket = new ModelRenderer(-4, 12, -2, 8, 12, 4, modelSize + 0.25F, 0, 24, 0);
        rightSleeve = new ModelRenderer(smallArms ? -7 : -8, 12, -2, smallArms ? 3 : 4, 12, 4, modelSize + 0.25F, -6, 22, 0);
        leftSleeve = new ModelRenderer(4, 12, -2, smallArms ? 3 : 4, 12, 4, modelSize + 0.25F, 6, 22, 0);
        rightPants = new ModelRenderer(-4, 0, -2, 4, 12, 4, modelSize + 0.25F, -2, 12, 0);
        leftPants = new ModelRenderer(0, 0, -2, 4, 12, 4, modelSize + 0.25F, 2, 12, 0);
    }

    @Override
    public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.setRotationAngles(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        rightSleeve.rotateAngleX = rightArm.rotateAngleX;
        leftSleeve.rotateAngleX = leftArm.rotateAngleX;
    }

    @Override
    public List<ModelRenderer> getParts() {
        List<ModelRenderer> parts = super.getParts();
        parts.addAll(List.of(jacket, leftSleeve, rightSleeve, leftPants, rightPants));
        return parts;
    }
}
