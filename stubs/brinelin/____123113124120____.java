// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113124120____ implements Packet {
    public enum ____121____ {DROP_ALL_ITEMS, DROP_ITEM}

    public final ____121____ action;
    public final ____122124125124____ position;
    public final ____122123126121____ facing;

    public ____123113124120____(____121____ action, ____122124125124____ position, ____122123126121____ facing) {
        this.action = action;
        this.position = position;
        this.facing = facing;
    }
}
