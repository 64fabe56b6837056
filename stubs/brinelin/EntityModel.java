// Stand-in for the game's entity model: draws the entity as a box of its width and height, at the matrix's place, in the world pass.
package brinelin;

import org.lwjgl.opengl.GL11;

public class EntityModel {
    public void renderModel(Entity entity, float limbSwing, float partialTicks, MatrixStack matrix, int packedLight, int overlay) {
        float w = entity.width / 2, h = entity.height;
        float[] m = new float[16];
        GL11.glPushMatrix();
        GL11.glMultMatrixf(matrix.getLast().get(m));
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glBegin(GL11.GL_QUADS);
        for (float[] f : new float[][] {{-w, 0, -w, w, h, -w}, {-w, 0, w, w, h, w}}) {
            GL11.glVertex3f(f[0], f[1], f[2]);
            GL11.glVertex3f(f[3], f[1], f[5]);
            GL11.glVertex3f(f[3], f[4], f[5]);
            GL11.glVertex3f(f[0], f[4], f[2]);
        }
        for (float x : new float[] {-w, w}) {
            GL11.glVertex3f(x, 0, -w);
            GL11.glVertex3f(x, 0, w);
            GL11.glVertex3f(x, h, w);
            GL11.glVertex3f(x, h, -w);
        }
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
