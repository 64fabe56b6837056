package brinelin;

import org.joml.Matrix4f;
import org.joml.Vector2d;
import org.joml.Vector4f;

/** Where a point of the world shows on the screen, seen from the player's eyes. */
public class ProjectionUtil implements McAccess {
    /** GUI pixels of the point, or null when it lies behind the camera. */
    public static Vector2d project(double x, double y, double z) {
        MainWindow window = mc.getMainWindow();
        float width = window.getScaledWidth(), height = window.getScaledHeight();
        Matrix4f view = new Matrix4f().rotateX((float) Math.toRadians(mc.player.rotationPitch))
                .rotateY((float) Math.toRadians(mc.player.rotationYaw + 180));
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(mc.gameSettings.fov), width / height, 0.05f, 1000);
        Vector4f point = new Vector4f((float) (x - mc.player.posX), (float) (y - mc.player.posY - mc.player.getEyeHeight()), (float) (z - mc.player.posZ), 1);
        projection.mul(view).transform(point);
        if (point.w <= 0) return null;
        return new Vector2d((point.x / point.w + 1) / 2 * width, (1 - point.y / point.w) / 2 * height);
    }
}
