package brinelin;

import brinelin.Animation.Direction;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.joml.Vector2d;
import org.joml.Vector2f;
import org.joml.Vector4f;
import org.joml.Vector4i;
import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "HUD", category = Category.HUD, description = "Настройка худа клиента")
public class HUDModule extends Module {
    public ThemeSetting themeSetting = new ThemeSetting("Выбор темы");
    public static final BooleanSetting dragSetting = new BooleanSetting("Структ. драг", false);

    public static final MultiSetting elementsGroup = new MultiSetting("",
            new BooleanSetting("", true),
            new BooleanSetting("Активные функции", true),
            new BooleanSetting("", true),
            new BooleanSetting("Активный таргет", true),
            new BooleanSetting("Активные стаффы", true),
            new BooleanSetting("Активные бинды", true),
            new BooleanSetting("Активные эффекты", true),
            new BooleanSetting("", true),
            new BooleanSetting("Моушн граф", true),
            new BooleanSetting("Пинг индекатор", true),
            new BooleanSetting("Анимация чата", true),
            new BooleanSetting("Статус брони", true),
            new BooleanSetting("Гей строкес", true),
            new BooleanSetting("Ивенты фт", true),
            new BooleanSetting("", true),
            new BooleanSetting("", true),
            new BooleanSetting("Тпс сервера", true),
            new BooleanSetting("", true));
    public final BooleanSetting targetHudSetting = new BooleanSetting("Таргет 3д", false).visibleIf(() -> elementsGroup.isOptionEnabled("Активный таргет"));
    public final BooleanSetting showWinChanceSetting = new BooleanSetting("Отображать шансы победы", false).visibleIf(() -> elementsGroup.isOptionEnabled("Активный таргет"));

    public final BooleanSetting animationSetting = new BooleanSetting("", false).visibleIf(() -> elementsGroup.isOptionEnabled(0));
    public final TextSetting animationTextSetting = new TextSetting("Текст анимации", "", "Введите что-то :)").visibleIf(() -> animationSetting.getValue() && elementsGroup.isOptionEnabled(0));

    public HUDModule() {
        addSettings(dragSetting, themeSetting, elementsGroup, targetHudSetting, animationSetting, animationTextSetting);
        initElements();
        arrayListElement.addSettings(miscSetting, hudSetting, combatSetting, movementSetting, renderSetting);
        targetHudElement.addSettings(transparentBackgroundSetting);
    }

    final float boxRadius = 3;
    final float boxRadius2 = 4;

    int[] hueTable = new int[360];
    final CustomFont fonts = Fonts.fonts[16];
    MainWindow mainWindow;
    List<Module> modules = new ArrayList<>();
    final Draggable keyBindsElement = DraggableRegistry.create(this, "KeyBinds-new", 100, 100);
    final Draggable potionsElement = DraggableRegistry.create(this, "Potions-new", 100, 125);
    final Draggable staffListElement = DraggableRegistry.create(this, "StaffList-new", 100, 150);
    final Draggable targetHudElement = DraggableRegistry.create(this, "TargetHUD-new", 10, 300);
    final Draggable timerHudElement = DraggableRegistry.create(this, "TimerHUD-new", 10, 400);
    final Draggable motionGraphElement = DraggableRegistry.create(this, "MotionGraph-new", 10, 500);
    final Draggable watermarkElement = DraggableRegistry.create(this, "Watermark", 2, 2);
    final Draggable arrayListElement = DraggableRegistry.create(this, "ArrayList", 2, 20);
    final Draggable armorElement = DraggableRegistry.create(this, "ArmorStat", 2, 2);
    final Draggable keyStrokesElement = DraggableRegistry.create(this, "KeyStrokes", 2, 100);
    final Draggable informationElement = DraggableRegistry.create(this, "Information", 60, 2);
    Draggable ftEventsElement = DraggableRegistry.create(this, "FtEvents", 100, 200);
    Draggable serverInfoElement = DraggableRegistry.create(this, "ServerInfo", 200, 0);
    Draggable serverInfoElement2 = DraggableRegistry.create(this, "ServerInfo2", 200, 0);
    Draggable coordinatesElement = DraggableRegistry.create(this, "Coordinates", 200, 20);
    Draggable inventoryElement = DraggableRegistry.create(this, "Inventory", 200, 20);
    Animation targetAnimation = new EaseAnimation(400, 1, 1.5f);
    Animation staffAnimation = new EaseAnimation(400, 1, 1.5f);
    LivingEntity target = null;
    private final Pattern namePattern = Pattern.compile("");
    private final Pattern prefixPattern = Pattern.compile("");
    private final Map<String, ITextComponent> staffPlayers = new LinkedHashMap<>();
    private final Map<String, ITextComponent> vanishedPlayers = new LinkedHashMap<>();
    boolean flag = false;
    private float smoothSpeed;
    Ticker textTicker = new Ticker(List.of("", "brinelin", ""), 2000);
    float textOffset = 0;

    @Override
    public void onEvent(Event event) {
        if (mc.player != null && mc.world != null) {
            if (event instanceof MotionEvent e) {
                float bps = (float) (Math.hypot(mc.player.getPosX() - mc.player.prevPosX, mc.player.getPosZ() - mc.player.prevPosZ) * mc.timer.timerSpeed * 20.0);
                smoothSpeed = MathUtil.fast(smoothSpeed, bps, 100);
                speedHistory.add(smoothSpeed);
                if (speedHistory.size() >= 100) {
                    speedHistory.remove(0);
                }
            }
            if (event instanceof UpdateEvent) {
                if (!textTicker.getTexts().get(2).equals(animationTextSetting.getText())) {
                    textTicker.setTexts(List.of("", "brinelin", animationTextSetting.getText()));
                }
                // Staff and vanished players are collected once per second
                if (mc.player.ticksExisted % 20 == 0) {
                    staffPlayers.clear();
                    vanishedPlayers.clear();
                    for (ScorePlayerTeam team : mc.world.getScoreboard().getTeams().stream().sorted(Comparator.comparing(Team::getName)).toList()) {
                        boolean vanish = true;
                        String name = team.getMembershipCollection().toString();
                        name = name.substring(1, name.length() - 1);
                        if (namePattern.matcher(name).matches()) {
                            if (prefixPattern.matcher(team.getPrefix().getString().toLowerCase(Locale.ROOT)).matches()
                                    || team.getPrefix().getString().length() <= 3
                                    || Client.staffManager.isStaff(name)
                                    || StaffStorage.staff.contains(name)) {
                                staffPlayers.put(name, team.getPrefix());
                            }
                            for (NetworkPlayerInfo info : mc.getConnection().getPlayerInfoMap()) {
                                if (info.getGameProfile().getName().equals(name)) {
                                    vanish = false;
                                }
                            }
                            if (vanish) {
                                vanishedPlayers.put(name, team.getPrefix());
                            }
                        }
                    }
                    for (NetworkPlayerInfo player : mc.player.connection.getPlayerInfoMap()) {
                        if (!mc.isSingleplayer() && player.getPlayerTeam() != null) {
                            if (player.getGameType() == GameType.SPECTATOR) {
                                vanishedPlayers.put(player.getGameProfile().getName(), player.getPlayerTeam().getPrefix());
                            }
                            continue;
                        }
                        break;
                    }
                }
                chatAnimation = MathUtil.fast(chatAnimation, mc.currentScreen instanceof ChatScreen ? 1 : 0, 30);
            }
            if (event instanceof Render2DEvent e1 && e1.isPost()) {
                for (int i = 0; i < hueTable.length; i++) {
                    hueTable[i] = Client.themeManager.getCurrentTheme().getColor(i);
                }
                mainWindow = e1.window;
                boolean glowing = false;
                boolean shadow = false;
                int offset = 0;
                MatrixStack matrixStack = e1.matrixStack;
                if (elementsGroup.isOptionEnabled(0)) {
                    drawWatermark(matrixStack, 0, false, false);
                }
                if (elementsGroup.isOptionEnabled(1)) {
                    drawArrayList(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(2)) {
                    drawCoordinates(matrixStack);
                }
                if (elementsGroup.isOptionEnabled(3)) {
                    drawTargetHud(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(4)) {
                    drawStaffList(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(5)) {
                    drawKeyBinds(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(6)) {
                    drawPotions(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(8)) {
                    drawMotionGraph(matrixStack);
                }
                if (elementsGroup.isOptionEnabled(9)) {
                    drawPingIndicator(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(11)) {
                    drawArmorStatus(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(12)) {
                    drawKeyStrokes(matrixStack);
                }
                if (elementsGroup.isOptionEnabled(14)) {
                    drawTimer(matrixStack, 0, false);
                }
                if (elementsGroup.isOptionEnabled(15)) {
                    drawInformation(matrixStack, 0, false, false);
                }
                if (elementsGroup.isOptionEnabled(16)) {
                    drawTps(matrixStack);
                }
                if (elementsGroup.isOptionEnabled(17)) {
                    drawInventory(matrixStack);
                }
            }
            if (event instanceof PacketEvent p && p.isIncoming()) {
                pingTimer.reset();
            }
        }
    }

    void initElements() {
        motionGraphElement.setWidth(100);
        motionGraphElement.setHeight(30);
        watermarkElement.setWidth(23 + Fonts.fonts[17].getStringWidth(DraggableRegistry.dev ? "Dev" : ClientUtil.version));
        watermarkElement.setHeight(17);
        targetHudElement.setWidth(112);
        targetHudElement.setHeight(42);
        staffListElement.setWidth(100);
        keyBindsElement.setWidth(100);

        armorElement.setHeight(105);
        armorElement.setWidth(38);

        keyStrokesElement.setWidth(60);
        keyStrokesElement.setHeight(60);

        timerHudElement.setWidth(70);
        timerHudElement.setHeight(15);

        informationElement.setHeight(17);

        serverInfoElement2.setWidth(60);
        serverInfoElement2.setHeight(16);
    }

    float watermarkFps = 0f;
    float watermarkPosY;

    Timer pingTimer = new Timer();

    float forwardAnimation;
    float leftAnimation;
    float backAnimation;
    float rightAnimation;
    float jumpAnimation;

    public void drawPingIndicator(MatrixStack matrixStack, int offset, boolean glowing) {
        MainWindow mw = Minecraft.getInstance().getMainWindow();
        float x = mw.getWidth() / 2f;
        float y = 40;
        float size = 20;
        // Warn when no packet has arrived for a while
        if (pingTimer.getElapsed() > 150L && !mc.isSingleplayer()) {
            GL11.glPushMatrix();
            GL11.glTranslatef(mc.getMainWindow().getScaledWidth() / 2f, 50, 0);
            GL11.glScalef(1.2f, 1.2f, 0);
            GL11.glTranslatef(-(mc.getMainWindow().getScaledWidth() / 2f), -50, 0);
            Fonts.icons[23].drawCenteredString(matrixStack, "", mc.getMainWindow().getScaledWidth() / 2f, 25.0, Palette.warning.getRGB());
            GL11.glPopMatrix();
            Fonts.medium[20].drawCenteredString(matrixStack, "Сервер не отвечает: " + pingTimer.getElapsed() + "", mc.getMainWindow().getScaledWidth() / 2f, 50.0, Palette.warning.getRGB());
        }
    }

    public void drawKeyStrokes(MatrixStack matrixStack) {
        mc.fontRenderer.beginNewBatch(2);
        float x = keyStrokesElement.getX();
        float y = keyStrokesElement.getY();
        keyStrokesElement.getWidth();
        keyStrokesElement.getHeight();

        forwardAnimation = MathUtil.fast(forwardAnimation, mc.gameSettings.keyBindForward.isKeyDown() ? 1f : 0f, 8);
        leftAnimation = MathUtil.fast(leftAnimation, mc.gameSettings.keyBindLeft.isKeyDown() ? 1f : 0f, 8);
        backAnimation = MathUtil.fast(backAnimation, mc.gameSettings.keyBindBack.isKeyDown() ? 1f : 0f, 8);
        rightAnimation = MathUtil.fast(rightAnimation, mc.gameSettings.keyBindRight.isKeyDown() ? 1f : 0f, 8);
        jumpAnimation = MathUtil.fast(jumpAnimation, mc.gameSettings.keyBindJump.isKeyDown() ? 1f : 0f, 8);

        RenderUtils.render2D.drawRoundedRect(x + 20, y, 20, 20, 5, RenderUtils.getColor(ThemeColors.background, 100));
        RenderUtils.render2D.drawRoundedRect(x + 30 - 10 * forwardAnimation, y + 10 - forwardAnimation * 10, 20 * forwardAnimation, 20 * forwardAnimation, 5, ThemeColors.background);
        Fonts.medium[15].drawCenteredString(matrixStack, "", x + 20 + 10, y + 9, ThemeColors.textColor);

        RenderUtils.render2D.drawRoundedRect(x + 20, y + 20, 20, 20, 5, RenderUtils.getColor(ThemeColors.background, 100));
        RenderUtils.render2D.drawRoundedRect(x + 30 - 10 * backAnimation, y + 30 - backAnimation * 10, 20 * backAnimation, 20 * backAnimation, 5, ThemeColors.background);
        Fonts.medium[15].drawCenteredString(matrixStack, "", x + 20 + 10, y + 29, ThemeColors.textColor);

        RenderUtils.render2D.drawRoundedRect(x, y + 20, 20, 20, 5, RenderUtils.getColor(ThemeColors.background, 100));
        RenderUtils.render2D.drawRoundedRect(x + 10 - 10 * leftAnimation, y + 30 - leftAnimation * 10, 20 * leftAnimation, 20 * leftAnimation, 5, ThemeColors.background);
        Fonts.medium[15].drawCenteredString(matrixStack, "", x + 10, y + 29, ThemeColors.textColor);

        RenderUtils.render2D.drawRoundedRect(x + 40, y + 20, 20, 20, 5, RenderUtils.getColor(ThemeColors.background, 100));
        RenderUtils.render2D.drawRoundedRect(x + 50 - 10 * rightAnimation, y + 30 - rightAnimation * 10, 20 * rightAnimation, 20 * rightAnimation, 5, ThemeColors.background);
        Fonts.medium[15].drawCenteredString(matrixStack, "", x + 50, y + 29, ThemeColors.textColor);

        RenderUtils.render2D.drawRoundedRect(x, y + 40, 60, 20, 5, RenderUtils.getColor(ThemeColors.background, 100));
        RenderUtils.render2D.drawRoundedRect(x + 30 - 30 * jumpAnimation, y + 50 - jumpAnimation * 10, 60 * jumpAnimation, 20 * jumpAnimation, 5, ThemeColors.background);
        Fonts.medium[15].drawCenteredString(matrixStack, "Space", x + 30, y + 49, ThemeColors.textColor);

        mc.fontRenderer.endBatch();
    }

    public void drawArmorStatus(MatrixStack matrixStack, int offset, boolean glowing) {
        mc.fontRenderer.beginNewBatch(2);
        List<ItemStack> stacks = new ArrayList<>();

        mc.player.getArmorInventoryList().forEach(stacks::add);

        if (stacks.stream().filter(e -> !(e.getItem() instanceof AirItem)).toList().isEmpty() && !(mc.currentScreen instanceof ChatScreen)) {
            staffAnimation.setDirection(Direction.BACKWARDS);
        } else {
            staffAnimation.setDirection(Direction.FORWARDS);
        }

        boolean flip = false;

        GL11.glPushMatrix();
        GL11.glTranslatef(armorElement.getX() + armorElement.getWidth() / 2, armorElement.getY() + armorElement.getHeight() / 2, 0);
        GL11.glScaled(staffAnimation.getOutput(), staffAnimation.getOutput(), 0);
        GL11.glTranslatef(-(armorElement.getX() + armorElement.getWidth() / 2), -(armorElement.getY() + armorElement.getHeight() / 2), 0);

        RenderUtils.render2D.addGlow(() -> {
            GL11.glPushMatrix();
            GL11.glTranslatef(armorElement.getX() + armorElement.getWidth() / 2, armorElement.getY() + armorElement.getHeight() / 2, 0);
            GL11.glScaled(staffAnimation.getOutput(), staffAnimation.getOutput(), 0);
            GL11.glTranslatef(-(armorElement.getX() + armorElement.getWidth() / 2), -(armorElement.getY() + armorElement.getHeight() / 2), 0);
            RenderUtils.render2D.drawRoundedRect(armorElement.getX(), armorElement.getY(), armorElement.getWidth(), armorElement.getHeight(), 5, ColorUtils.rgba(255, 255, 255, (int) (200 * staffAnimation.getOutput())));
            GL11.glPopMatrix();
        });

        RenderUtils.render2D.drawRoundedRect(armorElement.getX(), armorElement.getY(), armorElement.getWidth(), armorElement.getHeight(), 5, RenderUtils.getColor(ThemeColors.background, 200));

        float off = 0;
        for (int i = 0; i < 4; i++) {
            off += 24;
        }
        off = 0;

        Collections.reverse(stacks);
        for (ItemStack itemStack : stacks) {
            RenderUtils.render2D.drawRoundedRect(armorElement.getX() + 6, armorElement.getY() + (off) + 8, 2.5f, 18, 1, Palette.secondary.getRGB());
            if (!itemStack.isEmpty() && itemStack.getItem() instanceof ArmorItem) {
                ItemStack itemStack1 = new ItemStack(itemStack.getItem());

                HudUtil.drawItemStack(itemStack1, armorElement.getX() + 12, armorElement.getY() + 5 + off, true, true, 1.2f);

                float f = (itemStack.getDamage());
                float f1 = Math.max(itemStack.getMaxDamage(), 0.1f);
                float f2 = Math.max(0.0F, (f1 - f) / f1);
                int i = Math.round(18 - ((f) * 18) / f1);

                int color = ColorUtils.interpolate(ColorUtils.toColor(100, 255, 100, 255), ColorUtils.toColor(255, 100, 100, 255), (f2 == 0 ? 1 : f / f1 / f2 * 1.2f));
                Fonts.medium[13].drawCenteredString(matrixStack, 100 - (itemStack.getDamage() * 100 / itemStack.getMaxDamage()) + "%", armorElement.getX() + armorElement.getWidth() / 2 + 3, armorElement.getY() + (off) + 24, ThemeColors.textColor);

                RenderUtils.render2D.drawShadow(armorElement.getX() + 6, armorElement.getY() + (off) + 8 + (18 - i), 2.5f, i, 8, color);
                RenderUtils.render2D.drawRoundedRect(armorElement.getX() + 6, armorElement.getY() + (off) + 8 + (18 - i), 2.5f, i, 1, color);
            } else {
                Fonts.medium[13].drawCenteredString(matrixStack, "-", armorElement.getX() + armorElement.getWidth() / 2 + 3, armorElement.getY() + (off) + 24, ThemeColors.textColor);
            }

            off += 24;
        }
        GL11.glPopMatrix();

        mc.fontRenderer.endBatch();
    }

    Ticker watermarkTicker = new Ticker(List.of("", "client.example", "", "срака рекод", "client.example", "лучшие бупасы", "гетнул хач = топ", "как его контрить?"), 2000);

    private void drawWatermark(MatrixStack matrixStack, int offset, boolean glowing, boolean shadow) {
        float posX = watermarkElement.getX();
        float posY = watermarkElement.getY();

        String text = animationSetting.getValue() ? textTicker.current : "brinelin";
        watermarkElement.setHeight(20);
        watermarkElement.setWidth(32 + Math.max(Fonts.getFont(20).getStringWidth(text), 10));

        RenderUtils.blur.drawRect(posX, posY, watermarkElement.getHeight(), watermarkElement.getHeight(), new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 22, posY, watermarkElement.getWidth() - 22, watermarkElement.getHeight(), new Vector4f(10), 200);
        GL11.glTranslatef(posX, posY, 0);
        Fonts.iconsAlt[22].drawCenteredString(matrixStack, "", 9.5, 8, ThemeColors.textColor);
        Fonts.getFont(20).drawString(new MatrixStack(), text, 28, 9, ThemeColors.textColor);

        GL11.glTranslatef(-posX, -posY, 0);
    }

    float smoothFps = 0;

    private void drawInformation(MatrixStack matrixStack, int offset, boolean glowing, boolean shadow) {
        mc.fontRenderer.beginNewBatch(2);

        float posX = informationElement.getX();
        float posY = informationElement.getY();

        float fontY = (posY + 0.5f + Fonts.fonts[17].getHeight() / 2f);

        float w = 100;
        String user = ClientUtil.user == null ? mc.getSession().getUsername() : ClientUtil.user.getName();
        float userWidth = Fonts.fonts[17].getStringWidth(user) + 5;
        float fpsWidth = Fonts.fonts[17].getStringWidth("" + (int) smoothFps) + 10;

        RenderUtils.blur.drawRect(posX, posY, informationElement.getHeight(), informationElement.getHeight(), new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 22, posY, userWidth, informationElement.getHeight(), new Vector4f(10), 200);
        RenderUtils.blur.drawRect(posX + 24 + userWidth, posY, informationElement.getHeight(), informationElement.getHeight(), new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 46 + userWidth, posY, fpsWidth, informationElement.getHeight(), new Vector4f(11), 200);
        Fonts.icons[22].drawCenteredString(matrixStack, "", posX + 10, fontY + 1.5f, ThemeColors.textColor);

        Fonts.fonts[17].drawString(matrixStack, user, posX + 25, fontY + 2, ThemeColors.textColor);

        smoothFps = MathUtil.fast(smoothFps, Minecraft.debugFPS, 4);
        Fonts.fonts[17].drawCenteredString(matrixStack, "" + (int) smoothFps, posX + 46 + userWidth + fpsWidth / 2, fontY + 2, ThemeColors.textColor);
        Fonts.icons[22].drawCenteredString(matrixStack, "", posX + 34 + userWidth, fontY + 1.5f, ThemeColors.textColor);
        informationElement.setWidth(46 + userWidth + fpsWidth);
        informationElement.setHeight(headerHeight);
        mc.fontRenderer.endBatch();
    }

    BooleanSetting renderSetting = new BooleanSetting("Отображать рендер", false);
    BooleanSetting combatSetting = new BooleanSetting("Отображать комбат", true);
    BooleanSetting movementSetting = new BooleanSetting("Отображать мувмент", true);
    BooleanSetting miscSetting = new BooleanSetting("Отображать разное", true);
    BooleanSetting hudSetting = new BooleanSetting("Отображать худ", true);

    private void drawArrayList(MatrixStack matrixStack, int offset, boolean glowing) {
        float padding = 6;
        float dumbOffset = 1.5f;
        float height = Fonts.fonts[16].getHeight() - dumbOffset + padding;
        List<Module> fs = new ArrayList<>();
        for (Module f : Client.moduleManager.getModules()) {
            f.animation = MathUtil.fast(f.animation, f.enabled ? 1 : 0, 15);
            if (f.animation < 0.1
                    || !combatSetting.getValue() && f.category == Category.Combat
                    || !miscSetting.getValue() && f.category == Category.Player
                    || !hudSetting.getValue() && f.category == Category.HUD
                    || !renderSetting.getValue() && f.category == Category.Render
                    || !movementSetting.getValue() && f.category == Category.Movement) {
                continue;
            }
            fs.add(f);
        }
        List<Module> fs1 = new ArrayList<>();
        int in = 0;
        for (Module f : Client.moduleManager.getModules()) {
            if (!f.enabled) {
                continue;
            }
            fs1.add(f);
        }
        for (Module f : fs1) {
            boolean isLast = in == fs1.size() - 1;
            f.widthOffset = isLast ? 3
                    : Math.min(Fonts.fonts[16].getStringWidth(f.name) + 1 - Fonts.fonts[15].getStringWidth(fs1.get(in + 1).name), 3);
            in++;
        }
        in = 0;
        float index = 0;
        // Mirror the list when it sits on the right or lower half of the screen
        boolean flip = arrayListElement.getX() + arrayListElement.getWidth() / 2 > mainWindow.getScaledWidth() / 2f;
        boolean flipY = arrayListElement.getY() > mainWindow.getScaledHeight() / 2f;
        Collections.sort(fs, Comparator.comparing(f1 -> Fonts.fonts[16].getStringWidth(f1.name) + padding));
        if (!flipY) {
            Collections.reverse(fs);
        }
        for (Module f : fs) {
            boolean isFirst = in == 0;
            boolean isLast = in == fs.size() - 1;
            Module prev = isFirst ? f : fs.get(in - 1);
            float widthPrev = Fonts.fonts[16].getStringWidth(prev.name) + 16 + padding;
            Module next = isLast ? f : fs.get(in + 1);
            float widthNext = Fonts.fonts[16].getStringWidth(next.name) + 16 + padding;
            float width = Fonts.fonts[16].getStringWidth(f.name) + 11;
            float r_posX = arrayListElement.getX() + (flip ? arrayListElement.getWidth() - width : 0);
            float r_posY = arrayListElement.getY() + index * (height + 2);
            float degree = 5;
            float round = isFirst ? degree : 0;
            float round2 = isLast ? degree : 0;
            float round3 = !isFirst && !(widthPrev < width) ? 0 : degree;
            float round4 = !isLast && !(widthNext + 2 < width) ? 0 : degree;
            new Vector4f(5, 5, round, round2);
            new Vector4f(round, round2, round3, round4);
            float finalIndex = index;
            new Vector4i(getColor((int) (finalIndex * 10)), getColor((int) ((finalIndex + 1) * 10)), getColor((int) (finalIndex * 10)), getColor((int) ((finalIndex + 1) * 10)));
            RenderSystem.pushMatrix();
            RenderSystem.translated(r_posX - 4, r_posY, 0);
            RenderSystem.scaled(1, f.animation, 1);
            RenderSystem.translated(-(r_posX - 4), -r_posY, 0);
            if (flip) {
                RenderUtils.blur.drawRect(r_posX + width - height, r_posY, height, height, new Vector4f(7), 200);
                RenderUtils.blur.drawRect(r_posX - 12 - 4, r_posY, width, height, new Vector4f(8), 200);
                Fonts.bold[16].drawString(matrixStack, f.name, r_posX - 4 - 6, r_posY - dumbOffset + height / 2.2f, ThemeColors.textColor);
                Fonts.iconsAlt[16].drawCenteredString(matrixStack, f.category.icon, r_posX + width - height / 2, r_posY - dumbOffset + height / 2 + 0.5f, ThemeColors.textColor);
            } else {
                RenderUtils.blur.drawRect(r_posX, r_posY, height, height, new Vector4f(7), 200);
                RenderUtils.blur.drawRect(r_posX + 17, r_posY, width, height, new Vector4f(8), 200);
                Fonts.bold[16].drawString(matrixStack, f.name, r_posX + 22, r_posY - dumbOffset + height / 2.2f, ThemeColors.textColor);
                Fonts.iconsAlt[16].drawCenteredString(matrixStack, f.category.icon, r_posX + height / 2, r_posY - dumbOffset + height / 2 + 0.5f, ThemeColors.textColor);
            }
            float rowWidth = 15 + height + width;
            if (rowWidth >= arrayListElement.getWidth()) {
                arrayListElement.setWidth(rowWidth);
            }
            RenderSystem.popMatrix();
            index += f.animation;
            in++;
        }
        arrayListElement.setHeight(index * (height + 2));
    }

    float headerHeight = 20f;

    private void drawPotions(MatrixStack matrixStack, int offset, boolean glowing) {
        mc.fontRenderer.beginNewBatch(2);
        potionsElement.setWidth(105);
        float posX = potionsElement.getX();
        float posY = potionsElement.getY();
        float width = potionsElement.getWidth();
        RenderUtils.blur.drawRect(posX, posY, 20, headerHeight, new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 22, posY, width - 20, headerHeight, new Vector4f(10), 200);
        Fonts.bold[17].drawCenteredString(matrixStack, "Potions", posX + 22 + (width - 22) / 2, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        Fonts.icons[22].drawCenteredString(matrixStack, "", posX + 10, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        int index = 0;
        for (EffectInstance eff : mc.player.getActivePotionEffects().stream().sorted(Comparator.comparing(EffectInstance::getDuration)).toList()) {
            String text = I18n.format(eff.getEffectName());
            float textWidth = Fonts.medium[17].getStringWidth(text) + 12;
            new Vector4i(getColor(index * 30), getColor(index * 30 + 30), getColor(index * 30), getColor(index * 30 + 30));
            RenderUtils.blur.drawRect(posX, posY + index * 14 + headerHeight + 2, 20, 13, new Vector4f(7), 200);
            RenderUtils.blur.drawRect(posX + 22, posY + index * 14 + headerHeight + 2, width - 20, 13, new Vector4f(7), 200);
            RenderUtils.render2D.drawText(Fonts.fonts[17], text, posX + 25, posY + index * 14 + headerHeight + 6, width / 2 - 5, ThemeColors.textColor);
            Fonts.bold[17].drawString(matrixStack, EffectUtils.getPotionDurationString(eff, 1), posX + width - 22, posY + index * 14 + headerHeight + 6, ThemeColors.textColor);
            if (eff.getAmplifier() + 1 > 1) {
                RenderUtils.blur.drawRect(posX + width + 4, posY + index * 14 + headerHeight + 2, 13, 13, new Vector4f(7), 200);
                Fonts.bold[17].drawCenteredString(matrixStack, "" + (eff.getAmplifier() + 1), posX + width + 10.5f, posY + index * 14 + headerHeight + 6, ThemeColors.textColor);
            }
            PotionSpriteUploader potionspriteuploader = mc.getPotionSpriteUploader();
            Effect effect = eff.getPotion();
            TextureAtlasSprite textureatlassprite = potionspriteuploader.getSprite(effect);
            mc.getTextureManager().bindTexture(textureatlassprite.getAtlasTexture().getTextureLocation());
            AbstractGui.blit(matrixStack, (int) posX + 5, (int) (posY + index * 14 + headerHeight + 4), 0, 10, 10, textureatlassprite);
            if (Fonts.medium[17].getStringWidth(text) + 8 > width) {
                width = Fonts.medium[17].getStringWidth(text) + 8;
            }
            index++;
        }
        float height = headerHeight + 2 + index * 14;
        potionsElement.setHeight(height);
        mc.fontRenderer.endBatch();
    }

    ArrayList<Float> speedHistory = new ArrayList<>();

    private void drawMotionGraph(MatrixStack matrixStack) {
        mc.fontRenderer.beginNewBatch(2);
        float posX = motionGraphElement.getX();
        float posY = motionGraphElement.getY();
        float width = motionGraphElement.getWidth();
        float height = motionGraphElement.getHeight();
        RenderUtils.blur.drawRect(posX, posY, width, height, new Vector4f(5, 5, 5, 5), 200);
        Fonts.bold(17).drawString(matrixStack, HudUtil.getSpeedText(), posX + 4, posY + 4, ThemeColors.textColor);
        RenderSystem.pushMatrix();
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glLineWidth(1.5f);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        for (int i = 0; i < speedHistory.size(); i++) {
            float alpha = i * 4;
            Color color = new Color(Client.themeManager.getCurrentTheme().getColor(i * 10));
            GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha / 255f);
            GL11.glVertex2d(posX + i + 0.5, posY + height - 4 - MathHelper.clamp(speedHistory.get(i), 0, motionGraphElement.getHeight() - 15));
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        RenderSystem.popMatrix();
        mc.fontRenderer.endBatch();
    }

    float keyBindsHeight = 0;
    float keyBindsWidth = 100;
    float keyBindsAnimatedWidth = 0;
    float keyBindsAnimatedHeight = 0;

    private void drawKeyBinds(MatrixStack matrixStack, int offset, boolean glowing) {
        mc.fontRenderer.beginNewBatch(2);
        float posX = keyBindsElement.getX();
        float posY = keyBindsElement.getY();
        keyBindsElement.setWidth(100);
        new Vector4i(getColor(0), getColor(100), getColor(0), getColor(100));
        RenderUtils.blur.drawRect(posX, posY, 20, headerHeight, new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 22, posY, keyBindsWidth - 22, headerHeight, new Vector4f(11), 200);
        Fonts.bold[17].drawCenteredString(matrixStack, "Key binds", posX + 22 + (keyBindsWidth - 22) / 2, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        Fonts.icons[22].drawCenteredString(matrixStack, "", posX + 10, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        RenderUtils.scissor.push();
        RenderUtils.scissor.setup(posX, posY, keyBindsWidth + 10, keyBindsAnimatedHeight);
        int i = 0;
        for (Module f : Client.moduleManager.getModules()) {
            boolean skip = !f.enabled || f.bind == 0;
            f.bindAnimation = MathUtil.fast(f.bindAnimation, skip ? 0 : 1, 15);
            if (f.bindAnimation < 0.2f) {
                continue;
            }
            String text;
            try {
                text = ClientUtil.getKeyName(f.bind);
            } catch (Exception e) {
                text = "" + f.bind;
            }
            if (text.length() > 4) {
                text = text.substring(0, 4) + "..";
            }
            String bindText = text.toUpperCase();
            Fonts.medium[17].getStringWidth(bindText);
            String name = f.name;
            GL11.glPushMatrix();
            GL11.glTranslatef(posX + keyBindsWidth / 2, posY + headerHeight + 2 + i * 14, 0);
            GL11.glScalef(1, f.bindAnimation, 0);
            GL11.glTranslatef(-(posX + keyBindsWidth / 2), -(posY + headerHeight + 2 + i * 14), 0);
            int finalI = i;
            RenderUtils.render2D.addGlow(() -> {
                RenderSystem.pushMatrix();
                RenderSystem.translatef(posX + keyBindsWidth / 2, posY + headerHeight + 2 + finalI * 14, 0);
                RenderSystem.scalef(1, f.bindAnimation, 0);
                RenderSystem.translatef(-(posX + keyBindsWidth / 2), -(posY + headerHeight + 2 + finalI * 14), 0);
                RenderUtils.render2D.drawRoundedRect(posX, posY + headerHeight + 2 + finalI * 14, 20, 13, 7, -1);
                RenderUtils.render2D.drawRoundedRect(posX + 22, posY + headerHeight + 2 + finalI * 14, keyBindsAnimatedWidth - 22, 13, 7, -1);
                RenderSystem.popMatrix();
            });
            RenderUtils.render2D.drawRoundedRect(posX, posY + headerHeight + 2 + finalI * 14, 20, 13, 7, RenderUtils.getColor(ThemeColors.background, 200));
            RenderUtils.render2D.drawRoundedRect(posX + 22, posY + headerHeight + 2 + finalI * 14, keyBindsAnimatedWidth - 22, 13, 7, RenderUtils.getColor(ThemeColors.background, 200));
            Fonts.bold[17].drawCenteredString(matrixStack, name, posX + 22 + (keyBindsAnimatedWidth - 22) / 2, posY + headerHeight + 6 + i * 14, ThemeColors.textColor);
            Fonts.bold[17].drawCenteredString(matrixStack, bindText, posX + 10, posY + headerHeight + 6 + i * 14, ThemeColors.textColor);
            GL11.glPopMatrix();
            if (skip && f.bindAnimation < 0.2f) {
                continue;
            }
            i++;
        }
        RenderUtils.scissor.unset();
        RenderUtils.scissor.pop();
        keyBindsHeight = headerHeight + 2 + i * 14;
        keyBindsAnimatedHeight = MathUtil.fast(keyBindsAnimatedHeight, keyBindsHeight, 10);
        keyBindsAnimatedWidth = MathUtil.fast(keyBindsAnimatedWidth, keyBindsWidth, 10);
        keyBindsWidth = 100;
        keyBindsElement.setHeight(keyBindsHeight);
        mc.fontRenderer.endBatch();
    }

    float staffListHeight = 0;
    float staffListWidth = 100;

    private void drawStaffList(MatrixStack matrixStack, int offset, boolean glowing) {
        mc.fontRenderer.beginNewBatch(2);
        float posX = staffListElement.getX();
        float posY = staffListElement.getY();
        float width = staffListElement.getWidth();
        staffListElement.getHeight();
        new Vector4i(getColor(0), getColor(100), getColor(0), getColor(100));
        RenderUtils.blur.drawRect(posX, posY, 20, headerHeight, new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 22, posY, width - 22, headerHeight, new Vector4f(10), 200);
        Fonts.bold[17].drawCenteredString(matrixStack, "Staff List", posX + (width + 22) / 2, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        Fonts.icons[22].drawCenteredString(matrixStack, "", posX + 10, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        int i = 0;
        Map<String, ITextComponent> users = new LinkedHashMap<>();
        users.putAll(staffPlayers);
        users.putAll(vanishedPlayers);
        for (Map.Entry<String, ITextComponent> entry : users.entrySet()) {
            ITextComponent p = entry.getValue();
            String n = entry.getKey();
            Math.max(Fonts.medium[13].getStringWidth(p.getString() + n + "4.0"), 100);
            RenderUtils.blur.drawRect(posX, posY + headerHeight + 2 + i * 14, 20, 13, new Vector4f(7), 200);
            RenderUtils.blur.drawRect(posX + 22, posY + headerHeight + 2 + i * 14, width - 22, 13, new Vector4f(7), 200);
            mc.getConnection().getPlayerInfo(n);
            ITextComponent text = p;
            p.getString().length();
            double i2 = 23;
            Pattern pattern = Pattern.compile("");
            if (text.getSiblings().isEmpty() && !text.getString().isEmpty()) {
                Fonts.fonts[15].drawString(matrixStack, text.getString().replaceAll(" ", ""), posX + i2, posY + headerHeight + 6 + i * 14, Color.WHITE.getRGB());
                i2 += Fonts.fonts[15].getStringWidth(text.getString().replaceAll(" ", ""));
            } else {
                // Draw the prefix char by char in each sibling's own colour
                for (ITextComponent s : text.getSiblings()) {
                    for (int j = 0; j < s.getString().length(); j++) {
                        String ch = String.valueOf(s.getString().charAt(j));
                        if (pattern.matcher(TextUtil.strip(ch)).matches()
                                && !TextUtil.strip(ch).replaceAll(" ", "").isEmpty()) {
                            int color = s.getStyle().getColor() != null ? s.getStyle().getColor().getColor() : -1;
                            Fonts.fonts[15].drawString(matrixStack, ch.replaceAll(" ", ""), posX + 4 + i2, posY + headerHeight + 6 + i * 14, RenderUtils.getColor(color, 255));
                            i2 += Fonts.fonts[15].getStringWidth(ch.replaceAll(" ", ""));
                        }
                    }
                }
            }
            RenderUtils.render2D.drawText(Fonts.fonts[15], n, (float) (posX + 8 + i2), posY + headerHeight + 6 + i * 14, (width - Fonts.fonts[15].getStringWidth(p.getString())) / 2, ThemeColors.textColor);
            if (vanishedPlayers.containsKey(n)) {
                RenderUtils.render2D.drawCircle(posX + 10, posY + headerHeight + 8.5f + i * 14, 4, Color.RED.getRGB());
                RenderUtils.render2D.drawCircle(posX + 10, posY + headerHeight + 8.5f + i * 14, 8, RenderUtils.getColor(Color.RED.getRGB(), 60));
            } else {
                RenderUtils.render2D.drawCircle(posX + 10, posY + headerHeight + 8.5f + i * 14, 5, Color.GREEN.getRGB());
                RenderUtils.render2D.drawCircle(posX + 10, posY + headerHeight + 8.5f + i * 14, 8, RenderUtils.getColor(Color.GREEN.getRGB(), 60));
            }
            i++;
        }
        staffListHeight = 21 + i * 14;
        staffListElement.setHeight(staffListHeight);
        mc.fontRenderer.endBatch();
    }

    float healthAnimation = 0;
    float healthAnimation2 = 0;
    float absorptionAnimation = 0;
    private double targetScale = 0;
    float smoothHealth = 0;
    BooleanSetting transparentBackgroundSetting = new BooleanSetting("Прозрачный фон", false);
    private float timerProgress;

    private void drawTargetHud(MatrixStack matrixStack, int offset, boolean glowing) {
        mc.fontRenderer.beginNewBatch(2);
        target = updateTarget(target);
        if (target == null) {
            mc.fontRenderer.endBatch();
            return;
        }
        float posX;
        float posY;
        if (targetHudSetting.getValue() && target != mc.player) {
            Vector2d vec = ProjectionUtil.project(target.getPosX(), target.getPosY() + target.getHeight() / 2f, target.getPosZ());
            if (vec == null) {
                mc.fontRenderer.endBatch();
                return;
            }
            posX = (float) vec.x + targetHudElement.getWidth() / 3f + target.getDistance(mc.player) / (target.getWidth() * 12f) + 30;
            posY = (float) vec.y;
        } else {
            posX = targetHudElement.getX();
            posY = targetHudElement.getY();
        }
        targetScale = targetAnimation.getOutput();
        if (targetScale == 0) {
            target = null;
        }
        if (target == null) {
            mc.fontRenderer.endBatch();
            return;
        }
        String targetName = target.getName().getString();
        targetName.substring(0, Math.min(targetName.length(), 10));
        healthAnimation = MathUtil.fast(healthAnimation, EntityUtil.getHealth(target) / target.getMaxHealth(), 5);
        healthAnimation = MathHelper.clamp(healthAnimation, 0, 1);
        healthAnimation2 = MathUtil.fast(healthAnimation2, healthAnimation, 2);
        absorptionAnimation = MathUtil.fast(absorptionAnimation, target.getAbsorptionAmount() / target.getMaxHealth(), 5);
        absorptionAnimation = MathHelper.clamp(absorptionAnimation, 0, 1);
        if (ServerUtil.isFunTime() && target != mc.player) {
            absorptionAnimation = 0;
        }
        String healthValue = "" + (int) NumberUtil.round(healthAnimation * 20, 0.5);
        Vector4f vec = new Vector4f(4, 4, 4, 4);
        RenderSystem.pushMatrix();
        MathUtil.scaleAround(posX + targetHudElement.getWidth() / 2, posY + targetHudElement.getHeight() / 2, targetScale);
        RenderUtils.render2D.drawShadow(posX, posY, 100, 38, 10, RenderUtils.getColor(ThemeColors.background, 64));
        float head_size = targetHudElement.getHeight() - 4;
        List<ItemStack> stacks = new ArrayList<>(Arrays.asList(target.getHeldItemMainhand(), target.getHeldItemOffhand()));
        target.getArmorInventoryList().forEach(stacks::add);
        stacks.removeIf(w -> w.getItem() instanceof AirItem);
        RenderUtils.render2D.addGlow(() -> {
            RenderSystem.pushMatrix();
            MathUtil.scaleAround(posX + targetHudElement.getWidth() / 2, posY + targetHudElement.getHeight() / 2, targetScale);
            RenderUtils.render2D.drawRoundedRect(posX, posY, targetHudElement.getWidth(), targetHudElement.getHeight(), 10, -1);
            RenderSystem.popMatrix();
        });
        if (!transparentBackgroundSetting.getValue()) {
            RenderUtils.render2D.drawRoundedRect(posX, posY, targetHudElement.getWidth(), targetHudElement.getHeight(), 10, RenderUtils.getColor(ThemeColors.background, 180));
        }
        drawTargetItems(posX + targetHudElement.getWidth() - 20, posY - 10, -10);
        String rs = EntityType.getKey(target.getType()).getPath();
        ResourceLocation skin = target instanceof AbstractClientPlayerEntity e ? e.getLocationSkin()
                : new ResourceLocation("textures/entity/" + rs + ".png");
        try {
            mc.getResourceManager().getResource(skin).close();
        } catch (Exception e1) {
            // Some entity textures live in a folder named after the entity
            if (!(target instanceof AbstractClientPlayerEntity)) {
                skin = new ResourceLocation("textures/entity/" + rs + "/" + rs + ".png");
            }
        }
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glPushMatrix();
        float hurtPercent = RenderUtils.render2D.getHurtPercent(target);
        GL11.glColor4f(1, 1 - hurtPercent, 1 - hurtPercent, 1);
        GL11.glColor4f(1, 1 - hurtPercent, 1 - hurtPercent, 1);
        RenderSystem.pushMatrix();
        RenderSystem.translatef(posX + head_size / 2, posY + head_size / 2, 0);
        RenderSystem.scalef(1 - hurtPercent / 5, 1 - hurtPercent / 5, 0);
        RenderSystem.translatef(-(posX + head_size / 2), -(posY + head_size / 2), 0);
        RenderUtils.render2D.drawHead(skin, posX, posY, head_size, head_size, 7, 1, hurtPercent);
        RenderSystem.popMatrix();
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        RenderUtils.render2D.drawText(Fonts.fonts[20], targetName, posX + head_size + 5, posY + 6, targetHudElement.getWidth() - 60, ThemeColors.textColor);
        float distance = (float) NumberUtil.round(mc.player.getDistance(target), 0.1f);
        smoothHealth = MathUtil.fast(smoothHealth, EntityUtil.getHealth(target), 5);
        float hp = Math.round(smoothHealth * 10);
        hp /= 10;
        Fonts.fonts[16].drawString(matrixStack, "" + (target.isPotionActive(Effects.INVISIBILITY) && ServerUtil.isFunTime() ? "" : hp), posX + head_size + 5, posY + 20, ThemeColors.textColor);
        int color1 = ColorUtils.interpolate(Palette.Target.healthStart.getRGB(), Palette.Target.healthEnd.getRGB(), EntityUtil.getHealth(target) / target.getMaxHealth());
        int color2 = ColorUtils.interpolate(Palette.Target.healthStart2.getRGB(), Palette.Target.healthEnd2.getRGB(), EntityUtil.getHealth(target) / target.getMaxHealth());
        float width1 = (targetHudElement.getWidth() - head_size - 15) * healthAnimation;
        RenderUtils.render2D.drawGradientRect(posX + head_size + 5, posY + 30, width1, 9, vec, new Vector4i(color1, color1, color2, color2));
        RenderUtils.render2D.drawGradientRect(posX + head_size + 5, posY + 30, (targetHudElement.getWidth() - head_size - 15) * absorptionAnimation, 9, vec,
                new Vector4i(Palette.Target.absorptionStart.getRGB(), Palette.Target.absorptionStart.getRGB(), Palette.Target.absorptionEnd.getRGB(), Palette.Target.absorptionEnd.getRGB()));
        ParticleUtil.spawn(new Vector2f(posX + head_size + width1 - 5, posY + 26), new Vector2f(NumberUtil.random(0.2f, 1), NumberUtil.random(-0.2f, 0.2f)), (int) (5 * hurtPercent));
        RenderSystem.popMatrix();
        mc.fontRenderer.endBatch();
    }

    private void drawTargetItems(float x, float y, float offset) {
        List<ItemStack> stacks = new ArrayList<>(Arrays.asList(target.getHeldItemMainhand(), target.getHeldItemOffhand()));
        target.getArmorInventoryList().forEach(stacks::add);
        Collections.reverse(stacks);
        AtomicReference<Float> posX = new AtomicReference<>(x);
        stacks.stream().filter(stack -> !stack.isEmpty())
                .forEach(stack -> HudUtil.drawItemStack(stack, posX.getAndAccumulate(offset, Float::sum), y, true, true, 0.6f));
    }

    private void drawTimer(MatrixStack matrixStack, int offset, boolean glowing) {
        mc.fontRenderer.beginNewBatch(2);
        float posX = timerHudElement.getX();
        float posY = timerHudElement.getY();
        float quotient = TimerModule.maxViolation / TimerModule.speed.getValue();
        float minimumValue = Math.min(TimerModule.getViolation(), quotient);
        timerProgress = MathUtil.fast(timerProgress, (quotient - minimumValue) / quotient, 10);
        String text = (int) (timerProgress * 100) + "%";
        float width = 70;
        float height = 15;
        timerHudElement.setWidth(70);
        timerHudElement.setHeight(15);
        RenderUtils.blur.drawRect(posX, posY, width, height, new Vector4f(8, 8, 8, 8), 200);
        RenderUtils.render2D.drawRoundedGradient(posX + 16, posY + 4, timerProgress * (width - 20), height - 8, 4 - timerProgress,
                ColorUtils.getThemeColor(0), ColorUtils.getThemeColor(0), ColorUtils.getThemeColor(90), ColorUtils.getThemeColor(90));
        int size = 20;
        Fonts.icons[size].drawCenteredString(matrixStack, "", posX + 8, posY + height - Fonts.icons[size].getHeight() + 1, ThemeColors.textColor);
        mc.fontRenderer.endBatch();
    }

    public static float chatAnimation = 0;

    private void drawCoordinates(MatrixStack matrixStack) {
        mc.fontRenderer.beginNewBatch(2);
        float x = coordinatesElement.getX();
        float y = coordinatesElement.getY();
        float width = coordinatesElement.getWidth();
        float height = coordinatesElement.getHeight();
        RenderUtils.blur.drawRect(x, y, 20, headerHeight, new Vector4f(11), 200);
        RenderUtils.blur.drawRect(x + 22, y, width - 20, headerHeight, new Vector4f(10), 200);
        Fonts.icons[22].drawCenteredString(matrixStack, "", x + 10, y + height / 2 - 2, ThemeColors.textColor);
        BlockPos p = mc.player.getPosition();
        String string = p.getX() + " " + p.getY() + " " + p.getZ();
        Fonts.bold(16).drawString(matrixStack, string, x + 24, y + height / 2 - 2.5f, ThemeColors.textColor);
        coordinatesElement.setHeight(headerHeight);
        coordinatesElement.setWidth(20 + Fonts.bold(16).getStringWidth(string) + 5);
        mc.fontRenderer.endBatch();
    }

    // Shows the aura target, or the player itself while the chat is open
    private LivingEntity updateTarget(LivingEntity nullTarget) {
        LivingEntity target = nullTarget;
        if (Aura.getTarget() != null) {
            target = Aura.getTarget();
            targetAnimation.setDirection(Direction.FORWARDS);
        } else if (mc.currentScreen instanceof ChatScreen) {
            target = mc.player;
            targetAnimation.setDirection(Direction.FORWARDS);
        } else {
            targetAnimation.setDirection(Direction.BACKWARDS);
        }
        return target;
    }

    private void sortModules() {
        for (Module module : Client.moduleManager.getModules()) {
            if (!combatSetting.getValue() && module.category == Category.Combat
                    || !miscSetting.getValue() && module.category == Category.Player
                    || !hudSetting.getValue() && module.category == Category.HUD
                    || !renderSetting.getValue() && module.category == Category.Render
                    || !movementSetting.getValue() && module.category == Category.Movement) {
                continue;
            }
            modules.add(module);
        }
        modules.sort((f1, f2) -> Float.compare(Fonts.medium[15].getStringWidth(f2.name), Fonts.medium[15].getStringWidth(f1.name)));
    }

    private int getColor(int index) {
        return hueTable[index % hueTable.length];
    }

    String[] events = null;
    HashMap<String, Integer> eventTimes = new HashMap<>();

    public String[] fetchEvents() {
        new Thread(() -> {
            try {
                URL url = new URL(StringCipher.decode(""));
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream(), "UTF-8"))) {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        line = line.substring(1, line.length() - 1).replaceAll("\"", "");
                        String[] pairs = line.split(",");
                        List<Map.Entry<String, Integer>> list = new ArrayList<>();
                        for (String pair : pairs) {
                            String[] keyValue = pair.split(":");
                            String key = keyValue[0].trim();
                            int value = Integer.parseInt(keyValue[1].trim());
                            list.add(new AbstractMap.SimpleEntry<>(key, value));
                            eventTimes.put(key, value);
                        }
                        sortedEvents = eventTimes.entrySet().stream().sorted(Map.Entry.comparingByValue()).toList();
                        Collections.sort(list, Map.Entry.comparingByValue());
                        StringBuilder result = new StringBuilder();
                        for (Map.Entry<String, Integer> entry : list) {
                            int seconds = entry.getValue();
                            int hours = seconds / 3600;
                            int minutes = seconds % 3600 / 60;
                            seconds %= 60;
                            result.append("").append(entry.getKey()).append(":");
                            if (hours > 0) {
                                result.append(hours).append("");
                            }
                            result.append(minutes).append("").append(seconds).append("");
                        }
                        events = result.toString().split("\n");
                    }
                }
            } catch (Exception e) {
                // a failed fetch keeps the previous event list
            }
        }).start();
        return events == null ? new String[0] : Arrays.copyOfRange(events, 0, 10);
    }

    Timer fetchTimer = new Timer();
    Timer countdownTimer = new Timer();
    List<Map.Entry<String, Integer>> sortedEvents;

    public void drawFtEvents(MatrixStack matrixStack) {
        mc.fontRenderer.beginNewBatch(2);
        if (sortedEvents == null) {
            sortedEvents = eventTimes.entrySet().stream().sorted(Map.Entry.comparingByValue()).toList();
        }
        // Count every event down by one second
        if (countdownTimer.hasElapsed(1000L, true)) {
            Iterator<Map.Entry<String, Integer>> iterator = eventTimes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Integer> entry = iterator.next();
                int time = entry.getValue();
                if (--time < 0) {
                    iterator.remove();
                    continue;
                }
                eventTimes.put(entry.getKey(), time);
            }
        }
        if (fetchTimer.hasElapsed(10000L, true)) {
            fetchEvents();
        }
        float posX = ftEventsElement.getX();
        float posY = ftEventsElement.getY();
        ftEventsElement.setWidth(85);
        float width_ = 85;
        float height = ftEventsElement.getHeight();
        new Vector4i(getColor(0), getColor(100), getColor(0), getColor(100));
        RenderUtils.blur.drawRect(posX, posY, width_, 16, new Vector4f(5, 5, 5, 5), 200);
        Fonts.medium[17].drawCenteredString(matrixStack, "FT Events", posX + width_ / 2, posY + 5, ThemeColors.textColor);
        int i = 0;
        try {
            for (Map.Entry<String, Integer> event : sortedEvents) {
                if (event != null && i <= 5) {
                    String eventName = event.getKey();
                    int time = event.getValue();
                    int seconds = time;
                    int hours = seconds / 3600;
                    int minutes = seconds % 3600 / 60;
                    seconds %= 60;
                    RenderUtils.blur.drawRect(posX, posY + 17 + i * 14, width_ / 3 - 1, 13, new Vector4f(5, 5, 5, 5), 200);
                    RenderUtils.blur.drawRect(posX + width_ / 3 + 1, posY + 17 + i * 14, width_ - width_ / 3 - 1, 13, new Vector4f(5, 5, 5, 5), 200);
                    Fonts.fonts[14].drawString(matrixStack, eventName, posX + 6, posY + 22 + i * 14, ThemeColors.textColor);
                    Fonts.fonts[14].drawCenteredString(matrixStack, minutes + "" + seconds + "", posX + width_ / 1.5f, posY + 22 + i * 14, ThemeColors.textColor);
                    i++;
                }
            }
        } catch (ConcurrentModificationException e) {
            // the list may be replaced by the fetch thread while drawing
        }
        height = 21 + i * 14;
        ftEventsElement.setHeight(height);
        mc.fontRenderer.endBatch();
    }

    public void drawTps(MatrixStack matrixStack) {
        mc.fontRenderer.beginNewBatch(2);
        float posX = serverInfoElement2.getX();
        float posY = serverInfoElement2.getY();
        float width = serverInfoElement2.getWidth();
        float height = serverInfoElement2.getHeight();
        RenderUtils.blur.drawRect(posX, posY, 20, headerHeight, new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 22, posY, width - 22, headerHeight, new Vector4f(10), 200);
        String tps = Math.round(TPSUtil.getTPS()) + " Ticks";
        Fonts.icons[22].drawCenteredString(matrixStack, "", posX + 10, posY + height / 2 - 1, ThemeColors.textColor);
        Fonts.bold(17).drawString(matrixStack, tps, posX + 25, posY + height / 2 - 1, ThemeColors.textColor);
        serverInfoElement2.setWidth(28 + Fonts.bold[17].getStringWidth(tps));
        mc.fontRenderer.endBatch();
    }

    public void drawInventory(MatrixStack matrixStack) {
        mc.fontRenderer.beginNewBatch(2);
        float posX = inventoryElement.getX();
        float posY = inventoryElement.getY();
        float width = inventoryElement.getWidth();
        inventoryElement.getHeight();
        RenderUtils.blur.drawRect(posX, posY, 20, headerHeight, new Vector4f(11), 200);
        RenderUtils.blur.drawRect(posX + 22, posY, width - 22, headerHeight, new Vector4f(10), 200);
        Fonts.bold[17].drawCenteredString(matrixStack, "Inventory", posX + 22 + (width - 22) / 2, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        Fonts.icons[22].drawCenteredString(matrixStack, "", posX + 10, posY + headerHeight / 2 - 2, ThemeColors.textColor);
        int lines = 0;
        int offset = 0;
        for (int i = 0; i < 36; i++) {
            offset++;
            if (i % 9 == 0) {
                offset = 0;
                lines++;
            }
            RenderUtils.blur.drawRect(posX + offset * 17, posY + 5 + lines * 17, 16, 16, new Vector4f(5, 5, 5, 5), 200);
            HudUtil.drawItemStack(mc.player.inventory.getStackInSlot(i), posX + offset * 17, posY + 5 + lines * 17, true, true, 1);
        }
        inventoryElement.setWidth((1 + offset) * 17);
        inventoryElement.setHeight(lines * 17 + headerHeight + 2);
        mc.fontRenderer.endBatch();
    }

    public static GifTexture logo = new GifTexture(new ResourceLocation("brinelin/images/dedok.gif"), 10, false);
}
