package brinelin;

/** Posted after the local player moved, with the horizontal distance it covered. */
public class PostMoveEvent extends Event {
    private final double motion;

    public PostMoveEvent(double motion) {
        this.motion = motion;
    }

    public double getMotion() {
        return motion;
    }
}
