// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in RayTraceResult. */
public abstract class ____122124124113____ extends RayTraceResult {
    protected final ____122124113112____ hitVec;

    protected ____122124124113____(____122124113112____ hitVec) {
        this.hitVec = hitVec;
    }

    public ____122124113112____ ____123125_____2() {
        return hitVec;
    }
}
