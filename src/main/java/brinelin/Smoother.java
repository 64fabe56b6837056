package brinelin;

/** Held by the rotation handler; nothing in it is called. */
public class Smoother {
}
