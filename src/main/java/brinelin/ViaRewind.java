/*
 * Implements ViaRewindPlatform and calls init on construction with viarewind.yml in
 * ____122112125____.____121_____6().____122_____2(); the logger is shared with ViaBackwards.
 */
package brinelin;

import com.viaversion.viarewind.api.ViaRewindPlatform;

import java.io.File;
import java.util.logging.Logger;

public class ViaRewind implements ViaRewindPlatform {

    public ViaRewind(File file) {
        init(new File(____122112125____.____121_____6().____122_____2(), "viarewind.yml"));
    }

    public Logger getLogger() {
        return ____122112125____.____121_____3;
    }
}
