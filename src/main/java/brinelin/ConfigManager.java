package brinelin;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The saved configs: one file per config in the configs folder inside the client's folder.
 */
public class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();
    public static final String EXTENSION = ".cfg";

    public final File directory = new File(Client.directory, "configs");

    /** The names of the config files in the folder, sorted. */
    public List<String> getConfigNames() {
        File[] files = directory.listFiles((dir, file) -> file.endsWith(EXTENSION));
        if (files == null) return List.of();
        return Arrays.stream(files).map(file -> file.getName().substring(0, file.getName().length() - EXTENSION.length())).sorted().toList();
    }

    /** The config saved under this name, or null when there is none. */
    public Config getConfig(String name) {
        Config config = new Config(name);
        return config.getFile().exists() ? config : null;
    }

    /** Saves the modules' current state as a new config. */
    public Config createConfig(String name) {
        Config config = new Config(name);
        config.save();
        return config;
    }
}
