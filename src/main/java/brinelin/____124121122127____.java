package brinelin;

public class ____124121122127____ {
    public static final ____124121122127____[] ____125_____2 = new ____124121122127____[40], ____122_____2 = new ____124121122127____[40], ____121_____3 = new ____124121122127____[40];

    static {
        for (int size = 0; size < 40; size++) {
            ____125_____2[size] = new ____124121122127____(size, 0);
            ____122_____2[size] = new ____124121122127____(size, 1);
            ____121_____3[size] = new ____124121122127____(size, 2);
        }
    }

    private final int size, face;

    private ____124121122127____(int size, int face) {
        this.size = size;
        this.face = face;
    }

    public CustomFont font() {
        return face == 1 && Fonts.iconsAlt[size] != null ? Fonts.iconsAlt[size] : face == 2 ? Fonts.bold(size) : Fonts.semiBold(size);
    }

    public void ____121_____7(____123112127____ stack, String text, double x, double y, int color) {
        font().drawString((MatrixStack) stack, text, x, y, color);
    }

    public void ____122_____2(____123112127____ stack, String text, double x, double y, int color) {
        font().drawString((MatrixStack) stack, text, x, y, color);
    }

    public void ____121_____8(____123112127____ stack, String text, double x, double y) {
        font().drawString((MatrixStack) stack, text, x, y, Theme.accent);
    }

    public float ____125_____3(String text) {
        return font().getWidth(text);
    }

    public float ____122122122_____2() {
        return font().getHeight();
    }
}
