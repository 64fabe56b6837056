package brinelin;

import org.joml.Vector4i;

/** One theme's row in the theme panel: its name over its colours; a left click makes it current. */
public class ThemeButton {
    public final Theme theme;
    public float posX, posY, panelWidth, panelHeight;

    public ThemeButton(Theme theme) {
        this.theme = theme;
    }

    public void render(MatrixStack stack, int mouseX, int mouseY) {
        int alpha = Client.themeManager.getCurrentTheme() == theme ? 255 : 150;
        RenderUtils.draw.drawCornerGradient(posX, posY, panelWidth, panelHeight, new CornerRadius(4),
                new Vector4i(RenderUtils.withAlpha(theme.colors[0], alpha), RenderUtils.withAlpha(theme.colors[0], alpha),
                        RenderUtils.withAlpha(theme.getColor(180), alpha), RenderUtils.withAlpha(theme.getColor(180), alpha)));
        Fonts.fonts[16].drawString(stack, theme.name, posX + 7, posY + 6, -1);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button == 0 && RenderUtils.isHovered(mouseX, mouseY, posX, posY, panelWidth, panelHeight)) Client.themeManager.setCurrentTheme(theme);
    }
}
