package brinelin;

/**
 * Makes the named boxes that the client's windows are placed by.
 */
public class ComponentFactory {
    public static Widget create(Module module, String name, int x, int y) {
        return new Widget(x, y, 0, 0, new StringTextComponent(name)) {
            @Override
            public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
            }
        };
    }
}
