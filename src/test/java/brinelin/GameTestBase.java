package brinelin;

import org.junit.jupiter.api.BeforeEach;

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
}
