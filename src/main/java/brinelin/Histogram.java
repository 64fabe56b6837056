package brinelin;

/** Per-channel histogram of an ARGB pixel array: {@code get(channel, value)} counts, {@link #getMax()} the highest count of any channel. */
public class Histogram extends com.jhlabs.image.Histogram {
    public Histogram(int[] pixels, int width, int height, int offset, int stride) {
        super(pixels, width, height, offset, stride);
    }

    public int get(int channel, int value) {
        return getFrequency(channel, value);
    }

    public int getMax() {
        return Math.max(getMaxFrequency(RED), Math.max(getMaxFrequency(GREEN), getMaxFrequency(BLUE)));
    }
}
