package brinelin;

/** A key chosen for one of a module's actions (0: none). */
public class KeyBind extends Setting {
    private int key;

    public KeyBind(String name, int key) {
        super(name);
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    @Override
    public Type getType() {
        return Type.BIND_SETTING;
    }
}
