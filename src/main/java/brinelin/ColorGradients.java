package brinelin;

/**
 * Colours that move along a list of colours over time.
 */
public class ColorGradients {
    /**
     * The colour at index, blending from each colour to the next; the whole list goes by every
     * speed steps, shifted by the time in milliseconds divided by 10.
     */
    public static int gradient(int speed, int index, int... colors) {
        if (colors.length == 1) return colors[0];
        double position = Math.floorMod(index + System.currentTimeMillis() / 10, Math.max(speed, 1)) / (double) Math.max(speed, 1) * colors.length;
        int from = colors[(int) position % colors.length], to = colors[((int) position + 1) % colors.length];
        float t = (float) (position - Math.floor(position));
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 255, b = to >>> shift & 255;
            result |= Math.round(a + (b - a) * t) << shift;
        }
        return result;
    }
}
