package brinelin;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens addresses in the system's browser, where there is one.
 */
public class Navigator {
    private static final Navigator INSTANCE = new Navigator();

    public static Navigator instance() {
        return INSTANCE;
    }

    public void navigate(String address) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(URI.create(address));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
