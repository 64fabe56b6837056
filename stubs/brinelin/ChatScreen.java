// Stand-in for the game's chat screen: opened by the chat key; while it is open the client's HUD elements can be dragged.
package brinelin;

public class ChatScreen extends Screen {
    public final String defaultText;

    public ChatScreen(String defaultText) {
        super(new StringTextComponent("Chat"));
        this.defaultText = defaultText;
    }

    /** The client's hook: the elements of enabled modules follow the mouse and draw their settings panels. */
    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.render(matrixStack, mouseX, mouseY, partialTicks);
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
