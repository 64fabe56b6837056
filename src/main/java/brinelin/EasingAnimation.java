package brinelin;

/** An animation that eases out: progress is 1 - (1 - t)^power over its duration. */
public class EasingAnimation extends Animation {
    private final float power;

    public EasingAnimation(int ms, double endPoint, float power, Direction direction) {
        super(ms, endPoint, direction);
        this.power = power;
    }

    @Override
    protected double calculate(double x) {
        return 1 - Math.pow(1 - Math.min(1, x / duration), power);
    }
}
