package brinelin;

/** The theme panel's two side lists; each slides in with its animation (nothing opens them yet) and holds a scroll list. */
public class Sidebars {
    public static final Sidebars left = new Sidebars(), right = new Sidebars();
    public final Animation animation = new Animation(300, 1, Animation.Direction.BACKWARDS);
    public final ScrollList scrollList = new ScrollList();

    public void render(MatrixStack stack, int mouseX, int mouseY) {
    }

    public void hover(int mouseX, int mouseY) {
    }

    public void drag(int mouseX, int mouseY) {
    }

    /** A list that scrolls; its position in window pixels. */
    public static class ScrollList {
        private int x, y;

        public void draw(int mouseX, int mouseY, MainWindow window) {
        }

        public void click(int mouseX, int mouseY, int button) {
        }

        public void release(int button) {
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
