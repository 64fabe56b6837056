// Stand-in for the game's container screen: a screen showing a container's slots.
package brinelin;

public abstract class ContainerScreen<T extends Container> extends Screen {
    protected final T container;

    protected ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.container = container;
    }
}
