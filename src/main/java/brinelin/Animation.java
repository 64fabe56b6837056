package brinelin;

/**
 * A value that moves from 0 to endPoint over duration milliseconds (FORWARDS) and back
 * (BACKWARDS). calculate gives the eased progress from 0 to 1 at a time in milliseconds.
 */
public class Animation {
    public enum Direction {
        FORWARDS, BACKWARDS
    }

    protected int duration;
    protected double endPoint;
    protected Direction direction;
    private long start = System.currentTimeMillis();
    private double speed = 1;
    private long delay;

    public Animation(int ms, double endPoint) {
        this(ms, endPoint, Direction.FORWARDS);
    }

    public Animation(int ms, double endPoint, Direction direction) {
        this.duration = ms;
        this.endPoint = endPoint;
        this.direction = direction;
    }

    protected double calculate(double x) {
        return x / duration;
    }

    /** Milliseconds of the animation played since it started or turned: the delay first, then time at the speed. */
    private long elapsed() {
        return (long) (Math.max(0, System.currentTimeMillis() - start - delay) * speed);
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /** Milliseconds to wait after each start or turn before moving. */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public boolean isDone() {
        return elapsed() >= duration;
    }

    public void reset() {
        start = System.currentTimeMillis();
    }

    public void ____121_____5(____124121123126____ direction) {
        setDirection(direction == ____124121123126____.FORWARDS ? Direction.FORWARDS : Direction.BACKWARDS);
    }

    public void setDirection(Direction direction) {
        if (this.direction != direction) {
            this.direction = direction;
            long elapsed = Math.min(duration, elapsed());
            start = System.currentTimeMillis() - (long) ((duration - elapsed) / speed) - delay;
        }
    }

    public Animation(int ms, double endPoint, float easeAmount) {
        this(ms, endPoint);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getOutput() {
        return getValue();
    }

    public float getValue() {
        double progress = isDone() ? 1 : calculate(elapsed());
        return (float) ((direction == Direction.FORWARDS ? progress : 1 - progress) * endPoint);
    }

    /** The value moved toward the target by at most step. */
    public static float approach(float value, float target, float step) {
        return MathHelper.approach(value, target, step);
    }
}
