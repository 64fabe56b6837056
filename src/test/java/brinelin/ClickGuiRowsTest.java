/*
 * Drives the click GUI through the game's own input entry points, using ClickGuiTest's press,
 * release and frame helpers, so events go through the screen's hit testing rather than straight
 * into a single component. Each test scrolls its target near the middle of a panel before
 * clicking, and lets frames settle before it reads positions.
 */
package brinelin;

import static brinelin.ClickGuiTest.click;
import static brinelin.ClickGuiTest.frames;
import static brinelin.ClickGuiTest.open;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/** Click GUI rows through the game's input: rows that keep their height, the bind popup, the theme panel. */
class ClickGuiRowsTest extends GameTestBase {
    /** Opens the GUI, scrolls the module's row to the middle of its panel and expands it with a right click. */
    static ModuleElement expand(Class<? extends Module> type) {
        ModuleElement row = open(type);
        // Collapsed first, so the right click below always expands the row and never toggles it
        // shut.
        row.module.expanded = false;
        toMiddle(panelOf(row), row.y);
        click(row.x + 10, row.y + 10, 1);
        frames();
        return row;
    }

    /** Scrolls the panel with the mouse wheel until the point at y is near its middle, and draws until the scroll settles. */
    static void toMiddle(Panel panel, float y) {
        // Wheel steps needed, counting one step as 20 pixels: a row at 400 in a panel at 50 with
        // height 300 gives (400 - 50 - 150) / 20 = 10 steps.
        int steps = Math.round((y - panel.y - panel.height / 2) / 20);
        // Scrolls over a point inside the panel; the sign is negated, so a positive step count
        // moves the content up.
        for (int i = 0; i < Math.abs(steps); i++) mc.onScroll(panel.x + 10, panel.y + 100, -Math.signum(steps));
        frames();
    }

    static Panel panelOf(ModuleElement row) {
        // Assumes the click GUI screen is open, and fails if no panel holds the row.
        return ((MainScreen) mc.currentScreen).panels.stream().filter(p -> p.modules.contains(row)).findFirst().orElseThrow();
    }

    @Test
    void expandedRowsKeepTheirHeightAndTheButtonBelowThemRuns() {
        ModuleElement strafe = expand(Strafe.class);
        List<Float> first = strafe.settings.stream().map(s -> s.height).toList();
        // Sixty more frames must leave every setting row's height unchanged.
        for (int i = 0; i < 60; i++) mc.runFrame();
        assertEquals(first, strafe.settings.stream().map(s -> s.height).toList());

        // Closes the GUI so the next expand opens it again with its key.
        mc.displayGuiScreen(null);
        ModuleElement rpc = expand(DiscordRPC.class);
        SettingElement update = rpc.settings.stream().filter(s -> s.setting == ((DiscordRPC) rpc.module).updateSetting).findFirst().orElseThrow();
        Panel panel = panelOf(rpc);
        toMiddle(panel, update.y);
        // The click below tests the button only if the panel's bottom edge doesn't cut it off.
        assertTrue(update.y + update.height < panel.y + panel.height, "the button lies inside its panel");
        // Cleared so that only notifications from this click are checked.
        Client.notifications.notifications.clear();
        click(update.x + 10, update.y + 5, 0);
        assertTrue(Client.notifications.notifications.stream().anyMatch(n -> n.title.equals("Discord RPC не подключен")));
    }

    @Test
    void aClickInTheBindPopupReachesItAloneAndItsHeaderStaysWhereDropped() {
        ModuleElement row = open(Chams.class);
        row.module.expanded = false; // so the popup lies over the rows below
        Panel panel = panelOf(row);
        toMiddle(panel, row.y);
        // A middle click opens the row's bind popup.
        click(row.x + 10, row.y + 10, 2);
        frames();
        BindSetting popup = row.bindPopup;
        // Records every row's enabled and expanded state, to compare after the click and show that
        // the click reached only the popup.
        List<String> before = panel.modules.stream().map(m -> m.module.enabled + " " + m.module.expanded).toList();
        click(popup.x + popup.width - 10, popup.y + 29, 0); // the key box, over the second row below
        assertTrue(popup.listening, "the key box waits for a key");
        assertEquals(before, panel.modules.stream().map(m -> m.module.enabled + " " + m.module.expanded).toList());
        assertInstanceOf(MainScreen.class, mc.currentScreen);

        // Grabs the popup's header 20 pixels in, drags it 30 right and 40 down with button 0 held,
        // draws, then releases.
        double grabX = popup.x + 20, grabY = popup.y + 5;
        mc.onMouseMove(grabX, grabY, -1, 0, 0);
        mc.onMouseButton(grabX, grabY, 0, GLFW.GLFW_PRESS);
        mc.onMouseMove(grabX + 30, grabY + 40, 0, 30, 40);
        frames();
        mc.onMouseButton(grabX + 30, grabY + 40, 0, GLFW.GLFW_RELEASE);
        float droppedX = popup.x, droppedY = popup.y;
        // The popup moves by the 30 dragged: popup.x + 30 = grabX - 20 + 30 = grabX + 10.
        assertEquals(grabX + 10, droppedX, 1);
        // A later mouse move with no button held must not carry the dropped popup along.
        mc.onMouseMove(grabX + 100, grabY + 90, -1, 0, 0);
        frames();
        assertEquals(droppedX, popup.x);
        assertEquals(droppedY, popup.y);
    }

    @Test
    void theHudRowShowsTheThemePanelWhoseButtonsMakeAThemeCurrent() {
        ModuleElement hud = expand(HUDModule.class);
        SettingElement row = hud.settings.stream().filter(s -> s.setting == ((HUDModule) hud.module).themeSetting).findFirst().orElseThrow();
        ThemeButton ocean = row.themePanel.items.get(1);
        toMiddle(panelOf(hud), ocean.posY);
        float[] pixel = new float[3];
        // 480 minus the GUI y converts to OpenGL's bottom-left origin for the 480-pixel-high
        // framebuffer being read; the pixel must be clearly more blue than red.
        GL11.glReadPixels((int) ocean.posX + 3, 480 - (int) ocean.posY - 15, 1, 1, GL11.GL_RGB, GL11.GL_FLOAT, pixel);
        assertTrue(pixel[2] > pixel[0] + 0.2f, "the theme's button is drawn in its colours");
        click(ocean.posX + 10, ocean.posY + 10, 0);
        assertSame(ocean.theme, Client.themeManager.getCurrentTheme());
        // Makes the first theme current again.
        Client.themeManager.setCurrentTheme(Client.themeManager.themes.get(0));
    }
}
