// Stand-in for the game's text component type.
package brinelin;

public interface ITextComponent {
    String getString();

    default java.util.List<ITextComponent> getSiblings() {
        return java.util.List.of();
    }

    default Style getStyle() {
        return Style.EMPTY;
    }
}
