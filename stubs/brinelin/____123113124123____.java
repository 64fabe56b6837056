// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in PlayerPacket. */
public class ____123113124123____ extends PlayerPacket {
    public ____123113124123____(boolean onGround) {
        super(onGround);
    }

    public static class ____120____ extends PlayerPacket.PositionRotation {
        public ____120____(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            super(x, y, z, yaw, pitch, onGround);
        }
    }

    public static class ____121____ extends PlayerPacket.Position {
        public ____121____(double x, double y, double z, boolean onGround) {
            super(x, y, z, onGround);
        }
    }

    public static class ____123____ extends PlayerPacket.Rotation {
        public ____123____(float yaw, float pitch, boolean onGround) {
            super(yaw, pitch, onGround);
        }
    }
}
