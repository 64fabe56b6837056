/*
 * Packet event base whose alias returns the abstract getPacket result under another type.
 */
package brinelin;

/** Extended by PacketEvent. */
public abstract class ____125126122121____ extends Event {
    public abstract Packet getPacket();

    public ____123126113120____<?> ____121_____3() {
        return getPacket();
    }
}
