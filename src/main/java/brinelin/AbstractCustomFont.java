/*
 * Base for bitmap fonts whose glyphs live in a single texture atlas. The subclass must fill
 * glyphMap, imageWidth, imageHeight and textureId before drawing; createGraphics prepares an AWT
 * canvas for rasterizing and loadImage uploads the result. Each draw method looks up a glyph,
 * turns its pixel rectangle into normalized texture coordinates and emits one coloured quad
 * through the shared buffer. Each draw method returns the horizontal advance for the next
 * character. Static helpers load AWT fonts from the classpath or from the Windows font directory.
 */
package brinelin;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.lwjgl.opengl.GL11;

public abstract class AbstractCustomFont implements RenderContext {
	/**
	 * A character with no entry is drawn as nothing and measures zero width.
	 */
	protected final Map<Character, Glyph> glyphMap = new HashMap<>();
	protected int textureId;
	/**
	 * Atlas size in pixels: the divisor that turns glyph rectangles into 0..1 texture coordinates,
	 * and the area createGraphics clears.
	 */
	protected int imageWidth;
	protected int imageHeight;
	protected float glyphSpacing;
	protected String name;
	protected boolean antiAlias;

	/**
	 * Pixel rectangle of one character inside the atlas, with x and y as its top-left corner.
	 */
	public class Glyph {
		public int x, y, width, height;
	}

	public abstract float getPaddingX();

	public abstract float getCharSpacing();

	public abstract float getPaddingY();

	public float getGlyphSpacing() {
		return glyphSpacing;
	}

	public final String getName() {
		return name;
	}

	/**
	 * Stores the new texture id, which bindTexture then uses.
	 */
	protected final void loadImage(BufferedImage img) {
		this.textureId = TextureUploader.uploadImage(img);
	}

	public final void bindTexture() {
		GlStateManager.bindTexture(this.textureId);
	}

	public final void unbindTexture() {
		GlStateManager.bindTexture(0);
	}

	/**
	 * Loads a TrueType font (type 0) from the classpath font folder. A missing resource makes
	 * requireNonNull throw a NullPointerException, which is not caught here. A malformed font or a
	 * read error prints the stack trace and returns null.
	 */
	public static final Font createFont(String name, int style, int size) {
		String fontPath = "/assets/minecraft/brinelin/font/" + name;
		Font font = null;

		try {
			font = Font
					.createFont(0, Objects.requireNonNull(FontResources.class.getResourceAsStream(fontPath)))
					.deriveFont(style, size);
		} catch (FontFormatException | IOException e) {
			e.printStackTrace();
		}

		return font;
	}

	/**
	 * Reads the font from the Windows fonts folder instead; a read or format failure prints the
	 * trace and returns null.
	 */
	public static final Font createFontFromFile(String name, int style, int size) {
		String fontPath = "/assets/minecraft/brinelin/font/" + name;
		Font font = null;

		try {
			font = Font.createFont(0, Files.newInputStream(new File("C:/Windows/Fonts/" + name).toPath()))
					.deriveFont(style, size);
		} catch (FontFormatException | IOException e) {
			e.printStackTrace();
		}

		return font;
	}

	/**
	 * Clears the region imageWidth by imageHeight taken from the fields, not from img, so set
	 * those fields first. Glyphs are drawn in white so that vertex colours can tint them at draw
	 * time.
	 */
	public final Graphics2D createGraphics(BufferedImage img, Font font) {
		Graphics2D graphics2D = img.createGraphics();
		graphics2D.setFont(font);
		graphics2D.setColor(new Color(255, 255, 255, 0));
		graphics2D.fillRect(0, 0, this.imageWidth, this.imageHeight);
		graphics2D.setColor(Color.WHITE);

		if (this.antiAlias) {
			graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
					RenderingHints.VALUE_FRACTIONALMETRICS_ON);
			graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}

		return graphics2D;
	}

	/**
	 * Draws no texture binding of its own, so the glyph samples whatever texture is bound;
	 * bindTexture binds this font's atlas. Each call begins a batch and draws it at once, one draw
	 * per glyph.
	 */
	public float drawChar(Matrix4f matrix, char ch, float x, float y, float r, float g, float b, float a) {
		Glyph glyph = this.glyphMap.get(ch);
		if (glyph == null) {
			return 0.0F;
		}

		// tx1 and ty1 are the glyph's size in texture space, not its far edge. For example, a
		// glyph at x=64 with width 16 in a 256-wide atlas gives tx0=0.25 and tx1=0.0625.
		float tx0 = (float) glyph.x / this.imageWidth;
		float ty0 = (float) glyph.y / this.imageHeight;
		float tx1 = (float) glyph.width / this.imageWidth;
		float ty1 = (float) glyph.height / this.imageHeight;

		// The padding widens the quad while the texture span stays glyph.width, so the glyph image
		// is stretched across the padding.
		float quadWidth = (float) glyph.width + this.getPaddingX();
		float quadHeight = glyph.height;

		BUFFER.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);

		// Vertices run bottom-left, bottom-right, top-right, top-left, with y growing downward, so
		// y + quadHeight pairs with the lower texture edge ty0 + ty1.
		BUFFER.pos(matrix, x, y + quadHeight, 0.0F).color(r, g, b, a).tex(tx0, ty0 + ty1).endVertex();
		BUFFER.pos(matrix, x + quadWidth, y + quadHeight, 0.0F).color(r, g, b, a).tex(tx0 + tx1, ty0 + ty1).endVertex();
		BUFFER.pos(matrix, x + quadWidth, y, 0.0F).color(r, g, b, a).tex(tx0 + tx1, ty0).endVertex();
		BUFFER.pos(matrix, x, y, 0.0F).color(r, g, b, a).tex(tx0, ty0).endVertex();

		TESSELLATOR.draw();

		return quadWidth + this.getCharSpacing();
	}

	public float drawCharHue(Matrix4f matrix, char ch, float x, float y, int index) {
		Glyph glyph = this.glyphMap.get(ch);
		if (glyph == null) {
			return 0.0F;
		}

		float tx0 = (float) glyph.x / this.imageWidth;
		float ty0 = (float) glyph.y / this.imageHeight;
		float tx1 = (float) glyph.width / this.imageWidth;
		float ty1 = (float) glyph.height / this.imageHeight;

		float quadWidth = (float) glyph.width + this.getPaddingX();
		float quadHeight = glyph.height;

		// The cast binds to x alone: for x=10.7 and index=3 the palette position is 10*3 = 30. The
		// same position is fetched four times, once per channel.
		float r = ColorUtils.Components.red(Palettes.RAINBOW.get().colorAt((int) x * index));
		float g = ColorUtils.Components.green(Palettes.RAINBOW.get().colorAt((int) x * index));
		float b = ColorUtils.Components.blue(Palettes.RAINBOW.get().colorAt((int) x * index));
		float a = ColorUtils.Components.alpha(Palettes.RAINBOW.get().colorAt((int) x * index));

		BUFFER.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);

		BUFFER.pos(matrix, x, y + quadHeight, 0.0F).color(r, g, b, a).tex(tx0, ty0 + ty1).endVertex();
		BUFFER.pos(matrix, x + quadWidth, y + quadHeight, 0.0F).color(r, g, b, a).tex(tx0 + tx1, ty0 + ty1).endVertex();
		BUFFER.pos(matrix, x + quadWidth, y, 0.0F).color(r, g, b, a).tex(tx0 + tx1, ty0).endVertex();
		BUFFER.pos(matrix, x, y, 0.0F).color(r, g, b, a).tex(tx0, ty0).endVertex();

		TESSELLATOR.draw();

		return quadWidth + this.getCharSpacing();
	}


	public float drawCharWave(Matrix4f matrix, char ch, float x, float y, int index, int speed, int... colors) {
		Glyph glyph = this.glyphMap.get(ch);
		if (glyph == null) {
			return 0.0F;
		}

		float tx0 = (float) glyph.x / this.imageWidth;
		float ty0 = (float) glyph.y / this.imageHeight;
		float tx1 = (float) glyph.width / this.imageWidth;
		float ty1 = (float) glyph.height / this.imageHeight;

		float quadWidth = (float) glyph.width + this.getPaddingX();
		float quadHeight = glyph.height;

		// Unlike drawCharHue, the product is truncated after multiplying: for x=10.7 and index=3
		// the position is (int)32.1 = 32.
		float r = ColorUtils.Components.red(ColorGradients.gradient(speed, (int) (x * index), colors));
		float g = ColorUtils.Components.green(ColorGradients.gradient(speed, (int) (x * index), colors));
		float b = ColorUtils.Components.blue(ColorGradients.gradient(speed, (int) (x * index), colors));
		float a = ColorUtils.Components.alpha(ColorGradients.gradient(speed, (int) (x * index), colors));


		BUFFER.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);

		BUFFER.pos(matrix, x, y + quadHeight, 0.0F).color(r, g, b, a).tex(tx0, ty0 + ty1).endVertex();
		BUFFER.pos(matrix, x + quadWidth, y + quadHeight, 0.0F).color(r, g, b, a).tex(tx0 + tx1, ty0 + ty1).endVertex();
		BUFFER.pos(matrix, x + quadWidth, y, 0.0F).color(r, g, b, a).tex(tx0 + tx1, ty0).endVertex();
		BUFFER.pos(matrix, x, y, 0.0F).color(r, g, b, a).tex(tx0, ty0).endVertex();

		TESSELLATOR.draw();

		return quadWidth + this.getCharSpacing();
	}


	/**
	 * Matches the quad width used when drawing, but leaves out the character spacing.
	 */
	public float getCharWidth(char ch) {
		Glyph glyph = this.glyphMap.get(ch);
		return glyph != null ? (float) glyph.width + this.getPaddingX() : 0.0F;
	}

	public float getStringWidth(String text) {
		if (text == null) {
			return 0.0F;
		} else {
			float textW = 0.0F;
			float charS = this.getCharSpacing();

			for (int i = 0; i < text.length(); ++i) {
				textW += this.getCharWidth(text.charAt(i)) + charS;
			}

			// Removes the spacing after the last character, then halves the total. For widths 6
			// and 8 with spacing 1: (7 + 9 - 1) / 2 = 7.5. An empty string yields -charS / 2.
			return (textW - charS) / 2.0F;
		}
	}
}
