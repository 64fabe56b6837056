/*
 * Draws one saved config as a card and runs its three buttons. mouseMoved sets the hovered flag,
 * and mouseClicked acts only on a left click while that flag is set, so a move has to come before
 * a click for the buttons to respond. Each click builds a fresh Config from the name and then
 * tests the pointer against each button box in turn.
 */
package brinelin;

/**
 * A config's card in the config panel: its name and three buttons that load, save over and delete it.
 */
public class ConfigEntry {
    public final String name;
    public String label;
    public float x, y, width, height;
    public boolean hovered;

    private static final String[] BUTTONS = {"Загрузить", "Сохранить", "Удалить"};

    public ConfigEntry(String name) {
        this.name = name;
        this.label = name;
    }

    public void render(MatrixStack stack, int mouseX, int mouseY) {
        // The card is fully opaque while hovered and at alpha 200 otherwise.
        RenderUtils.draw.drawRoundedRect(x, y, width, height, 5, ColorUtils.rgba(30, 33, 48, hovered ? 255 : 200));
        Fonts.textFonts[15].drawString(stack, label, x + 8, y + 8, -1);
        for (int i = 0; i < BUTTONS.length; i++) {
            RenderUtils.draw.drawRoundedRect(buttonX(i), y + 28, 44, 13, 3, ColorUtils.rgba(0, 0, 0, 128));
            Fonts.textFonts[13].drawCentered(stack, BUTTONS[i], buttonX(i) + 22, y + 32, i == 2 ? ColorUtils.rgba(230, 90, 90, 255) : -1);
        }
    }

    /**
     * Each button box is 44 wide and they sit 48 apart, leaving a 4 pixel gap; button 2 starts at
     * x + 104.
     */
    private float buttonX(int index) {
        return x + 8 + index * 48;
    }

    public void mouseMoved(int mouseX, int mouseY) {
        hovered = RenderUtils.isHovered(mouseX, mouseY, x, y, width, height);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (!hovered || button != 0) return;
        Config config = new Config(name);
        // The load notice shows only when load returns true, and deleting shows no notice.
        if (RenderUtils.isHovered(mouseX, mouseY, buttonX(0), y + 28, 44, 13) && config.load())
            Client.notifications.add("Конфиг загружен", name, 2, NotificationType.INFO);
        if (RenderUtils.isHovered(mouseX, mouseY, buttonX(1), y + 28, 44, 13)) {
            config.save();
            Client.notifications.add("Конфиг сохранён", name, 2, NotificationType.INFO);
        }
        if (RenderUtils.isHovered(mouseX, mouseY, buttonX(2), y + 28, 44, 13))
            config.getFile().delete();
    }

    /** A card takes no typed input. */
    public void charTyped(char chars) {
    }

    public void keyPressed(int key) {
    }
}
