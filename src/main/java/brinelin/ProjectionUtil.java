package brinelin;

import org.joml.Vector2d;
import org.joml.Vector4d;
import org.joml.Vector4f;

/**
 * World points to GUI pixels, through the projection and view of the game's last world pass.
 */
public class ProjectionUtil {
    private static final Minecraft mc = Minecraft.getInstance();

    /** The GUI pixel a world point is drawn at, or null when it is behind the camera. */
    public static Vector2d project(double x, double y, double z) {
        Vec3d cam = mc.getRenderManager().camera.getPosition();
        Vector4f clip = new Vector4f((float) (x - cam.x), (float) (y - cam.y), (float) (z - cam.z), 1)
                .mul(mc.getGameRenderer().view).mul(mc.getGameRenderer().projection);
        if (clip.w <= 0) return null;
        MainWindow window = mc.getMainWindow();
        return new Vector2d((clip.x / clip.w + 1) / 2 * window.getScaledWidth(), (1 - clip.y / clip.w) / 2 * window.getScaledHeight());
    }

    /** The screen rectangle (x, y, endX, endY) around the entity's box at this frame, or null when it is behind the camera. */
    public static Vector4d getBounds(Entity entity, float partialTicks) {
        double x = MathHelper.lerp(partialTicks, entity.lastTickPosX, entity.posX);
        double y = MathHelper.lerp(partialTicks, entity.lastTickPosY, entity.posY);
        double z = MathHelper.lerp(partialTicks, entity.lastTickPosZ, entity.posZ);
        double w = entity.width / 2;
        Vector4d bounds = null;
        for (int i = 0; i < 8; i++) {
            Vector2d p = project(x + ((i & 1) == 0 ? -w : w), y + ((i & 2) == 0 ? 0 : entity.height), z + ((i & 4) == 0 ? -w : w));
            if (p == null) return null;
            if (bounds == null) bounds = new Vector4d(p.x, p.y, p.x, p.y);
            bounds.set(Math.min(bounds.x, p.x), Math.min(bounds.y, p.y), Math.max(bounds.z, p.x), Math.max(bounds.w, p.y));
        }
        return bounds;
    }

    /** An entity in the world other than the one the view follows. */
    public static boolean isValidEntity(Entity entity) {
        return entity.isAlive() && entity != mc.getRenderViewEntity();
    }
}
