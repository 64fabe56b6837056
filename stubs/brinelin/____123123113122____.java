// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123123113122____ extends Entity {
    public boolean[] inputs = new boolean[4];

    public ____123123113122____(ClientWorld world) {
        super(world);
    }

    public void ____120_____5(boolean a, boolean b, boolean c, boolean d) {
        inputs = new boolean[]{a, b, c, d};
    }
}
