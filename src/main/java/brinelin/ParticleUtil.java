package brinelin;

import org.joml.Vector2f;

import java.util.ArrayList;
import java.util.List;

/** Small squares flying off a HUD point and fading within a second; each call adds some and draws them all. */
public class ParticleUtil {
    private static final List<float[]> particles = new ArrayList<>();

    public static void spawn(Vector2f position, Vector2f motion, int count) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < count; i++) particles.add(new float[]{position.x, position.y, motion.x, motion.y, now});
        particles.removeIf(p -> now - (long) p[4] > 1000);
        for (float[] p : particles) {
            p[0] += p[2];
            p[1] += p[3];
            int alpha = (int) (255 * (1 - (now - (long) p[4]) / 1000f));
            AbstractGui.fill(p[0], p[1], p[0] + 1.5f, p[1] + 1.5f, ColorUtils.withAlpha(-1, alpha));
        }
    }
}
