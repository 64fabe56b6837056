/*
 * Renders a BooleanSetting as a labelled toggle switch and flips the setting on a left click
 * anywhere in the row. Each frame the knob offset in animation moves toward 0 (off) or 6.5 (on).
 * The knob's position and its colour both follow that offset.
 */
package brinelin;

public class BooleanElement extends ConfigElement {

	public ConfigWindow window;
	public BooleanSetting booleanSetting;
	public float animation;

	public BooleanElement(ConfigWindow window, BooleanSetting set) {
		this.window = window;
		this.booleanSetting = set;
		this.setting = set;
	}

	public void render(MatrixStack stack, int mouseX, int mouseY) {
		super.render(stack, mouseX, mouseY);
		// Lowers the stored y by one, so everything drawn after this line sits one pixel higher.
		this.y -= 1;
		double max = !this.booleanSetting.getValue() ? 0 : 6.5;
		this.animation = Animations.animate(this.animation, (float) max, 10);
		Fonts.textFonts[13].drawString(stack, this.booleanSetting.getName(), this.x + 10,
				this.y + (this.height / 2f) - (Fonts.textFonts[13].getHeight() / 2f) + 2,
				ColorUtils.rgba(161, 166, 179, 255));
		RenderUtils.renderer.drawRoundedRect(this.x + this.width - 23.5f, this.y + 5, 13.5f, 6, 3,
				ColorUtils.rgba(20, 21, 24, 255));
		// animation / 6.5 runs from 0 to 1 and blends the off colour into the on colour, so at
		// 3.25 the colour is halfway between them.
		int color = ColorUtils.interpolate(ColorUtils.rgba(42, 56, 73, 255), ColorUtils.rgba(127, 134, 154, 255), animation / 6.5f);
		RenderUtils.renderer.drawRoundedRect(this.x + this.width - 23 + 3 + animation - 2.5f, this.y + 8 - 2.5f, 5,
				5, 2.5f, color);
		// The knob centre moves from x + width - 20 to x + width - 13.5, which stays inside the
		// track drawn from - 23.5 to - 10.
		RenderUtils.renderer.drawCircle(this.x + this.width - 23 + 3 + animation, this.y + 8,
				5, color);
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0 && isHovered(mouseX, mouseY)) {
			this.booleanSetting.toggle();
		}
	}

	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
	}

	public void keyPressed(int keyCode, int scanCode, int modifiers) {
	}

	public void charTyped(char codePoint, int modifiers) {
	}
}
