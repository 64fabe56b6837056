package brinelin;

/** The shadow under the click GUI's boxes: a box drawn after setShadow gets a soft shadow of that radius and offset. */
public class ShadowUtil {
    public static float radius, offset;

    public static void setShadow(float radius, float offset) {
        ShadowUtil.radius = radius;
        ShadowUtil.offset = offset;
    }

    public static void resetShadow() {
        radius = 0;
        offset = 0;
    }
}
