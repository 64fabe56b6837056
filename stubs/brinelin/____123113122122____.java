// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113122122____ implements Packet {
    public final int windowId;

    public ____123113122122____(int windowId) {
        this.windowId = windowId;
    }
}
