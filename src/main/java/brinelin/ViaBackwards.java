/*
 * Implements ViaBackwardsPlatform with a data folder given at construction. The field is assigned
 * before init runs with viabackwards.yml inside that folder. isOutdated always reports false, and
 * disable does nothing.
 */
package brinelin;

import com.viaversion.viabackwards.api.ViaBackwardsPlatform;

import java.io.File;
import java.util.logging.Logger;

public class ViaBackwards implements ViaBackwardsPlatform {
    private final File dataFolder;

    public ViaBackwards(File dataFolder) {
        this.dataFolder = dataFolder;
        init(new File(dataFolder, "viabackwards.yml"));
    }

    public Logger getLogger() {
        return ____122112125____.____121_____3;
    }

    public boolean isOutdated() {
        return false;
    }

    public void disable() {}

    public File getDataFolder() {
        return dataFolder;
    }
}
