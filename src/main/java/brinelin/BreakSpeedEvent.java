package brinelin;

/** Posted when the game works out how fast the player breaks a block; a module may write the new speed. */
public class BreakSpeedEvent extends Event {
    public final BlockState state;
    public final float originalSpeed;
    public float newSpeed;

    public BreakSpeedEvent(BlockState state, float originalSpeed) {
        this.state = state;
        this.originalSpeed = originalSpeed;
        this.newSpeed = originalSpeed;
    }
}
