// Stand-in for the game's entity model: parts posed from the entity, drawn in the model's colour.
package brinelin;

import java.util.List;

public abstract class EntityModel<T extends Entity> {
    public float swingProgress, limbSwingAmount;
    /** ARGB colour the parts are drawn in (the stand-in draws no skins). */
    public int color = 0xFFFFFFFF;

    public abstract List<ModelRenderer> getParts();

    public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public void render(MatrixStack matrixStack, VertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : getParts()) part.render(matrixStack, builder, light, overlay, red, green, blue, alpha);
    }
}
