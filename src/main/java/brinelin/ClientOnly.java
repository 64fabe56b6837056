package brinelin;

/** Marks a type that exists on the client only. */
public @interface ClientOnly {
}
