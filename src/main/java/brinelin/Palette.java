package brinelin;

/**
 * The client's fixed colours.
 */
public class Palette {
    public static final int DEFAULT = 0xFF1E1F25;
}
