/*
 * Exercises setting components and colour pickers without going through the game's input: each
 * component gets fixed bounds, is drawn once, and then receives clicks, keys and typed characters
 * directly in its own handlers. Tests that change the current theme or the custom theme's colour
 * set the first theme back at the end, so later tests start from it.
 */
package brinelin;

import java.awt.Color;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

/** The setting components and the theme panel, drawn and clicked as their hosts do. */
class ClickGuiComponentsTest extends GameTestBase {
    /**
     * Gives the component a 120 by 20 box at 10,10 and renders it once with the mouse at 0,0; the
     * tests read entry positions only after this render.
     */
    static <T extends Component> T placed(T component) {
        component.x = 10;
        component.y = 10;
        component.width = 120;
        component.height = 20;
        component.render(new MatrixStack(), 0, 0);
        return component;
    }

    @Test
    void modeChipSelectsAndStyleListMakesAThemeCurrent() {
        ModeSetting mode = new ModeSetting("Mode", "A", "A", "B", "C");
        ModeComponent chips = placed(new ModeComponent(null, mode));
        ModeComponent.Entry b = chips.entries.get(1);
        // Left click two pixels inside the second chip, whose option is "B".
        chips.mouseClicked((int) (b.x + 2), (int) (b.y + 2), 0);
        assertEquals("B", mode.getValue());

        ThemeManager themes = ____125127113124____.____121_____15;
        ModeComponent styles = placed(new ModeComponent((____125112126120____) null, new ____125112124123____("Theme", null)));
        // The right click opens the list before any entry can be chosen.
        styles.mouseClicked(20, 8, 1);
        assertTrue(styles.expanded);
        // This y works out to 10 + 19 + 15 + 3 + 2 = 49, where the test expects the second theme's
        // entry.
        styles.mouseClicked(30, (int) styles.y + 19 + 15 + 3 + 2, 0);
        assertSame(themes.____125127125_____2.get(1), themes.getCurrentTheme());
        // Makes the first theme current again for the other tests.
        themes.setCurrentTheme(themes.themes.get(0));
    }

    @Test
    void textFieldTypesPastesAndUnfocusesOnEnter() {
        TextSetting text = new TextSetting("Text", "", "hint");
        TextComponent field = placed(new TextComponent(null, text));
        field.mouseClicked(20, 12, 0);
        assertTrue(field.listening);
        field.charTyped('a', 0);
        // The expected "a bc" shows that the space key and the typed space together add only one
        // space, and that the space inside the pasted "b c" is dropped.
        field.keyPressed(GLFW.GLFW_KEY_SPACE, 0, 0);
        field.charTyped(' ', 0);
        GLFW.glfwSetClipboardString(mc.getMainWindow().getHandle(), "b c");
        field.keyPressed(GLFW.GLFW_KEY_V, 0, GLFW.GLFW_MOD_CONTROL);
        assertEquals("a bc", text.getText());
        field.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
        assertFalse(field.listening);
    }

    @Test
    void hsbPickerDragsHueAndSaturationBrightnessAndKeepsSetRgb() {
        ColorPicker picker = new ColorPicker(new Color(255, 0, 0), new Vec2());
        picker.render(new MatrixStack(), 0, 0);
        float x = picker.panel.getX(), y = picker.panel.getY();
        assertTrue(picker.mouseClicked((int) x + 40, (int) y + 85));
        // A frame drawn with the mouse still at the pressed point comes between press and release,
        // as it would during a real drag.
        picker.render(new MatrixStack(), (int) x + 40, (int) y + 85);
        picker.mouseReleased(0, 0);
        // 34 over 68 is 0.5, checked to within 0.02.
        assertEquals(34 / 68f, picker.hsb[0], 0.02f);
        assertTrue(picker.mouseClicked((int) x + 40, (int) y + 22));
        picker.render(new MatrixStack(), (int) x + 40, (int) y + 22);
        picker.mouseReleased(0, 0);
        assertEquals(0.5f, picker.hsb[1], 0.02f);
        assertEquals(0.75f, picker.hsb[2], 0.02f);
        picker.setRgb(0x00FF00);
        picker.render(new MatrixStack(), 0, 0);
        // The 0x00FF00 that was set comes back with full alpha added.
        assertEquals(0xFF00FF00, picker.getRgb());
    }

    @Test
    void themePanelMakesAThemeCurrentAndItsPopupEditsTheCustomTheme() {
        ThemeManager themes = Client.themeManager;
        ColorPicker panel = new ColorPicker();
        // Draws the panel in a 200 by 300 box at 10,10, which places its theme buttons.
        panel.render(new MatrixStack(), 0, 0, 10, 10, 200, 300);
        ThemeButton second = panel.items.get(1);
        panel.mouseClicked((int) second.posX + 5, (int) second.posY + 5, 0);
        assertSame(themes.themes.get(1), themes.getCurrentTheme());
        // y = 10 + 300 - 40 = 270, 40 pixels above the box's bottom, where the custom theme's
        // button is expected; a left click makes it current and a right click opens its popup.
        panel.mouseClicked(30, 10 + 300 - 40, 0);
        Theme custom = themes.themes.get(themes.themes.size() - 1);
        assertSame(custom, themes.getCurrentTheme());
        panel.mouseClicked(30, 10 + 300 - 40, 1);
        assertTrue(panel.expanded);
        panel.hue = 0.5f;
        panel.saturation = 1;
        panel.brightness = 1;
        // The custom colour is read only after three renders. Hue 0.5 at full saturation and
        // brightness is cyan, 0xFF00FFFF.
        for (int i = 0; i < 3; i++) panel.render(new MatrixStack(), 0, 0, 10, 10, 200, 300);
        assertEquals(0xFF00FFFF, custom.colors[0]);
        // Sets the custom colour to -1, which is opaque white in ARGB, and makes the first theme
        // current for later tests.
        custom.colors[0] = -1;
        themes.setCurrentTheme(themes.themes.get(0));
    }

    @Test
    void elementSettingsPanelGetsARowPerSetting() {
        Draggable element = new Draggable(null, "test", 50, 50);
        element.addSettings(new BooleanSetting("B", true), new ModeSetting("M", "A", "A", "B"), new NumberSetting("N", 1, 0, 2, 1),
                new TextSetting("T", "", ""), new MultiSetting("L", new BooleanSetting("x", false)), new ButtonSetting("C", () -> { }));
        // Six settings of six different kinds give one component row each.
        assertEquals(6, element.settingComponents.size());
    }
}
