package brinelin;

/** Posted before (PRE) and after (POST) the local player reports its movement to the server. */
public class PlayerUpdateEvent extends Event {
    public enum Stage {PRE, POST}

    private final Stage stage;

    public PlayerUpdateEvent(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() {
        return stage;
    }
}
