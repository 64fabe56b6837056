// Stand-in for the game's camera: where the view is rendered from and how it is turned (the client's CameraController is the camera the game sets up each frame).
package brinelin;

public abstract class Camera {
    /** The rotation that turns a world offset into the camera's view (look along +z, left +x, up +y). */
    public abstract Quaternion getRotation();

    public abstract Vec3d getPosition();

    public Vec3d getProjectedView() {
        return getPosition();
    }

    public Vec3d getPos() {
        return getPosition();
    }
}
