// Stand-in for the pathfinding bot's behaviour base: a listener of the bot's events with the bot's player context.
package brinelin;

public class Behavior implements EventListener {
    public final Baritone baritone;
    protected final Context ctx = new Context();

    protected Behavior(Baritone baritone) {
        this.baritone = baritone;
        baritone.registerEventListener(this);
    }

    /** Asks the behaviour to look at the rotation; with force, exactly. */
    public void setTarget(Rotation target, boolean force) {
    }

    /** The game as the bot sees it. */
    public static class Context {
        public ClientPlayerEntity player() {
            return Minecraft.getInstance().player;
        }
    }
}
