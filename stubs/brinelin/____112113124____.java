
package brinelin;

/** Extended by the stand-in Minecraft: one instance under both names. */
public abstract class ____112113124____ {
    public ClientPlayerEntity ____121_____50;
    public ClientWorld ____121_____49;
    public GameSettings ____121_____21;
    public final PlayerController ____121_____48 = new PlayerController();

    public static ____112113124____ ____121_____34() {
        return Minecraft.getInstance();
    }

    public abstract MainWindow getMainWindow();

    public abstract float getRenderPartialTicks();

    public ____112113125____ ____121_____72() {
        return getMainWindow();
    }

    public float ____120125127_____2() {
        return getRenderPartialTicks();
    }

    public ____123121122124____ ____121_____52() {
        return ____121_____50;
    }
}
