// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____123113112112____ implements Packet {
    private final int entityId;
    private final byte code;

    public ____123113112112____(int entityId, byte code) {
        this.entityId = entityId;
        this.code = code;
    }

    public byte ____127_____2() {
        return code;
    }

    public Entity ____123_____2(____122127113112____ world) {
        for (Entity entity : world.getAllEntities()) if (entity.entityId == entityId) return entity;
        return null;
    }
}
