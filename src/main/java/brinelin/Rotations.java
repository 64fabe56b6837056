package brinelin;

/** The entity the combat rotation aims at, if any, and the rotation toward it. */
public class Rotations {
    public static Entity target;
    public static Rotation targetRot;
}
