package brinelin;

/**
 * Gives a class the game as {@code mc}.
 */
public interface McAccess {
    Minecraft mc = Minecraft.getInstance();
}
