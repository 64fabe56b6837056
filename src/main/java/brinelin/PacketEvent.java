package brinelin;

/** A packet on its way to the server (send) or from it (receive); cancelling drops it. */
public class PacketEvent extends ____125126122121____ {
    public enum Type {SEND, RECEIVE}

    private final Packet packet;
    private final Type type;

    public PacketEvent(Packet packet, Type type) {
        this.packet = packet;
        this.type = type;
    }

    public Packet getPacket() {
        return packet;
    }

    public boolean isOutgoing() {
        return type == Type.SEND;
    }

    public boolean isIncoming() {
        return type == Type.RECEIVE;
    }
}
