/*
 * Drives HUD and panel input through mouse, key and character events on the shared game, letting
 * animations and drags run over frames before reading positions, animation values, files and
 * selection flags. The first test drags one HUD element near another within the chat screen and
 * checks its edge snapping; the second samples the target HUD's animation against time; the third
 * clicks config card buttons at their drawn positions, before and after a search hides a card; the
 * last opens the auto-buy grid twice. Each test puts shared state back at its end: saved
 * positions, the search text, a Strafe setting, filters.
 */
package brinelin;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.io.File;

import static brinelin.ClickGuiTest.frames;
import static org.junit.jupiter.api.Assertions.*;

/** HUD elements dragged near others' edges, the target HUD's eased growth, the config panel's card clicks and the auto-buy grid. */
class HudAndPanelInputTest extends GameTestBase {
    static void click(double x, double y) {
        // Always the left button.
        ClickGuiTest.click(x, y, 0);
    }

    /** Moves the mouse with the left button held and lets the element follow for 40 frames. */
    static void dragTo(double x, double y) {
        mc.onMouseMove(x, y, 0, 0, 0);
        // Forty frames give the element time to follow the mouse.
        for (int i = 0; i < 40; i++) mc.runFrame();
    }

    @Test
    void draggedElementLandsWhereDroppedNearAnotherEdgeAndSnapsOnlyWithinRange() {
        HUDModule hud = enable(HUDModule.class);
        Draggable moved = hud.timerHudElement, list = hud.arrayListElement;
        // Both are registered so the dragged element can snap to the list's edges.
        for (Draggable d : new Draggable[]{moved, list}) DraggableRegistry.draggables.put(d.getName(), d);
        list.setX(400);
        list.setY(380);
        moved.setX(600);
        moved.setY(450);
        // T opens the chat, where elements can be dragged.
        mc.onKey(GLFW.GLFW_KEY_T, 0, GLFW.GLFW_PRESS, 0);
        // The press lands 5 pixels inside the dragged element's corner at (600, 450), so the
        // cursor keeps a 5-pixel offset from its top.
        mc.onMouseButton(605, 455, 0, GLFW.GLFW_PRESS);
        // With the 5-pixel offset the top goes to 372, 8 above the list's top at 380, beyond the
        // 2-pixel snap range.
        dragTo(605, 380 - 8 + 5);
        assertEquals(380 - 8, moved.getY(), 0.01f, "8 px from the list's top edge, past the 2 px snap range");
        // Here the top would be 381, 1 pixel off, which snaps to 380.
        dragTo(605, 380 + 1 + 5);
        assertEquals(380, moved.getY(), 0.01f, "1 px off snaps to the edge");
        mc.onMouseButton(605, 386, 0, GLFW.GLFW_RELEASE);
        // The horizontal position never changed during the vertical drags.
        assertEquals(600, moved.getX(), 0.01f);
        // the drop saved the positions: put both back so later tests find them at their defaults
        for (Draggable d : new Draggable[]{moved, list}) { d.setX(d.originalX); d.setY(d.originalY); }
        DraggableRegistry.save();
    }

    @Test
    void targetHudGrowsEasedWhenTheChatOpens() {
        HUDModule hud = enable(HUDModule.class);
        Aura.target = null;
        // Waits for the animation to reach 0 with no target.
        until(() -> hud.targetAnimation.getValue() == 0);
        assertEquals(0, hud.targetAnimation.getValue(), 0.001f, "hidden without a target");
        long opened = System.currentTimeMillis();
        mc.onKey(GLFW.GLFW_KEY_T, 0, GLFW.GLFW_PRESS, 0);
        float[] ahead = {-1};
        until(() -> {
            float value = hud.targetAnimation.getValue();
            // The largest lead of the animation over a straight 400 ms ramp from the moment the
            // chat opened.
            ahead[0] = Math.max(ahead[0], value - (System.currentTimeMillis() - opened) / 400f);
            return value == 1;
        });
        // A lead over 0.2 at some frame shows an eased-out curve rather than a linear one.
        assertTrue(ahead[0] > 0.2, "eased out: at one frame " + ahead[0] + " ahead of linear");
        assertEquals(1, hud.targetAnimation.getValue(), 0.001f, "ends at its end point");
    }

    @Test
    void configCardsTakeClicksWhereDrawnAndOnlyWhenShown() {
        ConfigScreen panel = Gui.clickGui;
        File[] old = ConfigManager.instance.directory.listFiles();
        // Existing config files are deleted so only alpha and zeta exist.
        if (old != null) for (File file : old) file.delete();
        // The second Strafe setting serves as a marker for what save and load do.
        BooleanSetting boost = (BooleanSetting) Client.moduleManager.get(Strafe.class).settings.get(1);
        boost.setValue(false);
        ConfigManager.instance.createConfig("alpha");
        ConfigManager.instance.createConfig("zeta");
        panel.refreshTimer.lastTime = 0;
        // An empty search shows every card.
        panel.search = "";
        mc.onKey(GLFW.GLFW_KEY_RIGHT_SHIFT, 0, GLFW.GLFW_PRESS, 0);
        frames();
        ConfigEntry alpha = panel.configs.stream().filter(e -> e.name.equals("alpha")).findFirst().orElseThrow();
        // alpha, the first card, is drawn from (34, 56); its buttons from y 84, 44 wide and 48 apart
        float buttonY = alpha.y + 2 + 28 + 4;
        boost.setValue(true);
        // Clicked at x + 116, near the right end of the save button, while the marker is true, so
        // the file keeps true.
        click(alpha.x + 20 + 8 + 48 + 40, buttonY);
        boost.setValue(false);
        // Clicked at x + 68 on the load button with the marker false; loading must bring true
        // back.
        click(alpha.x + 20 + 8 + 40, buttonY);
        assertTrue(boost.getValue(), "the right end of the drawn save saved, of the drawn load loaded");
        assertTrue(new File(ConfigManager.instance.directory, "alpha.cfg").exists());

        // The search field at (200, 18); typing "zet" leaves only zeta, drawn in alpha's place.
        click(200, 18);
        for (char c : "zet".toCharArray()) mc.onChar(c, 0);
        frames();
        // The delete button at x + 134 of the card now shown.
        click(alpha.x + 20 + 8 + 96 + 10, buttonY);
        assertFalse(new File(ConfigManager.instance.directory, "zeta.cfg").exists(), "the shown card deletes its file");
        assertTrue(new File(ConfigManager.instance.directory, "alpha.cfg").exists(), "the hidden card takes no click");
        // Clicks the search field again, clears the text and resets the marker for later tests.
        click(200, 18);
        panel.search = "";
        boost.setValue(false);
    }

    @Test
    void autoBuyGridHasOneCellPerItemAfterOpeningTwiceAndKeepsSelections() {
        // No filters, so no cell starts selected.
        ItemFilterManager.filters.clear();
        Runnable open = Client.moduleManager.get(AutoBuy.class).openPanel.getAction();
        open.run();
        mc.runFrame();
        int cells = ItemFilterScreen.slots.size();
        // The first cell whose item is not a block item, clicked to select it.
        ItemSlot first = ItemFilterScreen.slots.stream().filter(s -> !(s.item instanceof BlockItem)).findFirst().orElseThrow();
        click(first.x + 5, first.y + 5);
        open.run();
        mc.runFrame();
        assertEquals(cells, ItemFilterScreen.slots.size());
        // Reopening must neither add cells nor repeat an item.
        assertEquals(cells, ItemFilterScreen.slots.stream().map(s -> s.item).distinct().count());
        assertTrue(first.selected && ItemFilterScreen.slots.contains(first), "the cell and its selection stay");
        first.selected = false;
        mc.displayGuiScreen(null);
        ItemFilterManager.filters.clear();
    }
}
