// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in HandSwingC2SPacket. */
public class ____123113123113____ extends HandSwingC2SPacket {
    public ____123113123113____(____122123113122____ hand) {
        super(Hand.values()[hand.ordinal()]);
    }
}
