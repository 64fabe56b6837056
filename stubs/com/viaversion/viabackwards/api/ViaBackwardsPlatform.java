// Stand-in for the backwards-translation add-on's platform API: init writes the platform's config file.
package com.viaversion.viabackwards.api;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

public interface ViaBackwardsPlatform {
    /** Writes the default config file when it is missing, then reports it on the platform's logger. */
    default void init(File configFile) {
        try {
            Files.createDirectories(configFile.getAbsoluteFile().getParentFile().toPath());
            if (!configFile.exists()) Files.writeString(configFile.toPath(), "# ViaBackwards settings\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        getLogger().info("ViaBackwards config: " + configFile);
    }

    Logger getLogger();

    boolean isOutdated();

    void disable();

    File getDataFolder();
}
