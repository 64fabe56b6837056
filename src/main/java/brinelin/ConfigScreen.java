package brinelin;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.RandomStringUtils;
import org.joml.Vector4i;

public class ConfigScreen {

    public static ConfigScreen instance = new ConfigScreen();

    /**
     * Field initialisers run before this body, so configs already exists even though it is
     * declared below.
     */
    public ConfigScreen() {
        configs.clear();
        for (String cfg: ConfigManager.instance.getConfigNames())
            configs.add(new ConfigEntry(cfg));
        instance = this;
    }

    public CopyOnWriteArrayList<ConfigEntry> configs = new CopyOnWriteArrayList<>();

    public Timer refreshTimer = new Timer();

    float x, y, width, height;

    public String search = "";
    public boolean editing = false;

    public void render(PoseStack stack, int mouseX, int mouseY, float x, float y, float width, float height) {
        // Once per second, adds names that appeared in ConfigManager and drops entries whose
        // config no longer exists.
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

        RenderUtil.renderer.fillRoundedGradient(x + 1, y, width-2, 33,
                new CornerRadii(0, 5, 5, 5),
                new Vector4i(
                        ColorUtil.rgba(63, 72, 103, 25),
                        ColorUtil.rgba(19, 23, 39, 25),
                        ColorUtil.rgba(63, 72, 103, 25),
                        ColorUtil.rgba(19, 23, 39, 25)
                )
        );
        StencilUtil.write(() -> RenderUtil.renderer.fillRoundedRect(
                x + 1, y, width-2, 33, new CornerRadii(0, 7, 7, 7),
                ColorUtil.rgba(38, 40, 59, 255)));

        GlState.enableScissor();
        GlState.scissor(x, y + 33, width, height - 33);
        MatrixStack.pushMatrix();

        float size = 0;
        for (ConfigEntry entry:configs) {
            // Case-insensitive substring match; an empty search matches every entry.
            if (!entry.label.toLowerCase().contains(search.toLowerCase())) {
                continue;
            }
            float wwidth = 156.5f;
            entry.x = x + offsetX;
            entry.y = y + offsetY;
            entry.width = wwidth;
            entry.height = 48.5F;

            // The wrap threshold is 350 - 156.5 + 16 = 209.5. The second card pushes offsetX from
            // 182.5 to 355, so rows hold two cards, 55 apart.
            offsetX += wwidth + 16f;
            if (offsetX > 350 - wwidth + 16f) {
                // size counts only completed rows, at 55.5 each. Five matches give 111.
                size += 55.5f;
                offsetX = 0 + 10;
                offsetY += 55;
            }
        }
        // Fourteen matches make seven rows, size 388.5, so scroll is clamped to [-138.5, 0].
        if (size < 342.0f) {
            ScrollState.scroll = 0.0f;
            ScrollState.scrollOffset = 0.0f;
        } else {
            ScrollState.scroll = MathUtil.clamp(ScrollState.scroll, -(size - 250.0f), 0.0f);
        }

        MatrixStack.translate(20, 2);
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

        RenderUtil.renderer.drawRoundedRect(x + 150.5f + 30, y+10, 150.5f, 14.5f, 4, ColorUtil.rgba(0, 0, 0, 128));
        // The placeholder shows only while not editing and the search is empty; otherwise the
        // typed text is drawn.
        if (!(editing || !search.isEmpty()))
            Fonts.textFonts[14].drawCentered(stack, "Поиск конфига",x + 150.5f + 30 + 75.25f, y + 15, ColorUtil.rgba(121, 123, 134, 255));
        StencilUtil.read(2);
        GlState.enableScissor();
        GlState.scissor(x + 150.5f + 30, y+10, 150.5, 14.5);

        // The caret shows during the first 500 ms of each second, giving a blink.
        if(editing || !search.isEmpty())
            Fonts.textFonts[15].drawString(stack, search + (editing ? (System.currentTimeMillis() % 1000L > 500L ? "" : "_") : ""), x + 150.5f + 30+5, y + 14, -1);

        GlState.popMatrix();
        GlState.disableScissor();
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Hover state is refreshed from the click position before entries react.
        for (ConfigEntry entry:configs){
            entry.mouseMoved(mouseX, mouseY);
        }
        if (RenderUtil.isHovered(mouseX, mouseY, x + 15, y + 10, 11.0f, 11.0f)) {
            // After creating a config, the list is rebuilt at once instead of waiting for the
            // refresh timer.
            ConfigManager.instance.createConfig("NewConfig" + RandomStringUtils.randomAlphabetic(2));
            configs.clear();
            for (String cfg: ConfigManager.instance.getConfigNames())
                configs.add(new ConfigEntry(cfg));
        }
        if (RenderUtil.isHovered(mouseX, mouseY, x + 150.5f + 30, y+10, 150.5f, 14.5f)) {
            // Each click on the box toggles editing; clicks elsewhere leave it as it is.
            editing = !editing;
        }
        if (RenderUtil.isHovered(mouseX, mouseY, x + 15+20, y + 10, 11.0f, 11.0f)) {
            try {
                // A launch failure is only printed; the click otherwise has no effect.
                Runtime.getRuntime().exec(new String[]{"explorer", ClientFiles.directory.getAbsolutePath()});
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void charTyped(char chars) {
        // Typed input reaches every entry, including ones hidden by the search filter.
        for (ConfigEntry entry:configs){
            entry.charTyped(chars);
        }
    }

    public void keyPressed(int key) {
        for (ConfigEntry entry:configs){
            entry.keyPressed(key);
        }
    }

}
