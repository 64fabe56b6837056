package brinelin;

/** Extends Module. */
public abstract class ____125112126120____ extends Module {
}
