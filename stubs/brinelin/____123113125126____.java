// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113125126____ implements Packet {
    public final double x, y, z;
    public final float yaw;

    public ____123113125126____(____123121122124____ entity) {
        x = entity.____122125_____2();
        y = entity.____122124_____2();
        z = entity.____122113_____4();
        yaw = entity.____123113122_____2;
    }
}
