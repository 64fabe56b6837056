// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extended by the stand-in Entity; every instance is one. */
public abstract class ____123121122124____ {
    public ____122127113112____ ____120_____4;
    public float ____123113122_____2;

    private Entity self() {
        return (Entity) this;
    }

    public ____122124113112____ ____120120_____5() {
        return new ____122124113112____(self().posX, self().posY, self().posZ);
    }

    public double ____122124_____2() {
        return self().posY;
    }

    public ____122124113112____ ____125_____8(float partialTicks) {
        Entity e = self();
        return new ____122124113112____(e.prevPosX + (e.posX - e.prevPosX) * partialTicks,
                e.prevPosY + (e.posY - e.prevPosY) * partialTicks + e.height * 0.85F,
                e.prevPosZ + (e.posZ - e.prevPosZ) * partialTicks);
    }

    public ____122124125125____ ____120_____17() {
        Entity e = self();
        double half = e.width / 2;
        return new ____122124125125____(e.posX - half, e.posY, e.posZ - half, e.posX + half, e.posY + e.height, e.posZ + half);
    }

    public float ____120113112_____2() {
        return 0;
    }

    public boolean ____120112124_____3() {
        return false;
    }

    public boolean ____125123121_____2() {
        return true;
    }

    public ____123121122124____ ____125_____9() {
        return this;
    }

    public int ____122121126_____2() {
        return self().entityId;
    }

    public ____122124113112____ ____121_____35(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new ____122124113112____(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
}
