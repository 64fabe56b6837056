package brinelin;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil implements ____124121120124____ {
	
	public static BigDecimal toBigDecimal(float f, int times)
	{
		BigDecimal bd = new BigDecimal(Float.toString(f));
		bd = bd.setScale(times, RoundingMode.HALF_UP);
	    return bd;
	}

	public static double roundToIncrement(double num, double increment) {
        double v = Math.round(num / increment) * increment;
        BigDecimal bd = new BigDecimal(v);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
		
	}
	
	public static int scaleByGuiScale(int value) {
		____112113125____ mainWindow = ____127127_____2.____121_____72();
		return (int) (value * mainWindow.____120123_____2() / 2.0D);
	}
	
	public static float scaleByGuiScale(float value) {
		____112113125____ mainWindow = ____127127_____2.____121_____72();
		return (float) (value * mainWindow.____120123_____2() / 2.0);
	}

	public static double scaleByGuiScale(double value) {
		____112113125____ mainWindow = ____127127_____2.____121_____72();
		return value * mainWindow.____120123_____2() / 2.0;
	}
	
	public static void withScale(float xCenter, float yCenter, float scale, Runnable runnable) {
		____122121125____.____112125_____2();
		____122121125____.____122_____4(xCenter, yCenter, 0.0f);
		____122121125____.____123_____5(scale, scale, 1.0f);
		____122121125____.____122_____4(-xCenter, -yCenter, 0.0f);

		runnable.run();
		
		____122121125____.____112124_____2();
	}

	public static void withScale(float xCenter, float yCenter, float scaleX, float scaleY, float scaleZ,
			Runnable runnable) {
		____122121125____.____112125_____2();
		____122121125____.____122_____4(xCenter, yCenter, 0);
		____122121125____.____123_____5(scaleX, scaleY, scaleZ);
		____122121125____.____122_____4(-xCenter, -yCenter, 0);

		runnable.run();
		
		____122121125____.____112124_____2();
	}
	
	public static float centerX(float x, float width) {
		return x - width / 2.0f;
	}
	
	public static float centerY(float y, float height) {
		return y - height / 2.0f;
	}
	
	public static float subtract(float a, float b) {
		return a - b;
	}
	
	public static ____122124113113____ getAnglesTo(____123121122124____ target) {
		____122124113112____ vector3d = target.____120120_____5().____112_____2(____112113124____.____121_____34().____121_____50.____120120_____5());
		double magnitude = Math.hypot(vector3d.____127126_____2, vector3d.____127112_____2);
		return new ____122124113113____((float)Math.toDegrees(Math.atan2(vector3d.____127112_____2, vector3d.____127126_____2)) - 90, (float)-Math.toDegrees(Math.atan2(vector3d.____127113_____2, magnitude))); // yaw, pitch
	}

	public static ____122124113113____ getAnglesTo(____122124125124____ target) {
		return getAnglesTo(____122124113112____.____121_____4(target));
	}

	public static ____122124113113____ getAnglesTo(____122124113112____ target) {
		____122124113112____ vector3d = target.____112_____2(____112113124____.____121_____34().____121_____50.____120120_____5());
		double magnitude = Math.hypot(vector3d.____120124_____2(), vector3d.____120126_____2());
		return new ____122124113113____((float)Math.toDegrees(Math.atan2(vector3d.____120126_____2(), vector3d.____120124_____2())) - 90, (float)-Math.toDegrees(Math.atan2(vector3d.____120127_____2(), magnitude))); // yaw, pitch
	}
	
	public static double interpolate(double current, double old, double scale) {
		return (old + (current - old) * scale);
	}
	
	public static float random(float min, float max)  {
		return (float) (Math.random() * (max - min) + min);
	}
	
	public static int clamp(int value, int minValue, int maxValue) {
		return Math.max(minValue, Math.min(value, maxValue));
	}
	
	public static boolean isAirBelow(float under) {
		
		if (____127127_____2.____121_____50.____122124_____2() < 0)
			return false;
		
		____122124125125____ aab = ____127127_____2.____121_____50.____120_____17().____127_____2(0.0D, -under, 0.0D);
		return ____127127_____2.____121_____49.____121_____11(____127127_____2.____121_____50, aab).toArray().length == 0;
	}
	
	public static double distance(double num1, double num2) {
		return Math.abs(num2-num1) > Math.abs(num1-num2) ? Math.abs(num1-num2) : Math.abs(num2-num1);	
	}

	public static boolean isScientificNotation(Number number){
		return number.doubleValue() < 1 && Double.toString(number.doubleValue()).contains("E");
	}

	public static float toFloat(Number number){
		if (isScientificNotation(number)){
			return new BigDecimal(number.doubleValue()).floatValue();
		}else{
			return number.floatValue();
		}
	}

	public static double toDegrees(double angrad)
	{
		return angrad * 180.0D / Math.PI;		
	}

	public static float lerp(float from, float to, float progress) {
		return from + (to - from) * progress;
	}

	public static double lerp(double from, double to, double progress) {
		return from + (to - from) * progress;
	}

	/** Whole numbers take the progress first, as lerpColor does. */
	public static int lerp(float progress, int from, int to) {
		return Math.round(from + (to - from) * progress);
	}

	public static float clamp(float value, float minValue, float maxValue) {
		return Math.max(minValue, Math.min(value, maxValue));
	}

	/** One frame of an animation toward the target: speed hundredths of the way, all of it from 100 up. */
	public static float fast(float current, float target, float speed) {
		return lerp(current, target, clamp(speed / 100.0f, 0.0f, 1.0f));
	}

	/** One frame of smoothing: a factor-th of the way to the target. */
	public static float smooth(float current, float target, float factor) {
		return current + (target - current) / factor;
	}

	/** One frame of a linear animation: at most speed hundredths closer to the target, never past it. */
	public static float animate(float current, float target, float speed) {
		return MathHelper.approach(current, target, speed / 100.0f);
	}

	/** The angle in degrees, brought into -180..180. */
	public static float normalize(float angle) {
		return MathHelper.wrapDegrees(angle);
	}

	/** Scales what is drawn next around the point. */
	public static void scaleAround(float xCenter, float yCenter, float scale) {
		____122121125____.____122_____4(xCenter, yCenter, 0.0f);
		____122121125____.____123_____5(scale, scale, 1.0f);
		____122121125____.____122_____4(-xCenter, -yCenter, 0.0f);
	}

	public static void scaleAround(float xCenter, float yCenter, double scale) {
		scaleAround(xCenter, yCenter, (float) scale);
	}

	/** The ARGB colour between the two, channel by channel. */
	public static int lerpColor(float progress, int from, int to) {
		int color = 0;
		for (int shift = 0; shift < 32; shift += 8) {
			color |= clamp(lerp(progress, (from >>> shift) & 0xFF, (to >>> shift) & 0xFF), 0, 255) << shift;
		}
		return color;
	}
}
