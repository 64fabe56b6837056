package brinelin;

/** The combat module that keeps the current target ({@link #getTarget()}). */
public abstract class Aura extends ItemUseModule {
}
