package brinelin;

/** Posted when a block of the world changes. */
public class BlockUpdateEvent extends Event {
    private final BlockPos pos;

    public BlockUpdateEvent(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }
}
