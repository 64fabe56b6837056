package brinelin;

public class SensitivityUtil {
    /**
     * ((f * 0.6 + 0.2)^3) * 8.0, where f is the mouse sensitivity
     *
     * @return the yaw multiplier derived from the mouse sensitivity
     */
    public static float getYawMultiplier()
    {
        final float f;
        return (f = (float) ((____124121120124____.____127127_____2.____121_____21.____125125_____2 * 0.6 + 0.2))) * f * f * 8f;
    }

    /**
     * ((f * 0.6 + 0.2)^3) * 6.0, where f is the mouse sensitivity
     *
     * @return the pitch multiplier derived from the mouse sensitivity
     */
    public static float getPitchMultiplier()
    {
        final float f;
        return (f = (float) ((____124121120124____.____127127_____2.____121_____21.____125125_____2 * 0.6 + 0.2))) * f * f * 6f;
    }

    /**
     * Rounds the delta to a whole number of yaw gcd steps.
     *
     * @param delta the RawMouseInput
     * @return the number of yaw gcd steps closest to the delta
     */
    public static float quantize(float delta)
    {
        return Math.round(delta / getYawGcd());
    }

    /**
     * @return the pitch gcd value
     */
    public static float getPitchGcd()
    {
        return (float) (getPitchMultiplier() * 0.15D);
    }

    /**
     * @return the yaw gcd value
     */
    public static float getYawGcd()
    {
        return (float) (getYawMultiplier() * 0.15D);
    }

    /**
     * rot rounded to a whole number of pitch gcd steps
     *
     * @param rot the raw pitch RawMouseInput
     * @return the corrected raw pitch RawMouseInput
     */
    public static float gcdPitch(float rot)
    {
        return Math.round(rot / getPitchGcd()) * getPitchGcd();
    }

    /**
     * quantize(rot) * yaw gcd
     *
     * @param rot the raw yaw RawMouseInput
     * @return the corrected raw yaw RawMouseInput
     */
    public static float gcdYaw(float rot)
    {
        return quantize(rot) * getYawGcd();
    }
}
