// Stand-in for the game's open container: its window id.
package brinelin;

public class Container {
    public int ____120125125126_____2;

    public Container(int windowId) {
        ____120125125126_____2 = windowId;
    }
}
