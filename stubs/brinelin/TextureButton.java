// Stand-in for the game's image button: a button drawn from a region of a texture, the region yDiffText lower while hovered.
package brinelin;

import org.lwjgl.opengl.GL11;

public class TextureButton extends Button {
    private final ResourceLocation texture;
    private final int xTexStart, yTexStart, yDiffText;

    public TextureButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffText, ResourceLocation texture, IPressable onPress) {
        super(x, y, width, height, new StringTextComponent(""), onPress);
        this.xTexStart = xTexStart;
        this.yTexStart = yTexStart;
        this.yDiffText = yDiffText;
        this.texture = texture;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (!visible) return;
        Minecraft.getInstance().getTextureManager().bindTexture(texture);
        // The texture is taken as 256 pixels square here; the game's image button can take the
        // texture size as arguments, with 256 as the default.
        float u = xTexStart / 256F, v = (yTexStart + (isMouseOver(mouseX, mouseY) ? yDiffText : 0)) / 256F;
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u, v);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(u, v + height / 256F);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(u + width / 256F, v + height / 256F);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(u + width / 256F, v);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }
}
