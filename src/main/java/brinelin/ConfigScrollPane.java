/*
 * Lays out and draws the visible settings of a ConfigWindow in a clipped, vertically scrolling
 * column, and passes each input event on to those visible elements. Its position comes from an
 * internal widget. mouseScrolled only changes the target scroll. render feeds that target to
 * Animations.animate to update smoothScroll, and renderElements clamps it after layout.
 */
package brinelin;

public class ConfigScrollPane extends ConfigElement {

	public ConfigWindow window;
	public Widget scrollBar;
	/**
	 * scroll is the target offset, zero or negative; smoothScroll is the value actually applied to
	 * element positions.
	 */
	public float scroll, smoothScroll;
	
	public ConfigScrollPane(ConfigWindow window) {
		this.scrollBar = ComponentFactory.create(null, "", 10, 10);
		this.scroll = 0f;
		this.smoothScroll = 0f;
		this.window = window;
	}
	
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		for(ConfigElement element : this.window.elements) {
			// Hidden settings get no events, matching renderElements, which skips them.
			if(element.setting.isVisible())
				element.mouseClicked(mouseX, mouseY, mouseButton);
		}
	}
	
	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		for(ConfigElement element : this.window.elements) {
			if(element.setting.isVisible())
				element.mouseReleased(mouseX, mouseY, mouseButton);
		}
	}
	
	public void keyPressed(int keyCode, int scanCode, int modifiers) {
		for(ConfigElement element : this.window.elements) {
			if(element.setting.isVisible())
				element.keyPressed(keyCode, scanCode, modifiers);
		}
	}
	
	public void charTyped(char codePoint, int modifiers) {
		for(ConfigElement element : this.window.elements) {
			if(element.setting.isVisible())
				element.charTyped(codePoint, modifiers);
		}
	}
	
	public void mouseScrolled(double mouseX, double mouseY, double delta) {
		// Each wheel step moves the target by 30; renderElements enforces the range later.
		this.scroll += delta * 30;
	}
	
	public void render(MatrixStack stack, int mouseX, int mouseY) {
		super.render(stack, mouseX, mouseY);
		this.smoothScroll = Animations.animate(this.smoothScroll, this.scroll, 15);
		// The position is read from the widget each frame, and its size is forced to 150 by 20.
		this.x = this.scrollBar.getX();
		this.y = this.scrollBar.getY();
		this.scrollBar.setWidth(150);
		this.scrollBar.setHeight(20);
		GlState.pushMatrix();
		{
			RenderUtils.renderer.drawRoundedRect(this.x, this.y, this.scrollBar.getWidth(), this.height, 2, ColorUtils.withAlpha(Theme.accent, 155));
			GlState.translate(5, 2, 0);
			RenderUtils.renderer.drawRoundedRect(this.x, this.y, this.scrollBar.getWidth(), this.height, 2, ColorUtils.withAlpha(Theme.accent, 155));
			RenderUtils.renderer.drawRoundedRect(this.x - 2, this.y - 2, this.scrollBar.getWidth()+4, this.scrollBar.getHeight()+4, 5, Theme.accent);
			Fonts.titleFonts[20].drawString(stack, this.window.header.title, x + (this.scrollBar.getWidth() / 2) - (Fonts.titleFonts[20].getStringWidth(this.window.header.title) / 2), y + (this.scrollBar.getHeight() / 2) - 2, -1);
			GlState.enableScissor();
			// Clips the elements to the area below the 25 px title strip.
			GlState.scissor(this.x, this.y + 25, this.scrollBar.getWidth(), this.height - 25);
			renderElements(stack, mouseX, mouseY);
			GlState.popMatrix();
			GlState.disableScissor();
		}
	}
	
	public void renderElements(MatrixStack stack, int mouseX, int mouseY) {
		// Rows are stacked 16 high from offset 3 and shifted by smoothScroll.
		float offset = 3;
		for (ConfigElement element : this.window.elements) {
			if(!element.setting.isVisible())
				continue;
			element.x = this.x - 7;
			element.y = this.y + 22 + offset + this.smoothScroll;
			element.width = this.scrollBar.getWidth();
			element.height = 16;
			element.render(stack, mouseX, mouseY);
			offset += element.height;
		}
		// Clamping runs after layout, so it limits the next frame's scroll. With 12 visible rows,
		// offset ends at 195 and max is 220, so scroll stays within [-40, 0]. Content shorter than
		// 180 resets it to 0.
		this.height = 180;
		float max = offset + 25;
		if (max < this.height)
			this.scroll = 0;
		else
			this.scroll = MathUtil.clamp(this.scroll, -(max - this.height), 0);
	}
}
