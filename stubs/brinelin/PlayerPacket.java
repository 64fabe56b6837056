// Stand-in for the game's player movement packet and its position/rotation forms.
package brinelin;

public class PlayerPacket implements Packet {
    public double x, y, z;
    public float yaw, pitch;
    public boolean onGround, moving, rotating;

    public PlayerPacket(boolean onGround) {
        this.onGround = onGround;
    }

    public static class Position extends PlayerPacket {
        public Position(double x, double y, double z, boolean onGround) {
            super(onGround);
            this.x = x;
            this.y = y;
            this.z = z;
            moving = true;
        }
    }

    public static class Rotation extends PlayerPacket {
        public Rotation(float yaw, float pitch, boolean onGround) {
            super(onGround);
            this.yaw = yaw;
            this.pitch = pitch;
            rotating = true;
        }
    }

    public static class PositionRotation extends PlayerPacket {
        public PositionRotation(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            super(onGround);
            this.x = x;
            this.y = y;
            this.z = z;
            this.yaw = yaw;
            this.pitch = pitch;
            moving = rotating = true;
        }
    }
}
