// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extended by the stand-in MainWindow. */
public abstract class ____112113125____ {
    public abstract double getScaleFactor();

    public abstract int getFramebufferWidth();

    public abstract int getFramebufferHeight();

    public abstract int getScaledWidth();

    public abstract int getScaledHeight();

    public int ____120127127_____2() {
        return getScaledWidth();
    }

    public int ____120127126_____2() {
        return getScaledHeight();
    }

    public double ____120123_____2() {
        return getScaleFactor();
    }

    public int ____120127125_____2() {
        return getFramebufferWidth();
    }

    public int ____120127124_____2() {
        return getFramebufferHeight();
    }
}
