package brinelin;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The config panel and its cards, the config window, the account screen and the goodbye screen. */
class ConfigsAndAccountsTest extends GameTestBase {
    static void click(double x, double y) {
        mc.onMouseButton(x, y, 0, GLFW.GLFW_PRESS);
        mc.onMouseButton(x, y, 0, GLFW.GLFW_RELEASE);
    }

    static ConfigEntry render(ConfigScreen panel, String name) {
        mc.runFrame();
        panel.render(new MatrixStack(), 0, 0, 4, 4, 120, 140);
        return panel.configs.stream().filter(e -> e.name.equals(name)).findFirst().orElse(null);
    }

    @Test
    void configPanelListsCreatesFiltersAndScrolls() {
        ConfigScreen panel = Gui.clickGui;
        File[] old = ConfigManager.instance.directory.listFiles();
        if (old != null) for (File file : old) file.delete();
        panel.configs.clear();
        panel.refreshTimer.reset();
        for (int i = 0; i < 14; i++) ConfigManager.instance.createConfig("Filler" + (char) ('a' + i));
        ConfigManager.instance.createConfig("Listed");
        assertNull(render(panel, "Listed"), "the folder is read again only after a second");
        panel.refreshTimer.lastTime = 0;
        assertNotNull(render(panel, "Listed"));
        assertTrue(new File(Client.directory, "configs/Listed.cfg").exists());

        int before = ConfigManager.instance.getConfigNames().size();
        panel.mouseClicked(4 + 15 + 5, 4 + 10 + 5, 0);
        List<String> names = new ArrayList<>(ConfigManager.instance.getConfigNames());
        assertEquals(before + 1, names.size());
        assertTrue(names.stream().anyMatch(n -> n.matches("NewConfig[A-Za-z]{2}")));
        assertTrue(panel.configs.stream().anyMatch(e -> e.name.matches("NewConfig[A-Za-z]{2}")));

        ConfigEntry first = render(panel, "Fillera");
        float topY = first.y;
        panel.mouseScrolled(50, 50, -1);
        for (int i = 0; i < 60; i++) render(panel, "Fillera");
        assertEquals(topY - 20, first.y, 0.5f, "the wheel moves the cards up by 20");
        panel.mouseScrolled(50, 50, 1);
        for (int i = 0; i < 60; i++) render(panel, "Fillera");

        panel.mouseClicked(4 + 200, 4 + 15, 0);
        assertTrue(panel.editing);
        for (char c : "Lisx".toCharArray()) panel.charTyped(c);
        panel.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        assertEquals("Lis", panel.search);
        ConfigEntry listed = render(panel, "Listed");
        assertEquals(4 + 10, listed.x);
        assertEquals(4 + 50, listed.y, 0.5f, "the only match takes the first place");
        panel.mouseClicked(4 + 200, 4 + 15, 0);
        panel.search = "";
    }

    @Test
    void cardSavesLoadsAndDeletesModuleStates() {
        Strafe strafe = Client.moduleManager.get(Strafe.class);
        ModeSetting mode = (ModeSetting) strafe.settings.get(0);
        BooleanSetting boost = (BooleanSetting) strafe.settings.get(1);
        NumberSetting speed = (NumberSetting) strafe.settings.get(2);
        strafe.setEnabled(true);
        strafe.bind = GLFW.GLFW_KEY_K;
        mode.setValue("Легит");
        boost.setValue(true);
        speed.setValue(2.5f);
        ConfigEntry card = new ConfigEntry("Roundtrip");
        card.x = 10;
        card.y = 10;
        card.width = 156.5f;
        card.height = 48.5f;
        card.mouseMoved(80, 45);
        card.mouseClicked(80, 45, 0);
        assertNotNull(ConfigManager.instance.getConfig("Roundtrip"));

        strafe.setEnabled(false);
        strafe.bind = 0;
        mode.setValue("Обычный");
        boost.setValue(false);
        speed.setValue(1);
        card.mouseClicked(30, 45, 0);
        assertTrue(strafe.enabled);
        assertEquals(GLFW.GLFW_KEY_K, strafe.bind);
        assertEquals("Легит", mode.getValue());
        assertTrue(boost.getValue());
        assertEquals(2.5f, speed.getValue());
        strafe.bind = 0;

        card.mouseClicked(130, 45, 0);
        assertNull(ConfigManager.instance.getConfig("Roundtrip"));
    }

    @Test
    void configWindowTogglesRunsAndScrolls() {
        BooleanSetting flag = new BooleanSetting("Flag", false);
        int[] runs = {0};
        List<Setting> settings = new ArrayList<>(List.of(flag, new ButtonSetting("Run", () -> runs[0]++)));
        for (int i = 0; i < 12; i++) settings.add(new BooleanSetting("Row" + i, false));
        ConfigWindow window = new ConfigWindow("Window", settings);
        assertEquals("Window", window.header.title);
        mc.displayGuiScreen(window);
        mc.runFrame();
        ConfigElement flagRow = window.elements.get(0), runRow = window.elements.get(1);
        click(flagRow.x + 20, flagRow.y + 8);
        assertTrue(flag.getValue());
        click(runRow.x + runRow.width - 15, runRow.y + 6);
        assertEquals(1, runs[0]);

        float top = flagRow.y;
        mc.onScroll(50, 50, -1);
        for (int i = 0; i < 250; i++) mc.runFrame();
        assertEquals(top - 30, flagRow.y, 0.5f);
        mc.displayGuiScreen(null);
    }

    @Test
    void accountsAddSwitchCopyRemoveAndSurviveRestart() throws Exception {
        Session player = mc.session;
        AltManager.alts.clear();
        mc.displayGuiScreen(new AltManager());
        click(20, 15);
        for (char c : "Steve2".toCharArray()) mc.onChar(c, 0);
        long added = System.currentTimeMillis();
        click(170, 15);
        Alt alt = AltManager.alts.get(0);
        assertEquals("Steve2", alt.name);
        assertEquals(added, alt.dateAdded, 1000);
        mc.runFrame();

        click(alt.x + 40, alt.y + 50);
        assertEquals("Steve2", mc.session.getUsername());
        int notes = Client.notifications.notifications.size();
        mc.keyboard.setClipboardString("");
        click(alt.x + alt.width - 23, alt.y + 7);
        assertEquals("Steve2", mc.keyboard.getClipboard());
        assertEquals(notes + 1, Client.notifications.notifications.size());

        for (int i = 0; i < 100 && !Files.readString(AccountFile.file.toPath()).contains("Steve2:" + alt.dateAdded); i++) Thread.sleep(20);
        AltManager.alts.clear();
        new AccountFile().init();
        assertEquals(List.of("Steve2"), AltManager.alts.stream().map(a -> a.name).toList());
        assertEquals(alt.dateAdded, AltManager.alts.get(0).dateAdded);

        mc.runFrame();
        Alt loaded = AltManager.alts.get(0);
        click(loaded.x + loaded.width - 10, loaded.y + 7);
        assertTrue(AltManager.alts.isEmpty());
        for (int i = 0; i < 100 && Files.readString(AccountFile.file.toPath()).contains("Steve2"); i++) Thread.sleep(20);
        assertFalse(Files.readString(AccountFile.file.toPath()).contains("Steve2"));
        mc.displayGuiScreen(null);
        mc.session = player;
    }

    static float textBrightness() {
        float[] pixels = new float[120 * 30 * 3];
        GL11.glReadPixels(426, 480 - 270, 120, 30, GL11.GL_RGB, GL11.GL_FLOAT, pixels);
        float sum = 0;
        for (float p : pixels) sum += Math.max(0, p - 0.05f);
        return sum;
    }

    @Test
    void goodbyeScreenShowsFadesAndShutsTheGameDown() throws Exception {
        mc.displayGuiScreen(new WelcomeScreen(new StringTextComponent("")));
        for (int i = 0; i < 60; i++) {
            mc.runFrame();
            Thread.sleep(10);
        }
        float shown = textBrightness();
        assertTrue(shown > 20, "the text is drawn");
        for (int i = 0; i < 130; i++) mc.runFrame();
        assertTrue(textBrightness() < shown / 3, "the text fades");
        assertTrue(mc.isRunning());

        mc.displayGuiScreen(null);
        GLFW.glfwSetWindowShouldClose(mc.getMainWindow().getHandle(), true);
        mc.run();
        assertInstanceOf(WelcomeScreen.class, mc.currentScreen);
        assertFalse(mc.isRunning());
        GLFW.glfwSetWindowShouldClose(mc.getMainWindow().getHandle(), false);
        mc.getMainWindow().setGuiScale(1);
        mc.displayGuiScreen(null);
    }
}
