// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113122122____ extends CloseHandledScreenC2SPacket {
    public ____123113122122____(int windowId) {
        super(windowId);
    }
}
