// Stand-in for the game's server position-and-look packet (the server sets the player back).
package brinelin;

public class SPlayerPosLookPacket implements Packet {
    private final double x, y, z;
    private final float yaw, pitch;

    public SPlayerPosLookPacket(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
