// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113123112____ extends CChatMessagePacket {
    public ____123113123112____(String message) {
        super(message);
    }
}
