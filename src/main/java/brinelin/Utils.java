package brinelin;

public class Utils {
    /** The rotation the combat rotation last aimed with. */
    public static Rotation savedRotation;

    /** Whether the combat rotation is locked on a target. */
    public static boolean hasTarget() {
        return Aura.getTarget() != null;
    }
}
