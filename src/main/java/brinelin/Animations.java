package brinelin;

/** The easing calls of the screens: MathUtil's. */
public class Animations extends MathUtil {
}
