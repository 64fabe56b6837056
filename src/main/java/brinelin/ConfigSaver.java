package brinelin;

/** Saves the modules' current state (on or off, key, settings) as the "autosave" config. */
public class ConfigSaver {
    public void save() {
        new Config("autosave").save();
    }
}
