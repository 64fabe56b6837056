package brinelin;

/** Extends Animations. */
public class ____124121112120____ extends Animations {
    public static float ____125_____2(float current, float target, float speed) {
        return animate(current, target, speed);
    }
}
