// Stand-in for the pathfinding bot's main class: its settings, and the behaviours it hands the game's player events to.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class Baritone implements ____125____ {
    private static final Settings settings = new Settings();
    private static Baritone primary;
    final List<EventListener> listeners = new ArrayList<>();
    public final RotationHandler rotationHandler;

    public Baritone() {
        rotationHandler = new RotationHandler(this);
    }

    public static Settings getSettings() {
        return settings;
    }

    public static Baritone getPrimary() {
        if (primary == null) primary = new Baritone();
        return primary;
    }

    public void registerEventListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public ____125____ ____121_____16() {
        return this;
    }

    @Override
    public void ____121_____16(____127124____ event) {
        post(event);
    }

    @Override
    public void ____121_____12(____127120____ event) {
    }

    /** The game hands the bot its player update and motion events. */
    public static void post(Event event) {
        for (EventListener listener : getPrimary().listeners) {
            if (event instanceof PlayerUpdateEvent update) listener.onPlayerUpdate(update);
            if (event instanceof MotionEvent motion) listener.onMotion(motion);
        }
    }

    /** The rotation settings the client reads. */
    public static class Settings {
        public final Setting<Double> randomYaw = new Setting<>(1.0);
        public final Setting<Double> randomLooking = new Setting<>(0.01);
        public final Setting<Boolean> silentRotation = new Setting<>(false);
        public final Setting<Boolean> pitchAdjust = new Setting<>(true);
    }

    public static class Setting<T> {
        public T value;

        public Setting(T value) {
            this.value = value;
        }
    }
}
