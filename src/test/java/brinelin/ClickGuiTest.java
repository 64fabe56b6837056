/*
 * Tests the click GUI end to end and provides the input helpers that the other GUI tests import.
 * key and click send press and release through the game's handlers, frames draws until a snapshot
 * of positions and animations stops changing, and open brings the GUI up with right shift and
 * finds a module's row. Changes to dark mode, search text, GUI scale and the shared sound setting
 * are undone before each test ends.
 */
package brinelin;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

/** The click GUI: opening on its key, panels of modules, rows, setting components, search, themes. */
class ClickGuiTest extends GameTestBase {
    /**
     * A full key tap: press, then release, with no scancode or modifiers.
     */
    static void key(int key) {
        mc.onKey(key, 0, GLFW.GLFW_PRESS, 0);
        mc.onKey(key, 0, GLFW.GLFW_RELEASE, 0);
    }

    /**
     * Press and release at one point, with no mouse move between them.
     */
    static void click(double x, double y, int button) {
        mc.onMouseButton(x, y, button, GLFW.GLFW_PRESS);
        mc.onMouseButton(x, y, button, GLFW.GLFW_RELEASE);
    }

    /** Draws frames until the click GUI has settled: its opening, the panels' scroll, the rows, their settings and bind popups, the config cards. */
    static void frames() {
        // settle receives a function that builds the snapshot string; while anything tracked is
        // still moving, successive snapshots differ.
        settle(() -> {
            StringBuilder at = new StringBuilder();
            // The opening animation is scaled by 100 before the rounding in put, so changes of
            // 0.001 show up.
            put(at, MainScreen.animation.getValue() * 100);
            // Panels and rows are included only while the click GUI is the current screen; config
            // cards are always included.
            if (mc.currentScreen instanceof MainScreen screen)
                for (Panel panel : screen.panels) {
                    put(at, panel.x, panel.y, panel.scrollOffset);
                    for (ModuleElement row : panel.modules) {
                        // Includes each row's bind popup position, so a popup that is still
                        // sliding also counts as unsettled.
                        put(at, row.y, row.animation.getValue() * 100, row.bindPopup.x, row.bindPopup.y);
                        for (SettingElement setting : row.settings) put(at, setting.y, setting.height);
                    }
                }
            for (ConfigEntry card : Gui.clickGui.configs) put(at, card.x, card.y);
            return at.toString();
        });
    }

    static void put(StringBuilder at, float... values) {
        // Rounds to tenths: 12.34 becomes 123 and 12.36 becomes 124, so changes under about 0.05
        // go unnoticed.
        for (float value : values) at.append(Math.round(value * 10)).append(' ');
    }

    /** Opens the GUI and finds the panel and row of a module. */
    static ModuleElement open(Class<? extends Module> type) {
        key(GLFW.GLFW_KEY_RIGHT_SHIFT);
        // Fails if the key did not open the click GUI; otherwise returns the screen already cast.
        MainScreen screen = assertInstanceOf(MainScreen.class, mc.currentScreen);
        frames();
        // Searches every panel for the row whose module is the registered instance of the given
        // class.
        Module module = Client.moduleManager.get(type);
        for (Panel panel : screen.panels)
            for (ModuleElement row : panel.modules) if (row.module == module) return row;
        throw new AssertionError("no row for " + module.name);
    }

    @Test
    void opensOnKeyShowsPanelsTogglesRowsAndClosesOnEscape() {
        ModuleElement row = open(AntiAFK.class);
        MainScreen screen = (MainScreen) mc.currentScreen;
        // One panel per category, and each panel holds only modules of its own category.
        assertEquals(Category.values().length, screen.panels.size());
        for (Panel panel : screen.panels)
            assertTrue(panel.modules.stream().allMatch(m -> m.module.category == panel.category));
        float[] pixel = new float[3];
        // Samples a pixel 2 right and 10 down from the row's corner; 480 - y converts to OpenGL's
        // bottom-left origin.
        org.lwjgl.opengl.GL11.glReadPixels((int) row.x + 2, 480 - (int) row.y - 10, 1, 1, org.lwjgl.opengl.GL11.GL_RGB, org.lwjgl.opengl.GL11.GL_FLOAT, pixel);
        assertTrue(pixel[0] + pixel[1] + pixel[2] > 0.1f, "the row is drawn");
        // A left click toggles the module on, and a right click expands its settings.
        click(row.x + 10, row.y + 10, 0);
        assertTrue(row.module.enabled);
        click(row.x + 10, row.y + 10, 1);
        assertTrue(row.module.expanded);
        key(GLFW.GLFW_KEY_ESCAPE);
        // The screen may not close at once after Escape, so the test waits until no screen is
        // shown.
        until(() -> mc.currentScreen == null);
        assertNull(mc.currentScreen);
    }

    @Test
    void headerClickHidesItsPanelUntilTheCornerBringsItBack() {
        open(AntiAFK.class);
        MainScreen screen = (MainScreen) mc.currentScreen;
        Panel first = screen.panels.get(0);
        // A left click in the first panel's header removes that panel from the screen's list.
        click(first.x + 10, first.y + 5, 0);
        frames();
        assertEquals(Category.values().length - 1, screen.panels.size());
        assertFalse(screen.panels.contains(first));
        // A click near the top-left corner puts the hidden panel back.
        click(8, 8, 0);
        assertTrue(screen.panels.contains(first));
    }

    @Test
    void componentsChangeTheirSettings() {
        // The row's own setting is clicked through the game's input; the components further down
        // are built directly and fed their own handlers.
        ModuleElement row = open(ClickGuiModule.class);
        click(row.x + 10, row.y + 10, 1);
        frames();
        SettingElement picture = row.settings.get(0);
        // Through the cast, enabled refers to ClickGuiModule's own setting field, which hides
        // Module's boolean field of the same name.
        boolean before = ((ClickGuiModule) row.module).enabled.getValue();
        click(picture.x + 10, picture.y + 5, 0);
        assertNotEquals(before, ((ClickGuiModule) row.module).enabled.getValue());

        // playWhen is a static setting of ClientSounds, so its first option is set back after the
        // toggle.
        MultiSelectComponent chips = new MultiSelectComponent(null, ClientSounds.playWhen);
        chips.x = 10; chips.y = 10; chips.width = 200; chips.height = 20;
        chips.render(new MatrixStack(), 0, 0);
        var first = chips.entries.get(0);
        boolean option = ClientSounds.playWhen.isOptionEnabled(0);
        chips.mouseClicked((int) first.x + 2, (int) first.y + 2, 0);
        assertNotEquals(option, ClientSounds.playWhen.isOptionEnabled(0));
        ClientSounds.playWhen.setSelected(0, option);

        BooleanSetting flag = new BooleanSetting("flag", false);
        BooleanComponent box = new BooleanComponent(null, flag);
        box.x = 10; box.y = 10; box.width = 100; box.height = 18;
        box.mouseClicked(20, 15, 0);
        assertTrue(flag.getValue());
        // Draws a normal frame, then reads the same 60 by 18 area before and after the box renders
        // itself over it.
        mc.runFrame();
        java.nio.ByteBuffer shown = org.lwjgl.BufferUtils.createByteBuffer(60 * 18 * 4), named = org.lwjgl.BufferUtils.createByteBuffer(60 * 18 * 4);
        // The box spans y 10 to 28 in GUI coordinates, so in OpenGL's flipped coordinates its
        // bottom edge is at 480 - 28.
        org.lwjgl.opengl.GL11.glReadPixels(10, 480 - 28, 60, 18, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, shown);
        box.render(new MatrixStack(), 0, 0);
        org.lwjgl.opengl.GL11.glReadPixels(10, 480 - 28, 60, 18, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, named);
        // ByteBuffer.equals compares the remaining bytes, so this compares the two pixel blocks.
        assertNotEquals(shown, named, "the setting's name is drawn");

        KeyBind bind = new KeyBind("key", 0);
        KeybindComponent keys = new KeybindComponent(null, bind);
        keys.x = 10; keys.y = 10; keys.width = 100; keys.height = 18;
        // Each click starts listening: K sets the bind, and Escape later clears it to 0.
        keys.mouseClicked(20, 15, 0);
        keys.keyPressed(GLFW.GLFW_KEY_K, 0, 0);
        assertEquals(GLFW.GLFW_KEY_K, bind.getKey());
        keys.mouseClicked(20, 15, 0);
        keys.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        assertEquals(0, bind.getKey());

        // A one-element array lets the lambda count runs, because captured locals must be
        // effectively final.
        int[] runs = {0};
        ButtonComponent button = new ButtonComponent(null, new ButtonSetting("Go", () -> runs[0]++));
        button.x = 10; button.y = 10; button.width = 100; button.height = 10;
        // The point 17,15 lies inside the 100 by 10 box at 10,10.
        button.mouseClicked(17, 15, 0);
        assertEquals(1, runs[0]);

        // A middle click opens the bind popup; listening is forced on so that the J press, routed
        // through the row, sets the module's bind.
        row.mouseClicked((int) row.x + 10, (int) row.y + 10, 2);
        BindSetting popup = row.bindPopup;
        popup.listening = true;
        row.keyPressed(GLFW.GLFW_KEY_J, 0, 0);
        assertEquals(GLFW.GLFW_KEY_J, row.module.bind);
    }

    @Test
    void searchTypedWithCapitalsFindsModules() {
        open(ClientSounds.class);
        // The search state is static on MainScreen and is set directly; the upper-case query must
        // still find the module.
        MainScreen.searchText = "CLIENT S";
        MainScreen.searchFocused = true;
        frames();
        MainScreen screen = (MainScreen) mc.currentScreen;
        Panel panel = screen.panels.stream().filter(p -> p.category == Client.moduleManager.get(ClientSounds.class).category).findFirst().orElseThrow();
        ModuleElement row = panel.modules.stream().filter(m -> m.module instanceof ClientSounds).findFirst().orElseThrow();
        // The matching row sits within 40 pixels below its panel's top, which the test takes to
        // mean it is the first row.
        assertTrue(row.y > panel.y && row.y < panel.y + 40, "the match is the first row");
        MainScreen.searchText = "";
        // Only a key press with Ctrl held is sent, with no release.
        mc.keyboard.setClipboardString("Sounds");
        mc.onKey(GLFW.GLFW_KEY_V, 0, GLFW.GLFW_PRESS, GLFW.GLFW_MOD_CONTROL);
        assertEquals("Sounds", MainScreen.searchText, "Ctrl+V pastes without typing its letter");
        MainScreen.searchText = "";
        MainScreen.searchFocused = false;
        // Toggled twice, so the theme ends where it started.
        MainScreen.toggleTheme();
        assertFalse(MainScreen.darkTheme);
        MainScreen.toggleTheme();
    }

    @Test
    void moonTogglesDarkModeSecurityBoxTogglesAndHoverShowsDescription() {
        ModuleElement row = open(AntiAFK.class);
        MainScreen screen = (MainScreen) mc.currentScreen;
        // Clicking 16 pixels into the moon's box flips dark mode, which may take frames, so the
        // test waits; a second click flips it back.
        click(MainScreen.moonX + 16, MainScreen.moonY + 16, 0);
        until(() -> !GuiSettings.darkMode);
        assertFalse(GuiSettings.darkMode);
        click(MainScreen.moonX + 16, MainScreen.moonY + 16, 0);
        until(() -> GuiSettings.darkMode);
        assertTrue(GuiSettings.darkMode);
        // The security box turns security mode on; with the level set to 3, turning the mode off
        // leaves the level at 10.
        click(MainScreen.toggleBoxX + 60, MainScreen.toggleBoxY + 10, 0);
        assertTrue(screen.securityMode);
        Client.securityLevel = 3;
        click(MainScreen.toggleBoxX + 60, MainScreen.toggleBoxY + 10, 0);
        assertFalse(screen.securityMode);
        assertEquals(10, Client.securityLevel);
        // Hovering the row brings up its module's description as the tooltip, which the test also
        // waits for; afterwards the mouse moves away.
        mc.onMouseMove(row.x + 10, row.y + 10, -1, 0, 0);
        until(() -> MainScreen.tooltip.equals("Не кикает за афк"));
        assertEquals("Не кикает за афк", MainScreen.tooltip);
        mc.onMouseMove(0, 0, -1, 0, 0);
    }

    @Test
    void scrollingMovesPanelsRowsAndSettingsAndClicksLandAtScaleTwo() {
        // The finally block puts the GUI scale back to 1 even if an assertion fails.
        mc.getMainWindow().setGuiScale(2);
        try {
            ModuleElement row = open(AntiAim.class);
            MainScreen screen = (MainScreen) mc.currentScreen;
            Panel panel = screen.panels.stream().filter(p -> p.modules.contains(row)).findFirst().orElseThrow();
            int index = panel.modules.indexOf(row);
            click(row.x + 10, row.y + 10, 0);
            assertTrue(row.module.enabled);
            // Only the clicked row turns on, not its neighbours; the row needs one row above and
            // one below, or get throws.
            assertFalse(panel.modules.get(index - 1).module.enabled || panel.modules.get(index + 1).module.enabled);
            click(row.x + 10, row.y + 10, 1);
            frames();
            float panelY = panel.y;
            // One wheel step just left of the panel still moves that panel down by 10.
            mc.onScroll(panel.x - 1.5, 100, 1);
            assertEquals(panelY + 10, panel.y);
            frames();
            float rowY = row.y, settingY = row.settings.get(0).y;
            // One step down over a row moves the row and its first setting up by 20, within 1
            // pixel.
            mc.onScroll(row.x + 10, row.y + 10, -1);
            frames();
            assertEquals(rowY - 20, row.y, 1);
            assertEquals(settingY - 20, row.settings.get(0).y, 1);
        } finally {
            mc.getMainWindow().setGuiScale(1);
        }
    }
}
