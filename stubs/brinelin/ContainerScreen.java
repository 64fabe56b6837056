// Stand-in for the game's container screen: a panel of slots centred on the screen, clicks on slots sent as window clicks, the held stack drawn at the mouse; with or without a recipe book.
package brinelin;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.util.ArrayList;
import java.util.List;

public abstract class ContainerScreen<T extends Container> extends Screen {
    public static final Texture INVENTORY_BACKGROUND = new Texture("textures/gui/container/inventory.png");
    protected final Minecraft mc = Minecraft.getInstance();
    public final T container;
    protected final PlayerInventory playerInventory;
    public int xSize = 176, ySize = 166, guiLeft, guiTop;
    protected int titleX = 8, titleY = 6;
    /** Whether the screen has a recipe book, and whether that book is closed now. */
    protected boolean hasRecipeBook, recipeHidden = true;
    protected Slot hoveredSlot;
    /** What takes input besides the buttons, and which of them has the focus. */
    protected final List<Object> children = new ArrayList<>();
    protected Object focused;

    @SuppressWarnings("unchecked")
    protected ContainerScreen(Container container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.container = (T) container;
        this.playerInventory = playerInventory;
    }

    @Override
    protected void init() {
        children.clear();
        guiLeft = (width - xSize) / 2;
        guiTop = (height - ySize) / 2;
    }

    protected <L> L addListener(L listener) {
        children.add(listener);
        return listener;
    }

    public void setFocused(Object listener) {
        focused = listener;
    }

    protected abstract void drawBackground(MatrixStack matrixStack, float partialTicks, int x, int y);

    /** The title in the panel's top-left corner. */
    protected void drawForeground(MatrixStack matrixStack, int x, int y) {
        font.drawString(matrixStack, title, titleX, titleY, 4210752);
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        drawBackground(matrixStack, partialTicks, mouseX, mouseY);
        super.render(matrixStack, mouseX, mouseY, partialTicks);
        hoveredSlot = null;
        GL11.glPushMatrix();
        GL11.glTranslatef(guiLeft, guiTop, 0);
        for (Slot slot : container.getSlots()) {
            HudUtil.drawItemStack(slot.getStack(), slot.xPos, slot.yPos, false, true, 1);
            if (isHovering(slot.xPos, slot.yPos, 16, 16, mouseX, mouseY)) {
                hoveredSlot = slot;
                AbstractGui.fill(slot.xPos, slot.yPos, slot.xPos + 16, slot.yPos + 16, 0x80FFFFFF);
            }
        }
        drawForeground(matrixStack, mouseX, mouseY);
        GL11.glPopMatrix();
        HudUtil.drawItemStack(playerInventory.getItemStack(), mouseX - 8, mouseY - 8, false, true, 1);
    }

    /** Dims what lies behind the screen. */
    public void renderBackground(MatrixStack matrixStack) {
        AbstractGui.fill(0, 0, width, height, 0xC0101010);
    }

    /** The hovered slot's item name, when nothing is held. */
    protected void renderHoveredTooltip(MatrixStack matrixStack, int x, int y) {
        if (playerInventory.getItemStack().isEmpty() && hoveredSlot != null && hoveredSlot.getHasStack()) {
            String name = hoveredSlot.getStack().getDisplayName().getString();
            AbstractGui.fill(x + 10, y - 14, x + 16 + font.getStringWidth(name), y, 0xF0100010);
            font.drawString(matrixStack, name, x + 13, y - 12, -1);
        }
    }

    /** Draws the region u, v of the bound 256x256 texture at x, y. */
    public void drawTexture(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u / 256F, v / 256F);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(u / 256F, (v + height) / 256F);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f((u + width) / 256F, (v + height) / 256F);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f((u + width) / 256F, v / 256F);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }

    /** Whether the mouse is over the region x, y, width, height of the panel. */
    protected boolean isHovering(int x, int y, int width, int height, double mouseX, double mouseY) {
        mouseX -= guiLeft;
        mouseY -= guiTop;
        return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
    }

    /** A button first; else a slot is clicked (with shift, moved to the other part of the window), or a click outside the panel drops the held stack. */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (super.mouseClicked(mouseX, mouseY, button)) return true;
        Slot slot = null;
        for (Slot s : container.getSlots()) if (isHovering(s.xPos, s.yPos, 16, 16, mouseX, mouseY)) slot = s;
        int slotId = slot != null ? slot.slotNumber : hasClickedOutside(mouseX, mouseY, guiLeft, guiTop, button) ? -999 : -1;
        if (slotId == -1) return false;
        boolean shift = GLFW.glfwGetKey(minecraft.getWindow().getHandle(), GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS;
        handleMouseClick(slot, slotId, button, shift && slot != null ? ClickType.QUICK_MOVE : ClickType.PICKUP);
        return true;
    }

    protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeftIn, int guiTopIn, int mouseButton) {
        return mouseX < guiLeftIn || mouseY < guiTopIn || mouseX >= guiLeftIn + xSize || mouseY >= guiTopIn + ySize;
    }

    protected void handleMouseClick(Slot slotIn, int slotId, int mouseButton, ClickType type) {
        if (slotIn != null) slotId = slotIn.slotNumber;
        minecraft.playerController.windowClick(container.windowId, slotId, mouseButton, type, minecraft.player);
    }

    /** The inventory key closes the screen as escape does. */
    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == minecraft.gameSettings.keyBindInventory.getKeyCode()) {
            closeScreen();
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    /** Closing gives the window back to the server. */
    @Override
    public void closeScreen() {
        if (minecraft.player != null) minecraft.player.closeScreen();
        else super.closeScreen();
    }

    @Override
    public void onClose() {
        removed();
    }

    public void removed() {
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
