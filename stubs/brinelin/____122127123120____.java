// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in ITextComponent. */
public interface ____122127123120____ extends ITextComponent {
}
