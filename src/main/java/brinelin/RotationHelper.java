package brinelin;

/** Created by Scaffold before it rotates; nothing in it is called. */
public class RotationHelper {
}
