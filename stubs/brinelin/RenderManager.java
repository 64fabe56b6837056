// Stand-in for the game's entity render dispatcher: the entity the view is rendered from, its camera, and a renderer per kind of entity.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
    public Entity viewEntity;
    /** The camera the game sets up each frame; info is its other name in the game. */
    public final CameraController camera = new CameraController(), info = camera;
    private final Map<Class<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public RenderManager() {
        renderers.put(PlayerEntity.class, new HackPlayerRenderer(this));
        renderers.put(PillagerEntity.class, new PillagerRenderer(this));
    }

    public CameraController getCamera() {
        return camera;
    }

    /** The camera's orientation: turns the camera's frame into the world. */
    public Quaternion getCameraOrientation() {
        Quaternion orientation = camera.getRotation().copy();
        orientation.conjugate();
        return orientation;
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

    /** Draws the entity at (x, y, z) from the camera. */
    public <T extends Entity> void renderEntityStatic(T entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        EntityRenderer<T> renderer = getRenderer(entity);
        if (renderer == null) return;
        Vec3d offset = renderer.getRenderOffset(entity, partialTicks);
        matrixStack.push();
        matrixStack.translate(x + offset.x, y + offset.y, z + offset.z);
        renderer.render(entity, yaw, partialTicks, matrixStack, buffer, light);
        matrixStack.pop();
    }
}
