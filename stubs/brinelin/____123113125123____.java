// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113125123____ implements Packet {
    public final float strafeSpeed, forwardSpeed;
    public final boolean jumping, sneaking;

    public ____123113125123____(float strafeSpeed, float forwardSpeed, boolean jumping, boolean sneaking) {
        this.strafeSpeed = strafeSpeed;
        this.forwardSpeed = forwardSpeed;
        this.jumping = jumping;
        this.sneaking = sneaking;
    }
}
