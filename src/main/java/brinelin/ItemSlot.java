package brinelin;

/** A cell of the auto-buy item grid: clicking it adds a filter for its item with the screen's name and price. */
public class ItemSlot {
    public final Item item;
    public boolean selected;
    public float x, y, width, height;

    public ItemSlot(Item item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    /** The cell, marked when selected, and the item's name beside the cursor while hovered. */
    public void drawTooltip(int mouseX, int mouseY) {
        RenderUtils.draw.drawRect(x + 1, y + 1, width - 2, height - 2, selected ? Colors.primary.getRGB() : Colors.secondary.getRGB());
        if (RenderUtils.isHovered(mouseX, mouseY, x, y, width, height))
            Fonts.small[12].drawString(new MatrixStack(), Translations.translate(item.getTranslationKey()), mouseX + 6, mouseY - 8, GuiColors.textColor);
    }

    public void mouseClicked(double mouseX, double mouseY, int button) {
        if (button != 0 || !RenderUtils.isHovered(mouseX, mouseY, x, y, width, height)) return;
        ItemFilterScreen screen = (ItemFilterScreen) Minecraft.instance.currentScreen;
        String price = screen.priceInput.replaceAll("\\D", "");
        ItemFilterManager.add(new ItemFilter(item, screen.nameInput, price.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(price)));
        selected = true;
    }
}
