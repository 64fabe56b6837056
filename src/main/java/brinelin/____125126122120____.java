package brinelin;

/** Asks the client whether the local player sprints; a handler may change the answer. */
public class ____125126122120____ extends Event {
    public boolean sprinting;

    public ____125126122120____(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean ____120123113125_____2() {
        return sprinting;
    }
}
