// Stand-in for the game's entity render dispatcher: the entity the view is rendered from, its camera, and entities drawn as plain box models (body and head, turned by body yaw, head yaw and pitch).
package brinelin;

import org.lwjgl.opengl.GL11;

public class RenderManager {
    public Entity viewEntity;
    private final Camera camera = new Camera(this);
    private Quaternion cameraOrientation;
    private boolean renderShadow = true;
    /** Flat-coloured faces drawn with the depth test on. */
    private static final RenderType BOX = new RenderType("entity_box", DefaultVertexFormats.POSITION_COLOR, GL11.GL_QUADS, 256, null, false,
            () -> { GlStateManager.disableTexture2D(); GL11.glEnable(GL11.GL_DEPTH_TEST); }, () -> { GL11.glDisable(GL11.GL_DEPTH_TEST); GlStateManager.enableTexture2D(); });

    public Camera getCamera() {
        return camera;
    }

    public void setCameraOrientation(Quaternion orientation) {
        cameraOrientation = orientation;
    }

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
}
