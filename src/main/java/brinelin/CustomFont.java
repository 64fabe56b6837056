package brinelin;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

/**
 * A font file rendered into a glyph atlas at its point size. The atlas has twice the resolution of
 * GUI coordinates, so text is drawn at half scale and measures half its atlas width.
 */
public class CustomFont extends AbstractCustomFont {
    private final float paddingX, charSpacing, paddingY;
    private final int fontHeight;

    public CustomFont(String fileName, int size, float paddingX, float charSpacing, float paddingY, boolean antiAlias, FontLanguage language) {
        this.name = fileName;
        this.paddingX = paddingX;
        this.charSpacing = charSpacing;
        this.paddingY = paddingY;
        this.antiAlias = antiAlias;
        Font font = createFont(fileName, Font.PLAIN, size);
        Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        FontMetrics metrics = probe.getFontMetrics(font);
        probe.dispose();
        fontHeight = metrics.getHeight();
        imageWidth = Math.min(4096, Math.max(256, size * 24));
        int x = 0, y = 0;
        for (char ch : language.characters.toCharArray()) {
            Glyph glyph = new Glyph();
            glyph.width = Math.max(1, metrics.charWidth(ch));
            glyph.height = fontHeight;
            if (x + glyph.width > imageWidth) {
                x = 0;
                y += fontHeight;
            }
            glyph.x = x;
            glyph.y = y;
            x += glyph.width + 1;
            glyphMap.put(ch, glyph);
        }
        imageHeight = y + fontHeight;
        BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = createGraphics(image, font);
        for (java.util.Map.Entry<Character, Glyph> entry : glyphMap.entrySet()) {
            Glyph glyph = entry.getValue();
            graphics.drawString(String.valueOf(entry.getKey()), glyph.x, glyph.y + metrics.getAscent());
        }
        graphics.dispose();
        loadImage(image);
    }

    @Override
    public float getPaddingX() {
        return paddingX;
    }

    @Override
    public float getCharSpacing() {
        return charSpacing;
    }

    @Override
    public float getPaddingY() {
        return paddingY;
    }

    /** Text is drawn as it comes, so a batch needs no setting up or flushing. */
    public void beginNewBatch(int layer) {
    }

    public void endBatch() {
    }

    public float getWidth(String text) {
        return getStringWidth(text);
    }

    /** Formatting codes (a section sign and the character after it) are not drawn, so they take no width. */
    @Override
    public float getStringWidth(String text) {
        return super.getStringWidth(text == null ? null : TextUtil.strip(text));
    }

    public float getHeight() {
        return (fontHeight + paddingY) / 2f;
    }

    private interface CharDrawer {
        float draw(Matrix4f matrix, char ch, float x, int index, int color);
    }

    /**
     * Draws each character at half scale with its top left at x, y in GUI coordinates, in the colour the
     * formatting codes before it give (a colour code's colour, the colour passed in after a reset).
     */
    private void draw(MatrixStack stack, String text, double x, double y, int color, CharDrawer drawer) {
        if (text == null) return;
        Matrix4f matrix = new Matrix4f(stack.getLast());
        matrix.scale(0.5f, 0.5f, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GlState.enableBlend();
        GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        bindTexture();
        float position = (float) x * 2;
        int current = color;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                TextFormatting code = TextFormatting.fromFormattingCode(text.charAt(++i));
                if (code == TextFormatting.RESET) current = color;
                else if (code != null && code.getColor() != null) current = code.getColor() | color & 0xFF000000;
                continue;
            }
            position += drawer.draw(matrix, text.charAt(i), position, i, current);
        }
        unbindTexture();
    }

    public void drawText(MatrixStack stack, ITextComponent text, float x, float y, int color) {
        drawString(stack, text.getString(), x, y, color);
    }

    public void drawString(MatrixStack stack, String text, double x, double y, int color) {
        draw(stack, text, x, y, color, (m, ch, px, i, c) -> drawChar(m, ch, px, (float) y * 2,
                ColorUtils.Components.red(c), ColorUtils.Components.green(c), ColorUtils.Components.blue(c), ColorUtils.Components.alpha(c)));
    }

    /** Draws the text with its shadow (a quarter of its colour) one pixel below and right. */
    public void drawShadow(MatrixStack stack, String text, double x, double y, int color) {
        drawString(stack, text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        drawString(stack, text, x, y, color);
    }

    /** A text component; a colour with no alpha counts as opaque, as in the game's font. */
    public void drawString(MatrixStack stack, ITextComponent text, double x, double y, int color) {
        drawString(stack, text.getString(), x, y, (color & 0xFC000000) == 0 ? color | 0xFF000000 : color);
    }

    public void draw(MatrixStack stack, String text, double x, double y, int color) {
        drawString(stack, text, x, y, color);
    }

    public void drawCenteredString(MatrixStack stack, String text, double x, double y, int color) {
        drawString(stack, text, x - getStringWidth(text) / 2, y, color);
    }

    public void drawCentered(MatrixStack stack, String text, double x, double y, int color) {
        drawCenteredString(stack, text, x, y, color);
    }

    /** Each character takes the rainbow colour at its place. */
    public void drawRainbow(MatrixStack stack, String text, double x, double y) {
        draw(stack, text, x, y, -1, (m, ch, px, i, c) -> drawCharHue(m, ch, px, (float) y * 2, i));
    }

    /** Each character takes the colour of the moving gradient through colors at its place. */
    public void drawWave(MatrixStack stack, String text, double x, double y, int speed, int... colors) {
        draw(stack, text, x, y, -1, (m, ch, px, i, c) -> drawCharWave(m, ch, px, (float) y * 2, i, speed, colors));
    }
}
