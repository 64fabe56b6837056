package brinelin;

/**
 * Posted when the local player is about to move: the offset it moves by (writable), its ground and sneak state,
 * the speed its input adds this tick, its position and box. Cancelling keeps it in place.
 */
public class MoveEvent extends Event {
    private final Vec3d motion;
    private boolean onGround, sneaking;
    public float moveSpeed;
    private final Vec3d pos;
    private final ____122124125125____ box;

    public MoveEvent(Vec3d motion, boolean onGround, boolean sneaking, float moveSpeed, Vec3d pos, ____122124125125____ box) {
        this.motion = motion;
        this.onGround = onGround;
        this.sneaking = sneaking;
        this.moveSpeed = moveSpeed;
        this.pos = pos;
        this.box = box;
    }

    public Vec3d getMotion() {
        return motion;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public Vec3d getPos() {
        return pos;
    }

    public ____122124125125____ getBox() {
        return box;
    }
}
