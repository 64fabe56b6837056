package brinelin;

public abstract class Component {
    public float x, y, width, height;
    public Setting setting;

    public void render(MatrixStack stack, int mouseX, int mouseY) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }
}
