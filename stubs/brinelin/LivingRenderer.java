// Stand-in for the game's living-entity renderer: turns the model to the entity's yaw, poses and draws it, then its layers.
package brinelin;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns, poses and draws a living entity and then its layers inside one push/pop, passing limb
 * swing and head yaw as 0 where the game computes them and also flips the model upside down first.
 */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M entityModel;
    protected final List<LayerRenderer<T, M>> layerRenderers = new ArrayList<>();

    /**
     * shadowSize is dropped here, while the game keeps it as the entity's shadow radius.
     */
    protected LivingRenderer(RenderManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.entityModel = model;
    }

    public final boolean addLayer(LayerRenderer<T, M> layer) {
        return layerRenderers.add(layer);
    }

    public M getEntityModel() {
        return entityModel;
    }

    @Override
    public void render(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.push();
        float ageInTicks = entity.ticksExisted + partialTicks;
        setupRotations(entity, matrixStack, ageInTicks, MathHelper.interpolate(partialTicks, entity.prevRotationYaw, entity.rotationYaw), partialTicks);
        preRenderCallback(entity, matrixStack, partialTicks);
        entityModel.setRotationAngles(entity, 0, 0, ageInTicks, 0, entity.rotationPitch);
        renderModel(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
        for (LayerRenderer<T, M> layer : layerRenderers)
            layer.render(matrixStack, buffer, packedLight, entity, 0, 0, partialTicks, ageInTicks, 0, entity.rotationPitch);
        matrixStack.pop();
    }

    /** Draws the model in its colour. */
    protected void renderModel(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        int c = entityModel.color;
        entityModel.render(matrixStack, buffer.getBuffer(RenderType.entitySolid()), packedLight, OverlayTexture.NO_OVERLAY,
                (c >> 16 & 255) / 255F, (c >> 8 & 255) / 255F, (c & 255) / 255F, (c >>> 24) / 255F);
        if (buffer instanceof IRenderTypeBuffer.Impl impl) impl.finish();
    }

    /** Turns the model, which faces +z, to face along the entity's yaw. */
    protected void setupRotations(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
        matrixStack.rotate(Vector3f.YP.rotationDegrees(-rotationYaw));
    }

    protected void preRenderCallback(T entity, MatrixStack matrixStack, float partialTickTime) {
    }
}
