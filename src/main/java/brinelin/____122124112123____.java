package brinelin;

/** Extends CornerRadius. */
public class ____122124112123____ extends CornerRadius {
    public ____122124112123____(float x, float y, float z, float w) {
        super(x, y, z, w);
    }
}
