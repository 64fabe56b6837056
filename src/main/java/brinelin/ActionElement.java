/*
 * Draws one settings row for a ButtonSetting, with its name on the left and a small labelled
 * button at the right edge, and runs the setting's action when that button is clicked. The
 * button's size is computed the same way in render and mouseClicked, so the drawn box and the hit
 * box stay aligned. Key, character and release events are ignored.
 */
package brinelin;

public class ActionElement extends ConfigElement {

	public ButtonSetting action;
	public ConfigWindow window;

	public ActionElement(ConfigWindow window, ButtonSetting set) {
		this.window = window;
		this.action = set;
		// The setting is also stored as the inherited setting, which containers such as
		// ConfigScrollPane check for visibility.
		this.setting = set;
	}

	public void render(MatrixStack stack, int mouseX, int mouseY) {
		super.render(stack, mouseX, mouseY);
		Fonts.textFonts[13].drawString(stack, this.action.getName(), this.x + 10,
				this.y + (this.height / 2f) - (Fonts.textFonts[13].getHeight() / 2f) + 2,
				ColorUtils.rgba(161, 166, 179, 255));
		// The button is the label width plus 4, never under 10, and sits 10 px in from the right
		// edge at y + 2 with a height of 10.
		float buttonWidth = Math.max(10, Fonts.textFonts[13].getStringWidth("Открыть") + 4);
		RenderUtils.renderer.drawRoundedRect(this.x + this.width - buttonWidth - 10, this.y + 2, buttonWidth,
				10, 2, ColorUtils.rgba(20, 21, 24, 255));
		Fonts.textFonts[13].drawCentered(stack, "Открыть",
				this.x + this.width - buttonWidth - 10 + (buttonWidth / 2f),
				this.y + (this.height / 2f) - (Fonts.textFonts[13].getHeight() / 2f) + 2,
				ColorUtils.rgba(255, 255, 255, 255));
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (isHovered(mouseX, mouseY)) {
			float buttonWidth = Math.max(10, Fonts.textFonts[13].getStringWidth("Открыть") + 4);
			if (RenderUtils.isHovered(mouseX, mouseY, this.x + this.width - buttonWidth - 10, this.y + 2, buttonWidth, 10)) {
				// Any mouse button runs the action, but only if the click is inside both the row
				// and the button.
				this.action.getAction().run();
			}
		}
	}

	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
	}

	public void keyPressed(int keyCode, int scanCode, int modifiers) {
	}

	public void charTyped(char codePoint, int modifiers) {
	}
}
