// Stand-in for the game's buffer uploader: draws a finished buffer with OpenGL.
package brinelin;

import org.lwjgl.opengl.GL11;

public class VertexUploader {
    public static void draw(BufferBuilder buffer) {
        GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
        GL11.glBegin(buffer.mode);
        for (float[] v : buffer.vertices) {
            if (buffer.format.hasColor) GL11.glColor4f(v[3], v[4], v[5], v[6]);
            if (buffer.format.hasTexture) GL11.glTexCoord2f(v[7], v[8]);
            GL11.glVertex3f(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        GL11.glPopAttrib();
        buffer.vertices.clear();
    }
}
