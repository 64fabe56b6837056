package brinelin;

/** Filter that fills each output pixel from the source point that {@code transform(x, y, out)} maps it back to. */
public abstract class TransformFilter extends com.jhlabs.image.TransformFilter {
    protected abstract void transform(int x, int y, float[] out);

    @Override
    protected void transformInverse(int x, int y, float[] out) {
        transform(x, y, out);
    }
}
