package brinelin;

/** Posted before the local player reports its sprint state to the server; the state is writable. */
public class ActionEvent extends Event {
    private boolean sprinting;

    public ActionEvent(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }
}
