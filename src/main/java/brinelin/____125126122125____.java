/*
 * Event tagged with one of three kinds (fall, arrow or ender pearl), fixed when the event is
 * built.
 */
package brinelin;

public class ____125126122125____ extends Event {
    public enum Type {FALL, ARROW, ENDER_PEARL}

    private final Type type;

    public ____125126122125____(Type type) {
        this.type = type;
    }

    public Type ____121_____3() {
        return type;
    }
}
