package brinelin;

/**
 * An animation whose progress eases out: fast at first, past the end by up to the ease amount's
 * overshoot, then back to settle on the end point.
 */
public class EaseAnimation extends Animation {
    private final float easeAmount;

    public EaseAnimation(int ms, double endPoint, float easeAmount) {
        super(ms, endPoint);
        this.easeAmount = easeAmount;
    }

    public EaseAnimation(int ms, double endPoint, float easeAmount, Direction direction) {
        super(ms, endPoint, direction);
        this.easeAmount = easeAmount;
    }

    @Override
    protected double calculate(double x) {
        double t = x / duration - 1;
        return 1 + (easeAmount + 1) * t * t * t + easeAmount * t * t;
    }
}
