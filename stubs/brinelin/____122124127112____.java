// Stands in for the game's shape-selection context; the stand-in's shapes do not depend on it.
package brinelin;

public interface ____122124127112____ {
}
