package brinelin;

/** Posted before the local player moves: a multiplier on its horizontal offset. */
public class SpeedEvent extends Event {
    private float multiplier = 1;

    public float getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(float multiplier) {
        this.multiplier = multiplier;
    }
}
