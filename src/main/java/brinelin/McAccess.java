package brinelin;

/**
 * Gives a class the game as {@code mc}.
 */
public interface McAccess extends ____124121120124____ {
    Minecraft mc = Minecraft.getInstance();
    MainWindow mw = mc.getMainWindow();
    Tessellator tessellator = Tessellator.getInstance();
    BufferBuilder bufferBuilder = tessellator.getBuffer();
}
