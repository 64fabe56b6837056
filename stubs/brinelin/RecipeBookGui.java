// Stand-in for the game's recipe book panel: shown beside a container panel (or over it when the screen is narrow), its open state kept like the player's recipe book setting; no recipes.
package brinelin;

public class RecipeBookGui {
    /** The player's setting: whether the book is open. */
    private static boolean open;
    private int width, height, xOffset;
    private boolean widthTooNarrow;

    public void init(int width, int height, Minecraft minecraft, boolean widthTooNarrow, Container container) {
        this.width = width;
        this.height = height;
        this.widthTooNarrow = widthTooNarrow;
        xOffset = widthTooNarrow ? 0 : 86;
    }

    public boolean isVisible() {
        return open;
    }

    public void toggleVisibility(boolean widthTooNarrow) {
        open = !open;
    }

    /** Goes back to its first page. */
    public void reset() {
    }

    /** Where the container panel's left edge goes: pushed right of the open book, else centred. */
    public int updateScreenPosition(boolean widthTooNarrow, int width, int xSize) {
        return isVisible() && !widthTooNarrow ? 177 + (width - xSize - 200) / 2 : (width - xSize) / 2;
    }

    public void tick() {
    }

    private int left() {
        return (width - 147) / 2 - xOffset;
    }

    private int top() {
        return (height - 166) / 2;
    }

    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (isVisible()) AbstractGui.fill(left(), top(), left() + 147, top() + 166, 0xFFC6C6C6);
    }

    /** The ghost of a recipe chosen in the book, drawn in the crafting grid. */
    public void renderGhost(MatrixStack matrixStack, int guiLeft, int guiTop, boolean big, float partialTicks) {
    }

    public void drawTooltip(MatrixStack matrixStack, int guiLeft, int guiTop, int mouseX, int mouseY) {
    }

    /** A click on the open book is the book's. */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return isVisible() && mouseX >= left() && mouseY >= top() && mouseX < left() + 147 && mouseY < top() + 166;
    }

    /** Whether a click misses the container panel and the open book beside it. */
    public boolean clickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int xSize, int ySize, int button) {
        if (!isVisible()) return true;
        return !(guiLeft - 147 < mouseX && mouseX < guiLeft && guiTop < mouseY && mouseY < guiTop + ySize);
    }

    public void slotClicked(Slot slot) {
    }

    public void recipesUpdated() {
    }

    public void removed() {
    }
}
