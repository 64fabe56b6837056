package brinelin;

/** Posted when a player placed obsidian at a position. */
public class ObsidianPlaceEvent extends Event {
    private final BlockPos pos;

    public ObsidianPlaceEvent(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }
}
