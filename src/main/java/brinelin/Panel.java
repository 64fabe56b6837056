package brinelin;

/** A category's panel in the click GUI, as MainScreen holds it: the category panel, drawn as the mouse moves over the screen. */
public class Panel extends CategoryPanel {
    public Panel(Category type, float x, float y, float width, float height) {
        super(type, x, y, width, height);
    }

    public void updateMouse(int mouseX, int mouseY) {
        render(mouseX, mouseY);
    }
}
