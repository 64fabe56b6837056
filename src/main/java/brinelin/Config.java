package brinelin;

/** A saved config, by its file name without the extension. */
public class Config {
    public final String name;

    public Config(String name) {
        this.name = name;
    }
}
