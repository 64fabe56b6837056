// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in Framebuffer. */
public class ____120126127126____ extends Framebuffer {
    public int ____124126122_____2, ____124126125_____2, ____112112113_____2;

    public ____120126127126____(int width, int height, boolean useDepth) {
        super(width, height, useDepth, false);
    }

    @Override
    public void resize(int width, int height, boolean onMac) {
        super.resize(width, height, onMac);
        ____124126122_____2 = framebufferWidth;
        ____124126125_____2 = framebufferHeight;
        ____112112113_____2 = framebufferTexture;
    }

    public void ____127124125_____2() {
        deleteFramebuffer();
    }

    public void ____123120127_____2(int filter) {
        setFramebufferFilter(filter);
    }

    public void ____127127121_____2() {
        framebufferClear(false);
    }

    public void ____120123125_____2(boolean setViewport) {
        bindFramebuffer(setViewport);
    }

    public void ____127124113_____2() {
        unbindFramebuffer();
    }
}
