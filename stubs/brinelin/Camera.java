// Stand-in for the game's camera: looks from the view entity along its yaw and pitch.
package brinelin;

import org.joml.Quaternionf;

public class Camera {
    private final RenderManager renderManager;

    Camera(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    /** The rotation that turns a world offset into the camera's view (look along +z, left +x, up +y). */
    public Quaternion getRotation() {
        Entity e = renderManager.viewEntity;
        return new Quaternion(new Quaternionf().rotateX((float) Math.toRadians(-e.rotationPitch)).rotateY((float) Math.toRadians(e.rotationYaw)));
    }
}
