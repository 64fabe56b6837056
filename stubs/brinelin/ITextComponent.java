// Stand-in for the game's text component type.
package brinelin;

public interface ITextComponent {
    String getString();
}
