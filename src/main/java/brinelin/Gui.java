package brinelin;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel in the click GUI's corner that lists the saved configs. Until the config screen is in the
 * build it only keeps the list; drawing and input do nothing.
 */
public class Gui {
    public static final Gui clickGui = new Gui();
    public final List<Config> configs = new ArrayList<>();

    public void render(MatrixStack stack, int mouseX, int mouseY, float x, float y, float width, float height) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void keyPressed(int keyCode, int scanCode, int modifiers) {
    }

    public void charTyped(char codePoint) {
    }

    public void mouseScrolled(double mouseX, double mouseY, double delta) {
    }
}
