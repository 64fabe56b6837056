/*
 * Player-category module with a single-choice mode setting and fields that hold the last rotation
 * and position passed to ____121_____6.
 */
package brinelin;

@ModuleInfo(name = "____125113123113____", category = Category.Player)
public class ____125113123113____ extends Module {
    public final ModeSetting ____120123_____2 = new ModeSetting("____120123_____2", "Matrix", "Matrix");
    /** The rotation and position last handed in by the local player. */
    public float yaw, pitch;
    public double x, y, z;

    public ____125113123113____() {
        addSettings(____120123_____2);
    }

    /**
     * Overwrites all five fields together; nothing in this class reads them.
     */
    public void ____121_____6(float yaw, float pitch, double x, double y, double z) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
