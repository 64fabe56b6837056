package brinelin;

/** A module that uses an item at a target entity; {@link #getTarget()} is the one aimed at now, if any. */
public abstract class ItemUseModule extends Module {
    protected static Entity target;

    public static Entity getTarget() {
        return target;
    }
}
