package brinelin;

/**
 * Gives a class the game as {@code mc}.
 */
public interface McAccess {
    Minecraft mc = Minecraft.getInstance();
    MainWindow mw = mc.getMainWindow();
    Tessellator tessellator = Tessellator.getInstance();
    BufferBuilder bufferBuilder = tessellator.getBuffer();
}
