package brinelin;

/** An auto-buy filter: an item type, a text its name must contain and the highest price to pay. */
public class ItemFilter {
    public final Item item;
    public final String name;
    public final int maxPrice;
    public boolean removed;
    public float x, y, width, height;

    public ItemFilter(Item item, String name, int maxPrice) {
        this.item = item;
        this.name = name;
        this.maxPrice = maxPrice;
    }

    public String getName() {
        return name;
    }

    /** A row of the filter list: the item, the name it must contain and the highest price. */
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        boolean chosen = Minecraft.instance.currentScreen instanceof ItemFilterScreen screen && screen.selected == this;
        RenderUtils.draw.drawRect(x, y, width, height, chosen ? Colors.primary.getRGB() : Colors.secondary.getRGB());
        Fonts.small[12].drawString(stack, Translations.translate(item.getTranslationKey()) + " " + name + " $" + maxPrice, x + 3, y + 5, GuiColors.textColor);
    }

    /** Left click chooses the row for the screen's delete; right click marks it removed. */
    public void mouseClicked(double mouseX, double mouseY, int button) {
        if (!RenderUtils.isHovered(mouseX, mouseY, x, y, width, height)) return;
        if (button == 1) ItemFilterManager.markRemoved(this);
        else if (Minecraft.instance.currentScreen instanceof ItemFilterScreen screen) screen.selected = this;
    }
}
