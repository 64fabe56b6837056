package brinelin;

import org.lwjgl.opengl.GL11;

/**
 * Saves the GUI drawing state before a batch of deferred drawing and brings it back after.
 */
public class GuiState {
    public static void begin() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
    }

    public static void restore(float lineWidth, float pointSize) {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }
}
