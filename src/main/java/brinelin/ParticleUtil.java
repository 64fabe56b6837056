package brinelin;

import org.joml.Vector2f;

import java.util.ArrayList;
import java.util.List;

/** Small squares flying off a HUD point and fading within a second; each call adds some and draws them all. */
public class ParticleUtil {
    private static final List<Particle> particles = new ArrayList<>();

    /** Position and motion, and the spawn time to the millisecond, which a float can't hold. */
    private record Particle(float[] p, long spawned) {
    }

    public static void spawn(Vector2f position, Vector2f motion, int count) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < count; i++) particles.add(new Particle(new float[]{position.x, position.y, motion.x, motion.y}, now));
        particles.removeIf(particle -> now - particle.spawned > 1000);
        for (Particle particle : particles) {
            float[] p = particle.p;
            p[0] += p[2];
            p[1] += p[3];
            int alpha = (int) (255 * (1 - (now - particle.spawned) / 1000f));
            AbstractGui.fill(p[0], p[1], p[0] + 1.5f, p[1] + 1.5f, ColorUtils.withAlpha(-1, alpha));
        }
    }
}
