// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import org.lwjgl.opengl.GL11;

public final class ____122121125____ {
    public static void ____112125_____2() {
        GL11.glPushMatrix();
    }

    public static void ____112124_____2() {
        GL11.glPopMatrix();
    }

    public static void ____122_____4(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    public static void ____123_____5(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }
}
