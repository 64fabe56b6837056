package brinelin;

/**
 * The client's fixed colours.
 */
public class Palette {
    public static final int DEFAULT = 0xFF1E1F25;
    public static final java.awt.Color warning = new java.awt.Color(0xFFE0A030), secondary = new java.awt.Color(0xFF2D2D37);

    /** The target HUD's health and absorption bars, from full to empty. */
    public static class Target {
        public static final java.awt.Color healthStart = new java.awt.Color(0xFF40D070), healthEnd = new java.awt.Color(0xFFE04040),
                healthStart2 = new java.awt.Color(0xFF30B060), healthEnd2 = new java.awt.Color(0xFFC03030),
                absorptionStart = new java.awt.Color(0xFFF0C040), absorptionEnd = new java.awt.Color(0xFFF0A020);
    }
}
