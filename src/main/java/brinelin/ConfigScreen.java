/*
 * Draws the config browser: a header with two icon buttons and a search box, and below it a
 * scrollable grid of ConfigEntry cards, one per config name from ConfigManager. The card list is
 * rebuilt in the constructor and after a config is created, and render also syncs it with
 * ConfigManager on a timer. render stores the panel bounds that mouseClicked and mouseScrolled
 * later hit-test against. Typed text goes to the search string while editing is on and is also
 * passed to every card.
 */
package brinelin;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.RandomStringUtils;
import org.joml.Vector4i;
import org.lwjgl.glfw.GLFW;

public class ConfigScreen {

    /**
     * Built when the class loads; each later constructor call replaces it with the new object.
     */
    public static ConfigScreen instance = new ConfigScreen();

    public ConfigScreen() {
        // configs is ready here because Java runs field initialisers before the constructor body,
        // even though the field is declared below.
        configs.clear();
        for (String cfg: ConfigManager.instance.getConfigNames())
            configs.add(new ConfigEntry(cfg));
        instance = this;
    }

    public CopyOnWriteArrayList<ConfigEntry> configs = new CopyOnWriteArrayList<>();

    public Timer refreshTimer = new Timer();

    /**
     * Panel bounds from the latest render call, used by the click and scroll hit tests.
     */
    float x, y, width, height;

    public String search = "";
    public boolean editing = false;

    public void render(MatrixStack stack, int mouseX, int mouseY, float x, float y, float width, float height) {
        // Syncs with ConfigManager at most once per refreshTimer interval: names not yet listed
        // are added, then entries whose config lookup returns null are dropped.
        if (refreshTimer.hasElapsed(1000)){
            for (String cfg: ConfigManager.instance.getConfigNames()){
                if( !configs.stream().map(entry -> entry.name).toList().contains(cfg) )
                    configs.add(new ConfigEntry(cfg));
            }
            configs.removeIf(entry -> ConfigManager.instance.getConfig(entry.name) == null);
            refreshTimer.reset();
        }

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        float offsetX = 0 + 10;
        float offsetY = 0 + 50f + ScrollState.scrollOffset;

        RenderUtils.renderer.drawCornerGradient(x + 1, y, width-2, 33,
                new CornerRadius(0, 5, 5, 5),
                new Vector4i(
                        ColorUtils.rgba(63, 72, 103, 25),
                        ColorUtils.rgba(19, 23, 39, 25),
                        ColorUtils.rgba(63, 72, 103, 25),
                        ColorUtils.rgba(19, 23, 39, 25)
                )
        );
        StencilUtil.write(() -> RenderUtils.renderer.drawRoundedRectCorners(
                x + 1, y, width-2, 33, new CornerRadius(0, 7, 7, 7),
                ColorUtils.rgba(38, 40, 59, 255)));

        GlState.enableScissor();
        GlState.scissor(x, y + 33, width, height - 33);
        GlState.pushMatrix();

        float size = 0;
        for (ConfigEntry entry:configs) {
            // The search is a case-insensitive substring match, so an empty search shows every
            // card.
            if (!entry.label.toLowerCase().contains(search.toLowerCase())) {
                continue;
            }
            float cardWidth = 156.5f;
            entry.x = x + offsetX;
            entry.y = y + offsetY;
            entry.width = cardWidth;
            entry.height = 48.5F;

            // Cards are 156.5 wide with a 16 gap from offsetX 10, and a row wraps once offsetX
            // exceeds 209.5, giving two per row: 10, then 182.5, then 355, which wraps. size grows
            // by 55.5 for each wrapped row.
            offsetX += cardWidth + 16f;
            if (offsetX > 350 - cardWidth + 16f) {
                size += 55.5f;
                offsetX = 0 + 10;
                offsetY += 55;
            }
        }
        // Content under 342 pins the scroll to zero; otherwise it stays in [-(size - 250), 0], so
        // a size of 444 allows scrolling down to -194.
        if (size < 342.0f) {
            ScrollState.scroll = 0.0f;
            ScrollState.scrollOffset = 0.0f;
        } else {
            ScrollState.scroll = MathUtil.clamp(ScrollState.scroll, -(size - 250.0f), 0.0f);
        }
        ScrollState.scrollOffset = MathUtil.fast(ScrollState.scrollOffset, ScrollState.scroll, 15);

        // Cards are drawn shifted by (20, 2), which mouseClicked undoes by subtracting the same
        // amounts.
        GlState.translate(20, 2, 0);
        for (ConfigEntry entry:configs) {
            if (!entry.label.toLowerCase().contains(search.toLowerCase())) {
                continue;
            }
            entry.render(stack, mouseX, mouseY);
        }

        GlState.popMatrix();
        GlState.disableScissor();

        Fonts.iconFonts[22].drawString(stack, "H", x+15, y + 13, -1);
        Fonts.iconFonts[22].drawString(stack, "L", x+15+20, y + 13, -1);

        RenderUtils.renderer.drawRoundedRect(x + 150.5f + 30, y+10, 150.5f, 14.5f, 4, ColorUtils.rgba(0, 0, 0, 128));
        // The placeholder shows only while the search box is idle and empty.
        if (!(editing || !search.isEmpty()))
            Fonts.textFonts[14].drawCentered(stack, "Поиск конфига",x + 150.5f + 30 + 75.25f, y + 15, ColorUtils.rgba(121, 123, 134, 255));
        StencilUtil.read(2);
        GlState.enableScissor();
        GlState.scissor(x + 150.5f + 30, y+10, 150.5, 14.5);

        // The trailing underscore caret shows while the clock in milliseconds modulo 1000 is at
        // most 500, so it blinks once per second.
        if(editing || !search.isEmpty())
            Fonts.textFonts[15].drawString(stack, search + (editing ? (System.currentTimeMillis() % 1000L > 500L ? "" : "_") : ""), x + 150.5f + 30+5, y + 14, -1);

        Stencil.end();
        GlState.disableScissor();
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Hover state is refreshed from the click position before entries react.
        // Only the cards the search shows take the click, tested where render draws them.
        for (ConfigEntry entry:configs){
            if (!entry.label.toLowerCase().contains(search.toLowerCase())) continue;
            entry.mouseMoved(mouseX - 20, mouseY - 2);
            entry.mouseClicked(mouseX - 20, mouseY - 2, button);
        }
        // The first header icon creates a config named NewConfig plus two random letters and
        // rebuilds the list right away rather than waiting for the timer.
        if (RenderUtils.isHovered(mouseX, mouseY, x + 15, y + 10, 11.0f, 11.0f)) {
            ConfigManager.instance.createConfig("NewConfig" + RandomStringUtils.randomAlphabetic(2));
            configs.clear();
            for (String cfg: ConfigManager.instance.getConfigNames())
                configs.add(new ConfigEntry(cfg));
        }
        if (RenderUtils.isHovered(mouseX, mouseY, x + 150.5f + 30, y+10, 150.5f, 14.5f)) {
            // Each click on the search box flips editing, so a second click ends input.
            editing = !editing;
        }
        // The second header icon opens Client.directory in explorer; if the launch fails, the
        // stack trace is only printed.
        if (RenderUtils.isHovered(mouseX, mouseY, x + 15+20, y + 10, 11.0f, 11.0f)) {
            try {
                Runtime.getRuntime().exec(new String[]{"explorer", Client.directory.getAbsolutePath()});
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void charTyped(char chars) {
        if (editing) search += chars;
        for (ConfigEntry entry:configs){
            entry.charTyped(chars);
        }
    }

    public void keyPressed(int key, int scanCode, int modifiers) {
        // Backspace removes one character while editing and does nothing on an empty search; every
        // card still receives the key.
        if (editing && key == GLFW.GLFW_KEY_BACKSPACE && !search.isEmpty()) search = search.substring(0, search.length() - 1);
        for (ConfigEntry entry:configs){
            entry.keyPressed(key);
        }
    }

    /** The wheel scrolls the cards while the mouse is over the panel. */
    public void mouseScrolled(double mouseX, double mouseY, double delta) {
        if (RenderUtils.isHovered(mouseX, mouseY, x, y, width, height)) ScrollState.scroll += delta * 20;
    }

}
