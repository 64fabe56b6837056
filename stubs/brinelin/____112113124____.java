// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

/** Extended by the stand-in Minecraft. */
public abstract class ____112113124____ {
    public ClientPlayerEntity ____121_____50;
    public ClientWorld ____121_____49;
    public GameSettings ____121_____21;
    public final PlayerController ____121_____48 = new PlayerController();
    public Screen ____120124_____2;
    public final KeyboardListener ____121_____24 = new KeyboardListener();
    public final ParticleManager ____121_____13 = new ParticleManager();
    public final IngameOverlay ____121_____20 = new IngameOverlay();
    public final ClientState ____121_____9 = new ClientState();
    private final SoundHandler soundHandler = new SoundHandler();
    private final Tutorial tutorial = new Tutorial();

    public static ____112113124____ ____121_____34() {
        return Minecraft.getInstance();
    }

    public abstract MainWindow getMainWindow();

    public abstract float getRenderPartialTicks();

    public abstract Framebuffer getFramebuffer();

    public ____120126127126____ ____121_____13() {
        return (____120126127126____) getFramebuffer();
    }

    public ____112113125____ ____121_____72() {
        return getMainWindow();
    }

    public float ____120125127_____2() {
        return getRenderPartialTicks();
    }

    public SoundHandler ____121_____48() {
        return soundHandler;
    }

    public Tutorial ____121_____62() {
        return tutorial;
    }

    public void ____123_____3(____120120127120____ screen) {
        ((Minecraft) this).displayGuiScreen(screen);
    }

    public ____123121122124____ ____121_____52() {
        return ____121_____50;
    }
}
