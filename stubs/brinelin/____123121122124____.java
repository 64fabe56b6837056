// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extended by the stand-in Entity. */
public abstract class ____123121122124____ {
    public ____122127113112____ ____120_____4;
    public float ____123113122_____2, ____123113125_____2, ____124120127_____2, ____124120126_____2;
    public boolean ____125124127_____2;
    private ____123121122124____ ridingEntity;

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
        return ridingEntity == null ? this : ridingEntity.____125_____9();
    }

    public ____123121122124____ ____124_____6() {
        return ridingEntity;
    }

    public boolean ____125123126_____2() {
        return ridingEntity != null;
    }

    public boolean ____121_____47(____123121122124____ entity, boolean force) {
        if (entity == this || ridingEntity != null) return false;
        ridingEntity = entity;
        return true;
    }

    public boolean ____125124122_____2() {
        return false;
    }

    public double ____122125_____2() {
        return self().posX;
    }

    public double ____122113_____4() {
        return self().posZ;
    }

    public float ____120112123_____2() {
        return self().width;
    }

    public float ____120112122_____2() {
        return self().height;
    }

    public float ____120112120_____2() {
        return self().height * 0.85F;
    }

    public ____122124113112____ ____120123_____6() {
        Vec3d m = self().motion;
        return new ____122124113112____(m.x, m.y, m.z);
    }

    public void ____120113_____4(double x, double y, double z) {
        Vec3d m = self().motion;
        m.x = x;
        m.y = y;
        m.z = z;
    }

    public void ____127_____7(Vec3d motion) {
        ____120113_____4(motion.x, motion.y, motion.z);
    }

    public void ____121_____65(____123113121123____<?> key) {
    }

    public int ____122121126_____2() {
        return self().entityId;
    }

    public ____122124113112____ ____121_____35(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new ____122124113112____(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
}
