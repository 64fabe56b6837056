package brinelin;

import java.io.File;

/**
 * The client's root: its managers, its start (called once by the game when its window is up) and the
 * dispatcher that hands each event the game posts to every enabled module.
 */
public class Client {
    public static File directory = new File(System.getProperty("brinelin.dir", "brinelin"));
    public static long startTime;
    public static int securityLevel = 10;
    public static ModuleManager moduleManager;
    public static final NotificationManager notifications = new NotificationManager();
    public static final FriendManager friends = new FriendManager();
    public static final DamageTracker damageTracker = new DamageTracker();
    public static final Profile profile = new Profile();
    public static final ThemeManager themeManager = ThemeManager.INSTANCE;
    public static final StaffManager staffManager = new StaffManager();
    public static final Client instance = new Client();

    public Theme getTheme() {
        return themeManager.getCurrentTheme();
    }

    public static void start() {
        startTime = System.currentTimeMillis();
        directory.mkdirs();
        Fonts.init();
        moduleManager = new ModuleManager();
        ____125127113124____.____121_____3 = moduleManager;
        Config autosave = new Config("autosave");
        if (autosave.getFile().exists()) autosave.load();
        DraggableRegistry.load();
        Runtime.getRuntime().addShutdownHook(new Thread(DraggableRegistry::save));
        new TickRateTracker();
        new ____122112125____(new File(directory, "via"));
        ChatClient.connect();
        try {
            new AccountFile().init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Minecraft.getInstance().displayGuiScreen(new LoginScreen(new StringTextComponent("")));
    }

    public static void call(Event event) {
        if (event instanceof PacketEvent packet && packet.isIncoming()) {
            TickRateTracker.onPacket(packet);
            damageTracker.onPacket(packet);
        }
        if (event instanceof ____125126122125____ damage) damageTracker.onDamage(damage);
        if (event instanceof TickEvent) TaskScheduler.tick();
        if (event instanceof Render2DEvent render) notifications.render(render.matrixStack, render.window);
        if (event instanceof ClickWindowEvent click) InventoryUtil.handleWindowClickSneak(click);
        if (moduleManager == null) return;
        for (Module module : moduleManager.getModules()) {
            if (module.enabled) module.onEvent(event);
        }
        if (event instanceof Render2DEvent && RenderUtils.ShaderRender.glow != null) RenderUtils.ShaderRender.glow.render(2, 2, Bloom.Stage.DISPLAY, 1);
    }

    /** A key pressed in the game with no screen open: the key event, then every module bound to it toggles. */
    public static void onKey(int key) {
        call(new KeyEvent(key));
        for (Module module : moduleManager.getModules()) {
            if (module.bind == key) module.toggle();
        }
    }
}
