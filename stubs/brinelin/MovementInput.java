// Stand-in for the game's movement input: forward and strafe from the movement keys.
package brinelin;

public class MovementInput {
    public float moveForward, moveStrafe;
    public boolean jump, sneaking;

    public void tick(GameSettings settings) {
        moveForward = (settings.keyForward.isKeyDown() ? 1 : 0) - (settings.keyBack.isKeyDown() ? 1 : 0);
        moveStrafe = (settings.keyLeft.isKeyDown() ? 1 : 0) - (settings.keyRight.isKeyDown() ? 1 : 0);
        jump = settings.keyJump.isKeyDown();
        sneaking = settings.keyShift.isKeyDown();
    }
}
