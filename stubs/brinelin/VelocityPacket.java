// Stand-in for the game's entity velocity packet: the server sets an entity's motion (knockback).
package brinelin;

public class VelocityPacket implements Packet {
    public final int entityId;
    public final double motionX, motionY, motionZ;

    public VelocityPacket(int entityId, double motionX, double motionY, double motionZ) {
        this.entityId = entityId;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
}
