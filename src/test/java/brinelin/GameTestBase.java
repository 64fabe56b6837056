package brinelin;

import org.junit.jupiter.api.BeforeEach;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Starts the stand-in game and the client once, then gives each test a fresh world behind the login gate. */
public abstract class GameTestBase {
    protected static final Minecraft mc = Minecraft.start();

    @BeforeEach
    void joinWorld() {
        mc.displayGuiScreen(null);
        for (Module module : Client.moduleManager.getModules()) module.setEnabled(false);
        mc.loadWorld();
        mc.chat.lines.clear();
    }

    protected static <T extends Module> T enable(Class<T> type) {
        T module = Client.moduleManager.get(type);
        module.setEnabled(true);
        return module;
    }

    protected static long sent(Class<? extends Packet> type) {
        return mc.getConnection().sentPackets.stream().filter(type::isInstance).count();
    }

    /** Draws frames until the state holds, for at most ten seconds: on a busy machine a frame can take long. */
    protected static void until(BooleanSupplier state) {
        long end = System.currentTimeMillis() + 10_000;
        while (!state.getAsBoolean() && System.currentTimeMillis() < end) mc.runFrame();
    }

    /** Draws frames until what is shown stays the same over three frames (an animation, scroll or drag has settled), for at most ten seconds. */
    protected static void settle(Supplier<?> shown) {
        long end = System.currentTimeMillis() + 10_000;
        Object last = shown.get();
        for (int same = 0; same < 3 && System.currentTimeMillis() < end; ) {
            mc.runFrame();
            Object now = shown.get();
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }
}
