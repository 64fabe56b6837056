// Stand-in for the game's chat screen: opened by the chat key, a line typed at the bottom is sent on Enter; while it is open the client's HUD elements can be dragged.
package brinelin;

import org.lwjgl.glfw.GLFW;

public class ChatScreen extends Screen {
    public final String defaultText;
    private TextField line;

    public ChatScreen(String defaultText) {
        super(new StringTextComponent("Chat"));
        this.defaultText = defaultText;
    }

    @Override
    protected void init() {
        line = new TextField(font, 4, height - 14, width - 8, 12, new StringTextComponent(""));
        line.setMaxStringLength(256);
        line.setText(defaultText);
        line.focused = true;
    }

    /** Enter sends a line that is not blank as the player's and closes the screen. */
    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            if (!line.getText().isBlank()) minecraft.player.sendChatMessage(line.getText().trim());
            closeScreen();
            return true;
        }
        return line.keyPressed(keyCode, scanCode, modifiers) || super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        return line.charTyped(codePoint, modifiers);
    }

    /** The client's hook: the elements of enabled modules follow the mouse and draw their settings panels. */
    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.render(matrixStack, mouseX, mouseY, partialTicks);
        line.render(matrixStack, mouseX, mouseY, partialTicks);
        for (Draggable draggable : DraggableRegistry.draggables.values()) {
            if (!draggable.getModule().enabled) continue;
            draggable.updatePosition(mouseX, mouseY, Minecraft.getInstance().getMainWindow());
            draggable.render(matrixStack, mouseX, mouseY);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (Draggable draggable : DraggableRegistry.draggables.values())
            if (draggable.getModule().enabled) draggable.mouseClicked(mouseX, mouseY, button);
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /** A drag ends: the positions are saved. */
    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        for (Draggable draggable : DraggableRegistry.draggables.values()) draggable.mouseReleased(button);
        DraggableRegistry.save();
        return super.mouseReleased(mouseX, mouseY, button);
    }
}
