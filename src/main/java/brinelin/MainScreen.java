/*
 * Builds the click-GUI screen: one persistent panel per category, laid out in a centred row, plus
 * a search box, a key-capture box, a security toggle, a sun/moon theme switch, a session badge and
 * module tooltips, all scaled by one shared open/close animation. Mouse, scroll, key and character
 * input go first to these controls, then to Gui.clickGui and the visible panels. render writes the
 * hit rectangles of the boxes into static fields, and mouseClicked tests clicks against them, so
 * clicks rely on an earlier frame. Escape only clears the open flag; render closes the screen once
 * the animation has nearly run back to zero. Clicking a panel header hides its category and
 * clicking its slot in the top-left row restores it, and both rebuild the panel list through
 * layoutPanels.
 */
package brinelin;

import brinelin.Animation.Direction;
import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Основоной экран для модулей
 */
public class MainScreen extends Screen {

    /**
     * Every panel gets the scroll and reports whether it used it, with no short-circuit. Only when
     * no panel used it and the layout wrapped does the page move: delta 1 adds 10 to targetScroll
     * and moves each panel 10 units down.
     */
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        Gui.clickGui.mouseScrolled(mouseX, mouseY, delta);
        ArrayList<Boolean> hasOver = new ArrayList<>();
        for (Panel p: panels) {
            boolean o = p.mouseScrolled(mouseX, mouseY, delta);
            hasOver.add(o);
        }
        if (!hasOver.contains(true) && hasMultipleRows) {
            targetScroll += delta * 10;
            for (Panel p: panels) {
                p.y += delta * 10;
            }
        }
        return super.mouseScrolled(mouseX, mouseY, delta);
    }

    /**
     * Top-left corner of the rounded background rectangle drawn in render; init recomputes it so
     * the category row is centred.
     */
    private Vec2 position = new Vec2(0, 0);
    /**
     * The constructor and init both reset this to 450x350, so the 500x400 value given here applies
     * only before the first screen is built.
     */
    public static Vec2 size = new Vec2(500, 400);
    public static int BACKGROUND_COLOR = new Color(18, 19, 25).getRGB();
    public static int BACKGROUND_COLOR_BRIGHT = new Color(18, 19, 25).brighter().getRGB();
    public static int MUTED_TEXT_COLOR = new Color(129, 134, 153).getRGB();

    private Category selectedCategory;
    /**
     * Rewritten each frame by render: true when the cursor is inside any visible panel.
     */
    static boolean hovering = false;
    /**
     * Description of the module under the cursor; render clears it to empty when nothing matches
     * and draws it only when non-empty.
     */
    public static String tooltip = "";
    public static ArrayList<Module> modules = new ArrayList<>();
    /**
     * Set by layoutPanels when the wrap check counted more than one row; mouseScrolled scrolls the
     * whole page only while this is true.
     */
    public static boolean hasMultipleRows = false;
    public static boolean expanded = false;
    /**
     * Visible panels in drawing order. It is cleared and refilled from categoryPanels, so each
     * Panel object and its state survive hiding and showing.
     */
    ArrayList<Panel> panels = new ArrayList<>();
    // Category -> panel
    HashMap<Category, Panel> categoryPanels = new HashMap<>();
    /**
     * Order of this list fixes each hidden category's restore slot, 32 units apart, in
     * mouseClicked.
     */
    ArrayList<Category> hiddenCategories = new ArrayList<>();

    public boolean showIndicators = false;
    /**
     * Both indicators are shown or hidden together by setting their animation direction; their
     * bounds are placed in init.
     */
    public static Indicator topIndicator = new Indicator(Color.WHITE, new CornerRadius(20, 100, 0, 0));
    public static Indicator bottomIndicator = new Indicator(Color.WHITE, new CornerRadius(20, 200, 0, 0));

    /**
     * Creates the one Panel per category that all later layouts reuse, 120x300 each and 123 apart.
     * Setting open here makes the first render run the animation forwards.
     */
    public MainScreen(ITextComponent titleIn) {
        super(titleIn);
        targetScroll = 0;
        size = new Vec2(450, 350);
        this.position = new Vec2(Minecraft.instance.getWindow().getScaledWidth() / 2F, Minecraft.instance.getWindow().getScaledHeight() / 2F);
        float offset = 0;

        float width = 120;
        for (Category type : Category.values()) {
            // lay out all panels horizontally, starting at the screen center
            Panel p = new Panel(type, Minecraft.instance.getWindow().getScaledWidth() / 2F + offset, Minecraft.instance.getWindow().getScaledHeight() / 2F, width, 300);
            categoryPanels.put(type, p);
            panels.add(p);
            offset += (width + 3);
        }
        // The animation starts backwards and render flips it to forwards on its first frame
        // because open is true.
        animation.setDirection(Direction.BACKWARDS);
        animation.setSpeed(1);
        animation.setDelay(500);
        open = true;
    }

    /**
     * Chosen in init from 1 to 3; it picks both the corner image file and the size branch in
     * render.
     */
    int girlIndex = 0;
    static float categoryWidth = 120, categoryHeight = 300;

    /** Ctrl+I with a config file dropped on the window imports it. */
    boolean isImportConfigKey(int keyCode) {
        // The left control key is read straight from GLFW rather than from the modifier bits, so
        // right control does not count.
        return keyCode == GLFW.GLFW_KEY_I && GLFW.glfwGetKey(Minecraft.window.getHandle(), GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS
                && !Minecraft.instance.keyboard.getDroppedFile().isEmpty();
    }

    /**
     * Runs when the screen is shown or resized. Example: scaled width 1000 with 5 categories gives
     * position.x = 500 - 5*120/2 = 200. If too many categories push it below zero, it is set to
     * 10.
     */
    @Override
    protected void init() {
        super.init();
        // Cleared before layoutPanels, which only appends, so panels are not added twice.
        panels.clear();
        size = new Vec2(450, 350);
        float offset = 0;
        position = new Vec2(Minecraft.instance.getWindow().getScaledWidth() / 2F - Category.values().length * categoryWidth / 2F, Minecraft.instance.getWindow().getScaledHeight() / 2F - categoryHeight / 2F);
        if (position.x < 0)
            position.x = 10;
        layoutPanels(offset);
        if (showIndicators) {
            topIndicator.animation.setDirection(Direction.FORWARDS);
            bottomIndicator.animation.setDirection(Direction.FORWARDS);
        } else {
            topIndicator.animation.setDirection(Direction.BACKWARDS);
            bottomIndicator.animation.setDirection(Direction.BACKWARDS);
        }
        topIndicator.bounds.y = Minecraft.window.getScaledHeight() / 2F - 214;
        bottomIndicator.bounds.y = Minecraft.window.getScaledHeight() / 2F - 214;
        topIndicator.bounds.x = 20;
        bottomIndicator.bounds.x = 150;
        // The upper bound of nextInt is exclusive, so the index is 1, 2 or 3.
        girlIndex = ThreadLocalRandom.current().nextInt(1, 3 + 1);
        girlTexture = new ResourceLocation("brinelin/images/girls/" + girlIndex + ".png");
    }

    /**
     * Callers must clear panels first, because this only appends. The wrap check counts rows from
     * position.x: with position.x 200 and width 800, the fifth panel gives 200+492+120 = 812 >
     * 800, so lines becomes 1. Placement ignores those rows. Every visible panel is placed on one
     * line centred on the screen: 4 panels at width 800 start at 400-246 = 154 and sit at 154,
     * 277, 400 and 523, each centred vertically.
     */
    void layoutPanels(float offset) {
        // add back the panels of the categories that are not hidden
        float width = 120;
        float height = 300;
        float offsetY = 0;
        int count = 0;
        int lines = 0;
        for (Category type : Category.values()) {
            if (hiddenCategories.contains(type)) continue;
            // check if we need to go to the next line
            if (this.position.x + offset + width > Minecraft.window.getScaledWidth()) {
                offsetY += height + 3;
                offset = 0;
                lines++;
            }
            // add the category's panel
            panels.add(categoryPanels.get(type));

            offset += (width + 3);
            count++;
        }

        float startX = Minecraft.window.getScaledWidth() / 2F - ((panels.size()) * (width + 3)) / 2;
        float offsetX = 0;
        for (Panel p: this.panels) {
            p.y = Minecraft.window.getScaledHeight() / 2F - p.height / 2;
            p.x = startX + offsetX;
            offsetX += (width + 3);
        }
        hasMultipleRows = lines > 0;
    }

    /**
     * Hit rectangles that render writes each frame and mouseClicked reads, so they lag the drawing
     * by one frame.
     */
    public static float toggleBoxX = 0;
    public static float toggleBoxY = 0;
    public static float toggleBoxW = 0;
    public static float toggleBoxH = 0;
    public static float keyBoxX = 0;
    public static float keyBoxY = 0;
    public static float keyBoxW = 0;
    public static float keyBoxH = 0;
    public static float searchBoxX = 0;
    public static float searchBoxY = 0;
    public static float searchBoxW = 0;
    public static float searchBoxH = 0;

    /**
     * Shared rectangle of the sun and moon icons; a click anywhere in it toggles the theme.
     */
    public static float moonX = 0f;
    public static float moonY = 0f;
    public static float moonSize = 0f;
    public static float celestialSize = 0f;
    /**
     * Eases towards 1 in the dark theme and 0 in the light theme. It drives the text and accent
     * colours and where the two icons sit.
     */
    float dayFactor = 0f;

    public ResourceLocation girlTexture;
    public static boolean open = false;

    /**
     * mouseScrolled changes targetScroll, and render eases smoothScroll towards it by 15 each
     * frame.
     */
    public static float targetScroll;
    public static float smoothScroll;

    public static String searchText = "";
    public static boolean searchFocused = false;
    public static boolean darkTheme = true;

    /**
     * Both colours are recomputed every frame from dayFactor; the values given here only last
     * until the first render.
     */
    public static int textColor = Color.WHITE.getRGB();
    public static int accentColor = new Color(10, 10, 10).getRGB();

    /**
     * One static animation scales the panels, the boxes, the icons and the session badge, so all
     * of them open and close together.
     */
    public static Animation animation = new EasingAnimation(150, 1, 1.5f, Direction.BACKWARDS);

    /**
     * Returning false keeps the game running behind the screen.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }

    Toast toast = new Toast(List.of("", "BrineLin on top", "The best cheat"), 2000);

    /**
     * While true, the next key press is stored in lastKeyCode instead of being handled, and
     * Backspace stores 0.
     */
    public static boolean waitingForKey = false;
    /**
     * When on, the toggle box shows Client.securityLevel instead of its label; turning it off sets
     * the level to 10.
     */
    public boolean securityMode = false;
    public static int lastKeyCode = 0;
    public static boolean showHelp = false;
    /** Hands the screen's look and search to the panels and components. */
    static void syncSettings() {
        // Light mode is always the inverse of dark mode. searchContains mirrors focus, matching
        // the tooltip filter in render, which accepts a substring only while the search box is
        // focused.
        GuiSettings.darkMode = darkTheme;
        GuiSettings.lightMode = !darkTheme;
        GuiSettings.textColor = textColor;
        GuiSettings.searchText = searchText;
        GuiSettings.searchContains = searchFocused;
    }

    /**
     * Order matters: settings are synced, the corner image is drawn, then the mouse is rescaled
     * with ScaledPoints so the panel hover test, the boxes and the tooltip use the same
     * coordinates that mouseClicked rescales to.
     */
    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        syncSettings();
        if (Client.moduleManager.getModule(ClickGuiModule.class).enabled.getValue()) {
            float width = 120;
            float height = 120;
            // The image slides in from the bottom-right corner. At animation 1 and case 1, width
            // becomes 240 and x ends at window width - 120 - 80.
            float x = Minecraft.window.getWidth() - (width) * animation.getValue();
            float y = Minecraft.window.getHeight() - (height) * animation.getValue();
            switch (girlIndex) {
                case 1 -> {
                    width = height * 2f;
                    x -= width / 3f;
                }
                case 2 -> {
                    width *= 1.4f;
                    height *= 1.4f;
                    x -= width / 4f;
                    y -= 45f;
                }
                case 3 -> {
                    width *= 1.5f;
                    height *= 1.5f;
                    x -= width / 2f;
                    y -= 25f;
                }
            }

            RenderUtils.draw.drawTextureColored(girlTexture, x, y, width * animation.getValue(), height * animation.getValue(), -1);
        }
        super.render(matrixStack, mouseX, mouseY, partialTicks);
        GL11.glPushMatrix();
        ScaledPoint fixed = ScaledPoints.scale(mouseX, mouseY);
        float mO = mouseX;
        float mY = mouseY;
        mouseX = fixed.getX();
        mouseY = fixed.getY();
        GlState.enableBlend();
        GlState.disableDepthTest();
        GlState.enableTexture2D();
        GlState.disableCull();
        GlState.enableAlphaTest();
        GlState.disableAlphaTest();
        float bar = 100;
        Minecraft.instance.profiler.push(2);
        int id = 0;
        if (open) {
            animation.setDirection(Direction.FORWARDS);
        } else animation.setDirection(Direction.BACKWARDS);
        GL11.glPushMatrix();
        // Translate, scale, translate back scales about a pivot that moves with the animation. At
        // height 1000 and value 0.5 the pivot y is 750; at value 1 it is the screen centre.
        GL11.glTranslatef(Minecraft.window.getWidth() / 2f, Minecraft.window.getHeight() - (Minecraft.window.getHeight() / 2f * animation.getValue()), 0);
        GL11.glScalef(animation.getValue(), animation.getValue(), 0);
        GL11.glTranslatef(-Minecraft.window.getWidth() / 2f, -(Minecraft.window.getHeight() - (Minecraft.window.getHeight() / 2f * animation.getValue())), 0);
        boolean hoverOnPanel = false;
        boolean tooltipFound = false;
        for (Panel p: this.panels) {
            p.updateMouse(mouseX, mouseY);
            if (RenderUtils.isInside(mouseX, mouseY, p.x, p.y, p.width, p.height)) {
                hoverOnPanel = true;
            }
            // Once one module has supplied the tooltip, later panels are not searched, so the
            // first match in panel order wins.
            if (!tooltipFound)
            for (ModuleElement o: p.modules) {
                // With an empty search, startsWith("") is true for every module, so any hovered
                // module shows its tooltip. hoverOnPanel carries over from earlier panels in the
                // same loop.
                if (((searchFocused && o.info.name().toLowerCase().contains(searchText.toLowerCase())) || o.info.name().toLowerCase().startsWith(searchText.toLowerCase())) && RenderUtils.isInside(mouseX, mouseY, o.x, o.y, o.width, 20) && hoverOnPanel) {
                    tooltip = o.info.description();
                    tooltipFound = true;
                }
            }
        }
        if (!tooltipFound) {
            tooltip = "";
        }
        hovering = hoverOnPanel;

        GL11.glPopMatrix();
        // This is how the screen actually closes: open is false and the animation has fallen below
        // 0.1.
        if (animation.getValue() < 0.1F && !open) {
            Minecraft.instance.displayGuiScreen(null);
        }
        smoothScroll = MathUtil.fast(smoothScroll, targetScroll, 15);
         // The icons sit 34 units from the right edge at full animation and shrink towards that
         // edge as the screen closes.
         moonX = (Minecraft.instance.getWindow().getWidth() - 34f * animation.getValue());
         moonY = 5f * animation.getValue();
         moonSize = 32f * animation.getValue();
         celestialSize = moonSize;

        dayFactor = MathUtil.fast(dayFactor, darkTheme ? 1f : 0f, 5f);

         // Text blends from near-black to white as dayFactor rises, and the accent blends the
         // other way, so the two always contrast.
         textColor = ColorUtils.interpolate(new Color(10, 10, 10).getRGB(), Color.WHITE.getRGB(), dayFactor);
         accentColor = ColorUtils.interpolate(Color.WHITE.getRGB(), new Color(10, 10, 10).getRGB(), dayFactor);

        // In the dark theme (dayFactor 1) the moon moves up by size+5, from y 5 to -32, off screen
        // while the sun sits at moonX. In the light theme the sun moves right by size+4 and the
        // moon shows. Either visible icon lies in the same click rectangle.
        RenderUtils.draw.drawTextureColored(new ResourceLocation("brinelin/images/moon.png"), moonX, moonY - (celestialSize + 5) * dayFactor, moonSize, celestialSize, -1);
        RenderUtils.draw.drawTextureColored(new ResourceLocation("brinelin/images/sun.png"), moonX + (moonSize + 4) * (1 - dayFactor), moonY, moonSize, celestialSize, -1);

        {
            // At height 1000 and full animation the toggle box sits at y 320 and the key box 23
            // units above it, at 297; both grow from height 0 as the screen opens.
            toggleBoxY = (Minecraft.window.getHeight() / 2f - 180) * animation.getValue();
            toggleBoxW = 120;
            toggleBoxX = (Minecraft.instance.getWindow().getWidth() / 2F) - (toggleBoxW + 1) / 2;
            toggleBoxH = (20) * animation.getValue();
            ShadowUtil.resetShadow();
            // Each box is drawn twice, first a plain base with the shadow reset, then a shadowed
            // accent layer at alpha 200 on top.
            RenderUtils.draw.drawRoundedRectCorners(toggleBoxX, toggleBoxY, toggleBoxW, toggleBoxH, new CornerRadius(5, 5, 5, 5), -1);
            ShadowUtil.setShadow(5, 2);
            RenderUtils.draw.drawRoundedRectCorners(toggleBoxX, toggleBoxY, toggleBoxW, toggleBoxH, new CornerRadius(5, 5, 5, 5), ColorUtils.withAlpha(accentColor, 200));
            Fonts.fonts[20].drawString(matrixStack, securityMode ? "" + Client.securityLevel : "Режим безопасности", toggleBoxX + toggleBoxW / 2F, toggleBoxY + 6F, textColor);
        }

        {
            keyBoxX = (Minecraft.instance.getWindow().getWidth() / 2F) - (toggleBoxW + 1) / 2;
            keyBoxY = toggleBoxY - 23;

            keyBoxW = toggleBoxW;
            keyBoxH = toggleBoxH;
            ShadowUtil.resetShadow();
            RenderUtils.draw.drawRoundedRectCorners(keyBoxX, keyBoxY, keyBoxW, keyBoxH, new CornerRadius(5, 5, 5, 5), -1);
            ShadowUtil.setShadow(2, 2);
            RenderUtils.draw.drawRoundedRectCorners(keyBoxX, keyBoxY, keyBoxW, keyBoxH, new CornerRadius(5, 5, 5, 5), ColorUtils.withAlpha(accentColor, 200));
            // Shows the captured key's name, with "..." while the next key press is awaited.
            Fonts.fonts[20].drawString(matrixStack, Minecraft.getKeyName(lastKeyCode) + (waitingForKey ? "..." : ""), keyBoxX + keyBoxW / 2F, keyBoxY + 6F, textColor);
        }

        {
            // The search box slides up from 360 to 160 units below the centre as the animation
            // goes from 0 to 1.
            searchBoxY = Minecraft.window.getHeight() / 2f + 160 + (200 - 200* animation.getValue());
            searchBoxW = 120;
            searchBoxX = (Minecraft.instance.getWindow().getWidth() / 2F) - (searchBoxW + 1) / 2;
            searchBoxH = 20;
            ShadowUtil.resetShadow();
            RenderUtils.draw.drawRoundedRectCorners(searchBoxX, searchBoxY, searchBoxW, searchBoxH, new CornerRadius(5, 5, 5, 5), -1);
            ShadowUtil.setShadow(2, 2);
            RenderUtils.draw.drawRoundedRectCorners(searchBoxX, searchBoxY, searchBoxW, searchBoxH, new CornerRadius(5, 5, 5, 5), ColorUtils.withAlpha(accentColor, 200));
            // A grey placeholder shows when the box is unfocused and empty. While focused, an
            // underscore cursor shows for the second half of every second, when currentTimeMillis
            // % 1000 > 500.
            Fonts.fonts[20].drawString(matrixStack, ((!searchFocused && searchText.isEmpty() ? "Поиск" : searchText) +  (searchFocused ? (System.currentTimeMillis() % 1000 > 500 ? "_" : "") : "")), searchBoxX + searchBoxW / 2F, searchBoxY + searchBoxH / 2F - 3F, (!searchFocused && searchText.isEmpty() ? new Color(155, 155, 155).getRGB() : textColor));
        }

        ScreenRenderer.beginFrame();
        RenderUtils.draw.drawRoundedRectCorners(position.x, position.y, size.x, size.y, new CornerRadius(8.5f, 8.5f, 8.5f, 8.5f), -1);
        ScreenRenderer.setTextureUnit(0);
        ScreenRenderer.endFrame();
        // Pops the matrix pushed before the scaled section began.
        GL11.glPopMatrix();
        // Indicators keep drawing while either animation is above 0.2 after being hidden, so they
        // can fade out.
        if (showIndicators || topIndicator.animation.getValue() > .2f || bottomIndicator.animation.getValue() > .2f) {
            GL11.glPushMatrix();
            topIndicator.render(matrixStack, mouseX, mouseY);
            topIndicator.content.render(mouseX, mouseY, Minecraft.window);
            bottomIndicator.render(matrixStack, mouseX, mouseY);
            bottomIndicator.content.render(mouseX, mouseY, Minecraft.window);
            GL11.glPopMatrix();
        }
        if (Minecraft.instance.player != null) {
            try {
                // A failure to bind the skin is printed and the badge is still drawn.
                GlState.bindTexture(RenderUtils.draw.getSkinTexture(Minecraft.instance.player.getUuid()));
            }catch (Exception e) {
                e.printStackTrace();
            }
            // Uptime is split into hours, minutes and seconds: 3,725,000 ms gives 1, 2 and 5,
            // shown as "1:2:5". Hours and minutes are left out when they are zero.
            long delta = System.currentTimeMillis() - Client.startTime;
            long days = TimeUnit.MILLISECONDS.toDays(delta);
            long hours = TimeUnit.MILLISECONDS.toHours(delta) % 24;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(delta) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(delta) % 60;
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd:hh:mm");
            String time = dateFormat.format(new Date(System.currentTimeMillis() - Client.startTime));
            GL11.glPushMatrix();
            // Scales the badge about its bottom-left anchor at (2, height-16), so it shrinks
            // towards that corner as the screen closes.
            GL11.glTranslatef(2, (Minecraft.window.getHeight() - 16), 0);
            GL11.glScalef(1 * animation.getValue(), 1 * animation.getValue(), 0);
            GL11.glTranslatef(-2, -(Minecraft.window.getHeight() - 16), 0);

            String text = "Сессия активна: " + (hours > 0 ? hours + ":" : "") + (minutes > 0 ? minutes + ":" : "") + (seconds);
            // The badge background is at least 50 wide and otherwise the text width plus 20.
            RenderUtils.draw.drawRoundedRectCorners(2, Minecraft.window.getHeight() - 21, Math.max(50, Fonts.fonts[12].getStringWidth(text) + 20), 40, new CornerRadius(0, 0, 5, 0), new Color(0, 0, 0, 155).getRGB());
            RenderUtils.draw.drawOutline(5, (Minecraft.window.getHeight() - 18), 16, 16, 5, 1);
            Fonts.fonts[12].drawString(matrixStack, Minecraft.instance.player.getName(), 25, Minecraft.window.getHeight() - 16, -1);
            Fonts.getFont(10).drawString(matrixStack, text, 25, Minecraft.window.getHeight() - 10, new Color(200, 200, 200).getRGB());
            GL11.glPopMatrix();
        }
        if (tooltip != null && !tooltip.isEmpty()) {
            // The tooltip box is centred on the cursor and sits 17 units above it, 8 wider than
            // the text.
            RenderUtils.draw.drawRoundedRect(mouseX - Fonts.getFont(16).getStringWidth(tooltip) / 2F - 4, mouseY - 17, Fonts.getFont(16).getStringWidth(tooltip) + 8, 10, 4, accentColor);
            Fonts.getFont(16).drawString(matrixStack, tooltip, mouseX , mouseY - 15, textColor);
        }
        Gui.clickGui.render(matrixStack, mouseX, mouseY, 4, 4, 120, 140);
        // Closes the profiler section pushed earlier in this frame.
        Minecraft.instance.profiler.pop();
    }

    /**
     * Characters only go to the click GUI and the panels; the search text is built from key codes
     * in keyPressed.
     */
    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        Gui.clickGui.charTyped(codePoint);
        for (Panel panel : this.panels) {
            panel.charTyped(codePoint, modifiers);
        }
        return super.charTyped(codePoint, modifiers);
    }

    /**
     * Steps run in order. Key capture takes the key and stops here. Then come the config import,
     * the click GUI, search editing, the panels, and finally Escape.
     */
    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (waitingForKey) {
            lastKeyCode = keyCode;
            if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
                lastKeyCode = 0;
            }
            waitingForKey = false;
            return true;
        }
        // The dropped file is copied into the configs folder under the same name, and the config
        // is saved and registered only if the copy succeeds. The registered name drops the last
        // four characters, so "duel.cfg" becomes "duel". An IOException is reported in chat
        // instead.
        if (isImportConfigKey(keyCode)) {
            String s = Minecraft.instance.keyboard.getDroppedFile();
            File copiedConfig = new File(s);
            try {
                FileUtils.copyFile(copiedConfig, new File(Client.directory + "/configs", copiedConfig.getName()));
                ChatHelper.sendMessage("Конфиг " + copiedConfig.getName() + " успешно добавлен!");
                ModuleManager.configSaver.save();
                String configNoExtension = copiedConfig.getName().substring(0, copiedConfig.getName().length() - 4);
                Gui.clickGui.configs.add(new Config(configNoExtension));
            } catch (IOException e) {
                ChatHelper.sendMessage("Ошибка при добавлении конфига: " + e.getMessage());
            }
        }
        Gui.clickGui.keyPressed(keyCode, scanCode, modifiers);

        {
            // Search editing runs only while the box is focused. The panels still receive the same
            // key afterwards.
            if (searchFocused) {
                String buffer = Minecraft.instance.keyboard.getClipboard();

                boolean isShiftPressed = (modifiers & GLFW.GLFW_MOD_SHIFT) != 0;
                boolean isControlPressed = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
                // Upper case comes from Shift or from the Caps Lock modifier bit, which GLFW
                // reports only when lock-key modifiers are enabled.
                boolean isUpperCase = isShiftPressed || (modifiers & GLFW.GLFW_MOD_CAPS_LOCK) != 0;

                switch (keyCode) {
                    case GLFW.GLFW_KEY_SPACE -> searchText += " ";
                    case GLFW.GLFW_KEY_ENTER -> {
                        searchFocused = false;
                    }
                    case GLFW.GLFW_KEY_BACKSPACE -> {
                        if (!searchText.isEmpty())
                            searchText = searchText.substring(0, searchText.length() - 1);
                    }
                    default -> {
                        // glfwGetKeyName returns null for keys with no printable name, such as
                        // arrows or function keys, so those add nothing.
                        String keyName = org.lwjgl.glfw.GLFW.glfwGetKeyName(keyCode, scanCode);
                        // Ctrl+V and Ctrl+M paste below, so their letter is not typed.
                        if (keyName != null && !(isControlPressed && (keyCode == GLFW.GLFW_KEY_V || keyCode == GLFW.GLFW_KEY_M))) {
                            // Only letters change case. Other keys keep GLFW's unshifted name, so
                            // Shift+1 adds "1".
                            if (isUpperCase && Character.isLetter(keyName.charAt(0))) {
                                keyName = keyName.toUpperCase();
                            } else {
                                keyName = keyName.toLowerCase();
                            }
                            searchText += keyName;
                        }
                    }
                }
                // Pasting appends the clipboard without spaces: "hello world" adds "helloworld".
                if ((keyCode == GLFW.GLFW_KEY_V || keyCode == GLFW.GLFW_KEY_M) && isControlPressed) {
                    ArrayList<String> textToPaste = new ArrayList<>();
                    char[] chars = buffer.toCharArray();
                    for (char c : chars) {
                        if (c != ' ') {
                            textToPaste.add(String.valueOf(c));
                        }
                    }
                    searchText += String.join("", textToPaste);
                }
            }
        }
        for (Panel p : this.panels) {
            p.keyPressed(keyCode, scanCode, modifiers);
        }
        // With shouldCloseOnEsc false, Escape only starts the closing animation, and render then
        // dismisses the screen.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            open = false;
            topIndicator.animation.setDirection(Direction.BACKWARDS);
            bottomIndicator.animation.setDirection(Direction.BACKWARDS);
        }

        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        // Indicators react on release and only while they are shown.
        if (showIndicators) {
            topIndicator.click((int) mouseX, (int) mouseY);
            bottomIndicator.click((int) mouseX, (int) mouseY);
        }
        for (Panel p : this.panels) {
            p.mouseReleased(mouseX, mouseY, button);
        }
        return super.mouseReleased(mouseX, mouseY, button);
    }

    public void drawOverlay(final MatrixStack stack, final int mouseX, final int mouseY) {
    }

    /**
     * Clears search focus so the next opening starts unfocused, and sends the shared animation
     * backwards.
     */
    @Override
    public void onClose() {
        super.onClose();
        searchFocused = false;
         open = false;
        animation.setDirection(Direction.BACKWARDS);
    }

    /**
     * Clicks are rescaled like in render and then checked in a fixed order; the first hit returns,
     * so a box over a panel wins. The click GUI sees every click that misses the search box, the
     * key box and the indicators. The method always returns true.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        syncSettings();
        ScaledPoint mo = ScaledPoints.scale((int) mouseX, (int) mouseY);
        double mX = mo.getX();
        double mY = mo.getY();

        if (RenderUtils.isInside(mX, mY, searchBoxX, searchBoxY, searchBoxW, searchBoxH)) {
            searchFocused = !searchFocused;
            return true;
        }

        if (RenderUtils.isInside(mX, mY, keyBoxX, keyBoxY, keyBoxW, keyBoxH)) {
            waitingForKey = !waitingForKey;
            return true;
        }

        if (showIndicators && (topIndicator.isHovered((int) mX, (int) mY) || bottomIndicator.isHovered((int) mX, (int) mY))) {
            return true;
        }
        Gui.clickGui.mouseClicked((int) mX, (int) mY, button);

        if (RenderUtils.isInside(mX, mY, moonX, moonY, moonSize, celestialSize)) {
            toggleTheme();
            return true;
        }

        // The toggle box flips securityMode; leaving it resets Client.securityLevel to 10.
        if (RenderUtils.isInside(mX, mY, toggleBoxX, toggleBoxY, toggleBoxW, toggleBoxH)) {
            securityMode = !securityMode;
            if (!securityMode) {
                Client.securityLevel = 10;
            }
            return true;
        }

        float so = 0;
        // Hidden slot i covers x from 5+32i to 35+32i at y 5 to 35: the third slot spans 69 to 99.
        // The iterator's remove makes removal safe mid-loop, and the layout is rebuilt at once.
        for (Iterator<Category> iterator = hiddenCategories.iterator(); iterator.hasNext(); ) {
            Category type = iterator.next();
            if (RenderUtils.isInside(mX, mY, so + 5, 5, 30, 30)) {
                iterator.remove();
                panels.clear();
                layoutPanels(0);
            }
            so += 32;
        }
        boolean nedUpd = false;
        List<Panel> panelsToRemove = new ArrayList<>();
        // A click in a panel's 20-unit header hides its category and is not passed to that panel;
        // other panels get the click. The list is rebuilt after the loop, not while iterating over
        // it.
        for (Panel p: this.panels) {
            if (RenderUtils.isInside(mX, mY, p.x, p.y, p.width, 20) && !hiddenCategories.contains(p.category)) {
                // mark the panel's category as hidden
                hiddenCategories.add(p.category);
                panelsToRemove.add(p);
                nedUpd = true;
                continue;
            } else {
                p.mouseClicked(mX, mY, button);
            }
        }
        if (nedUpd) {
            panels.clear();
            layoutPanels(0);
            return true;
        }
        return true;
    }

    /**
     * Only flips the flag. Colours and icons follow over the next frames as dayFactor eases.
     */
    public static void toggleTheme() {
        darkTheme = !darkTheme;
    }

    public static void setTheme(boolean dark) {
        darkTheme = dark;
    }

    /**
     * A clickable rounded rectangle: draw fills it with the accent colour and writes text at its
     * top-left corner, and click runs the action only when the point lies inside.
     */
    class Button {
        float x, y;
        float width, height;
        String text;
        CustomFont font;
        Runnable action;
        public Button(float x, float y, float width, float height, CustomFont font, Runnable action) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.font = font;
            this.action = action;
        }
        void draw(MatrixStack ms, double mx, double my) {
            RenderUtils.draw.drawRoundedRect(x, y, width, height, 4, accentColor);
            font.drawString(ms, text, x, y, textColor);
        }
        void click(double mx, double my, int b) {
            if (RenderUtils.isInside(mx, my, x, y, width, height)) {
                action.run();
            }
        }
    }
}
