/*
 * Shows a closing screen with a dark full-screen backdrop and centred text that scales in over 500
 * ms. The text fades out later, and the game shuts down once more than 200 frames have been drawn.
 * ticks counts render calls rather than game ticks, so the timing depends on frame rate. onClose
 * resets the count.
 */
package brinelin;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import brinelin.Animation.Direction;

public class WelcomeScreen extends BaseScreen {

    public WelcomeScreen(ITextComponent titleIn) {
        super(titleIn);
    }

    float ticks = 0;
    float alpha = 0;
    public static Animation animation = new Animation(500, 1);

    @Override
    public void init(Minecraft minecraft, int width, int height) {
        super.init(minecraft, width, height);
        animation.setDirection(Direction.FORWARDS);
        animation.reset();
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.render(matrixStack, mouseX, mouseY, partialTicks);
        // GUI scale 2 is forced and the game settings are saved on every frame, so the scale is
        // saved before shutdown.
        Minecraft.instance.gameSettings.setGuiScale(2);
        RenderUtils.draw.drawRoundedRect(0, 0, window.getScaledWidth(), window.getScaledHeight(), 0, new Color(10,10,10).getRGB());

        // Text fades out after 100 ticks; the game is closed after 200
        alpha = MathUtil.fast(alpha, ticks > 100 ? 0 : 1, 2);


        GL11.glPushMatrix();
        // Translating to the centre, scaling, then translating back makes the text grow from the
        // screen centre and not from the corner.
        GL11.glTranslatef(window.getScaledWidth()/ 2f,window.getScaledHeight() / 2f,0);
        GL11.glScaled(animation.getValue(),animation.getValue(),0);
        GL11.glTranslatef(-(window.getScaledWidth()/ 2f),-(window.getScaledHeight() / 2f),0);
        Fonts.fonts[20].drawString(matrixStack, "До встречи.", window.getScaledWidth()/ 2f,window.getScaledHeight() / 2f, ColorUtils.withAlpha(Colors.TEXT, (int) (255*alpha)));
        GL11.glPopMatrix();

        if(ticks > 200)
        {
            Minecraft.getInstance().shutdown();
        }

        ticks++;

        Minecraft.instance.gameSettings.save();
    }

    @Override
    public void onClose() {
        super.onClose();
        ticks = 0;
    }
}
