// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122124124123____ extends ____122124124113____ {
    private final ____123121122124____ entity;

    public ____122124124123____(____123121122124____ entity, ____122124113112____ hitVec) {
        super(hitVec);
        this.entity = entity;
    }

    public ____123121122124____ ____120_____3() {
        return entity;
    }

    @Override
    public Type getType() {
        return Type.ENTITY;
    }
}
