// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extends the stand-in MovementInput. */
public class ____122122121122____ extends MovementInput {
    private final GameSettings settings;
    public float ____124112124_____2, ____124124125_____2;
    public boolean ____112113124_____2, ____112113127_____2, ____112113122_____2, ____112113125_____2, ____112113126_____2, ____113122122_____2;

    public ____122122121122____(GameSettings settings) {
        this.settings = settings;
    }

    public ____122124113113____ ____123_____2() {
        return new ____122124113113____(____124112124_____2, ____124124125_____2);
    }

    public boolean ____112124125_____2() {
        return ____124124125_____2 > 1.0E-5F;
    }

    public void ____124_____2(boolean slow) {
        ____112113122_____2 = settings.keyForward.isKeyDown();
        ____112113125_____2 = settings.keyBack.isKeyDown();
        ____112113124_____2 = settings.keyLeft.isKeyDown();
        ____112113127_____2 = settings.keyRight.isKeyDown();
        ____124124125_____2 = ____112113122_____2 == ____112113125_____2 ? 0 : ____112113122_____2 ? 1 : -1;
        ____124112124_____2 = ____112113124_____2 == ____112113127_____2 ? 0 : ____112113124_____2 ? 1 : -1;
        ____112113126_____2 = settings.keyJump.isKeyDown();
        ____113122122_____2 = settings.keyShift.isKeyDown();
        if (slow) {
            ____124112124_____2 *= 0.3F;
            ____124124125_____2 *= 0.3F;
        }
        moveForward = ____124124125_____2;
        moveStrafe = ____124112124_____2;
        jump = ____112113126_____2;
        sneaking = ____113122122_____2;
    }
}
