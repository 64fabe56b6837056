// Stand-in for the game's entity model: parts posed from the entity, drawn in the model's colour; renderModel draws it for an entity at the matrix's place, as the game's renderers do.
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

    /** Poses the model for the entity, turns it to the entity's yaw at the matrix's place and draws it in its colour. */
    @SuppressWarnings("unchecked")
    public void renderModel(Entity entity, float limbSwing, float partialTicks, MatrixStack matrix, int packedLight, int overlay) {
        IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
        matrix.push();
        matrix.rotate(Vector3f.YP.rotationDegrees(-MathHelper.interpolate(partialTicks, entity.prevRotationYaw, entity.rotationYaw)));
        setRotationAngles((T) entity, limbSwing, 0, entity.ticksExisted + partialTicks, 0, entity.rotationPitch);
        render(matrix, buffer.getBuffer(RenderType.entitySolid()), packedLight, overlay, (color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        matrix.pop();
        buffer.finish();
    }
}
