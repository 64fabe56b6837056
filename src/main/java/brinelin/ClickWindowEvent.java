package brinelin;

/** Posted before and after the player clicks a slot of an open window. */
public class ClickWindowEvent extends Event {
    public enum Stage {PRE, POST}

    private final Stage stage;

    public ClickWindowEvent(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() {
        return stage;
    }
}
