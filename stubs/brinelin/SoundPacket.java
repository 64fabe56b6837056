// Stand-in for the game's server packet that plays a sound at a position.
package brinelin;

public class SoundPacket implements Packet {
    private final SoundEvent sound;
    public final double x, y, z;

    public SoundPacket(SoundEvent sound, double x, double y, double z) {
        this.sound = sound;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public SoundEvent getSound() {
        return sound;
    }
}
