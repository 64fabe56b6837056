// Stand-in for the game's entity render dispatcher: the entity the view is rendered from, its camera, a renderer per kind of entity, and entities drawn as plain box models in the game's screens (body and head, turned by body yaw, head yaw and pitch).
package brinelin;

import org.lwjgl.opengl.GL11;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
    public Entity viewEntity;
    /** The camera the game sets up each frame; info is its other name in the game. */
    public final CameraController camera = new CameraController(), info = camera;
    private final Map<Class<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private Quaternion cameraOrientation;
    private boolean renderShadow = true;
    /** Flat-coloured faces drawn with the depth test on. */
    private static final RenderType BOX = new RenderType("entity_box", DefaultVertexFormats.POSITION_COLOR, GL11.GL_QUADS, 256, null, false,
            () -> { GlStateManager.disableTexture2D(); GL11.glEnable(GL11.GL_DEPTH_TEST); }, () -> { GL11.glDisable(GL11.GL_DEPTH_TEST); GlStateManager.enableTexture2D(); });

    public RenderManager() {
        renderers.put(PlayerEntity.class, new HackPlayerRenderer(this));
        renderers.put(PillagerEntity.class, new PillagerRenderer(this));
    }

    public CameraController getCamera() {
        return camera;
    }

    public void setCameraOrientation(Quaternion orientation) {
        cameraOrientation = orientation;
    }

    /** The camera's orientation (turns the camera's frame into the world), set by the world pass each frame. */
    public Quaternion getCameraOrientation() {
        return cameraOrientation;
    }

    public void setRenderShadow(boolean renderShadow) {
        this.renderShadow = renderShadow;
    }

    /** Writes the entity's box model, feet at x, y, z, into the buffer: a body turned by the body yaw and a head turned by the head yaw and pitch, interpolated by partialTicks. */
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack, RenderTypeBuffer buffer, int packedLight) {
        float bodyYaw = entity.rotationYaw, headYaw = bodyYaw;
        if (entity instanceof LivingEntity living) {
            bodyYaw = living.prevRenderYawOffset + (living.renderYawOffset - living.prevRenderYawOffset) * partialTicks;
            headYaw = living.prevRotationYawHead + (living.rotationYawHead - living.prevRotationYawHead) * partialTicks;
        }
        float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        int color = entity instanceof AbstractHorseEntity ? 0x8B5A2B : 0x2A9D9D;
        float w = entity.width / 2, h = entity.height, head = Math.min(entity.width, h * 0.25F) / 2;
        VertexBuilder builder = buffer.getBuffer(BOX);
        matrixStack.push();
        matrixStack.translate(x, y, z);
        matrixStack.rotate(Vector3f.YP.rotationDegrees(180 - bodyYaw));
        box(builder, matrixStack.getLast(), -w, 0, -w / 2, w, h - head * 2, w / 2, color);
        matrixStack.translate(0, h - head * 2, 0);
        matrixStack.rotate(Vector3f.YP.rotationDegrees(bodyYaw - headYaw));
        matrixStack.rotate(Vector3f.XP.rotationDegrees(pitch));
        box(builder, matrixStack.getLast(), -head, 0, -head, head, head * 2, head, color);
        matrixStack.pop();
    }

    /** Six faces, each shaded by the way it faces: the front (-z) brightest. */
    private static void box(VertexBuilder builder, Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2, int color) {
        float[][] faces = {
                {x1, y1, z1, x1, y2, z1, x2, y2, z1, x2, y1, z1, 1.0F}, {x1, y1, z2, x2, y1, z2, x2, y2, z2, x1, y2, z2, 0.5F},
                {x1, y1, z1, x1, y1, z2, x1, y2, z2, x1, y2, z1, 0.7F}, {x2, y1, z1, x2, y2, z1, x2, y2, z2, x2, y1, z2, 0.7F},
                {x1, y2, z1, x1, y2, z2, x2, y2, z2, x2, y2, z1, 0.85F}, {x1, y1, z1, x2, y1, z1, x2, y1, z2, x1, y1, z2, 0.5F}};
        for (float[] f : faces)
            for (int i = 0; i < 12; i += 3) {
                org.joml.Vector3f v = matrix.transformPosition(new org.joml.Vector3f(f[i], f[i + 1], f[i + 2]));
                builder.pos(v.x, v.y, v.z).color((int) ((color >> 16 & 255) * f[12]), (int) ((color >> 8 & 255) * f[12]), (int) ((color & 255) * f[12]), 255);
                builder.endVertex();
            }
    }

    /** Squared distance from the camera. */
    public double getDistanceToCamera(Entity entity) {
        return camera.getPosition().squareDistanceTo(entity.getPositionVec());
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> getRenderer(T entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            EntityRenderer<?> renderer = renderers.get(c);
            if (renderer != null) return (EntityRenderer<T>) renderer;
        }
        return null;
    }

    /** Draws the entity at (x, y, z) from the camera, then announces it to the client with the matrix at its place and its model. */
    public <T extends Entity> void renderEntityStatic(T entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        EntityRenderer<T> renderer = getRenderer(entity);
        if (renderer == null) return;
        Vec3d offset = renderer.getRenderOffset(entity, partialTicks);
        matrixStack.push();
        matrixStack.translate(x + offset.x, y + offset.y, z + offset.z);
        renderer.render(entity, yaw, partialTicks, matrixStack, buffer, light);
        if (buffer instanceof IRenderTypeBuffer.Impl impl) impl.finish();
        Client.call(new EntityRenderEvent(entity, partialTicks, matrixStack, renderer instanceof LivingRenderer<?, ?> living ? living.getEntityModel() : null, light, OverlayTexture.NO_OVERLAY));
        matrixStack.pop();
    }
}
