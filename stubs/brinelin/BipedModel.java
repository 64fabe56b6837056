// Stand-in for the game's two-legged model: head, hat, body, arms and legs; the arms are raised by their poses.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public enum ArmPose {
        EMPTY(false), ITEM(false), BLOCK(false), BOW_AND_ARROW(true), THROW_SPEAR(false), CROSSBOW_CHARGE(true), CROSSBOW_HOLD(true);

        private final boolean twoHanded;

        ArmPose(boolean twoHanded) {
            this.twoHanded = twoHanded;
        }

        public boolean isTwoHanded() {
            return twoHanded;
        }
    }

    public final ModelRenderer head, hat, body, rightArm, leftArm, rightLeg, leftLeg;
    public ArmPose leftArmPose = ArmPose.EMPTY, rightArmPose = ArmPose.EMPTY;
    public boolean sneak;

    public BipedModel(float modelSize) {
        head = new ModelRenderer(-4, 24, -4, 8, 8, 8, modelSize, 0, 24, 0);
        hat = new ModelRenderer(-4, 24, -4, 8, 8, 8, modelSize + 0.5F, 0, 24, 0);
        body = new ModelRenderer(-4, 12, -2, 8, 12, 4, modelSize, 0, 24, 0);
        rightArm = new ModelRenderer(-8, 12, -2, 4, 12, 4, modelSize, -6, 22, 0);
        leftArm = new ModelRenderer(4, 12, -2, 4, 12, 4, modelSize, 6, 22, 0);
        rightLeg = new ModelRenderer(-4, 0, -2, 4, 12, 4, modelSize, -2, 12, 0);
        leftLeg = new ModelRenderer(0, 0, -2, 4, 12, 4, modelSize, 2, 12, 0);
        color = 0xFFC08060;
    }

    /** An arm held forward: by a tenth of a half turn with an item, further for the other poses. */
    static float armAngle(ArmPose pose) {
        return switch (pose) {
            case EMPTY -> 0;
            case ITEM -> (float) Math.PI / 10;
            case BLOCK -> 0.9424779F;
            case THROW_SPEAR -> (float) Math.PI;
            default -> (float) Math.PI / 2;
        };
    }

    @Override
    public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This stub ignores the swing, age and head angles, so legs and head stay still; the
        // game's model swings the limbs with limbSwing and turns the head by netHeadYaw and
        // headPitch.
        rightArm.rotateAngleX = armAngle(rightArmPose);
        leftArm.rotateAngleX = armAngle(leftArmPose);
        body.rotateAngleX = sneak ? 0.5F : 0;
    }

    public void setAllVisible(boolean visible) {
        for (ModelRenderer part : getParts()) part.visible = visible;
    }

    @Override
    public List<ModelRenderer> getParts() {
        return new ArrayList<>(List.of(head, hat, body, rightArm, leftArm, rightLeg, leftLeg));
    }
}
