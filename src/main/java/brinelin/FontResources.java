package brinelin;

/**
 * Anchor for loading the font files under /assets/minecraft/brinelin/font/.
 */
public final class FontResources {
    private FontResources() {
    }
}
