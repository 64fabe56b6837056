// Stand-in for the game's digging packet: starting, aborting or finishing breaking a block.
package brinelin;

public class PlayerDiggingPacket implements Packet {
    public enum Action {START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK, RELEASE_USE_ITEM}

    public final Action action;
    public final BlockPos pos;
    public final Direction facing;

    public PlayerDiggingPacket(Action action, BlockPos pos, Direction facing) {
        this.action = action;
        this.pos = pos;
        this.facing = facing;
    }
}
