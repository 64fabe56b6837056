// Stand-in for the game's main class: one instance, a GLFW window with an OpenGL context, 20 ticks a second, input routing.
package brinelin;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Minecraft extends ____112113124____ {
    public static Minecraft instance;
    public static ClientPlayerEntity player;
    public static ClientWorld world;
    public Screen currentScreen;
    public final GameSettings gameSettings = new GameSettings();
    public final GameTimer timer = new GameTimer();
    public Session session = new Session("Player", "", "", "legacy");
    public final NewChatGui chat = new NewChatGui();
    public final PlayerController playerController = ____121_____48;
    /** What the crosshair points at (a block within reach), or null. */
    public RayTraceResult objectMouseOver;
    /** The entity under the crosshair within 3 blocks, or null. */
    public Entity targetedEntity;
    private int rightClickDelayTimer;
    public static MainWindow window;
    public final Profiler profiler = new Profiler();
    public final KeyboardListener keyboard = ____121_____24;
    public static final boolean IS_RUNNING_ON_MAC = false;
    private final Framebuffer framebuffer;
    private final TextureManager textureManager = new TextureManager();
    public final RenderManager renderManager;
    public final GameRenderer entityRenderer, gameRenderer;
    public final GlState glState = new GlState();
    private final SkinManager skinManager = new SkinManager();
    private boolean running = true;
    private RenderBuffers renderTypeBuffers;
    private int lastWindowId;
    /** Errors the game showed to the player, newest last. */
    public final List<String> errors = new ArrayList<>();
    /** Frames drawn in the last whole second. */
    public static int debugFPS;
    private int frameCounter;
    private long fpsSecond = System.currentTimeMillis();
    /** The game's text renderer, the client's font type. */
    public CustomFont fontRenderer;
    /** Playing on the game's own server; the stand-in plays on a remote one. */
    public boolean singleplayer;
    private final PotionSpriteUploader potionSpriteUploader = new PotionSpriteUploader();
    private final IResourceManager resourceManager = new IResourceManager();

    private Minecraft() {
        instance = this;
        renderManager = new RenderManager();
        entityRenderer = gameRenderer = new GameRenderer();
        window = new MainWindow(854, 480);
        ____121_____21 = gameSettings;
        framebuffer = new ____120126127126____(854, 480, true);
        fontRenderer = Fonts.getFont(9);
    }

    /** The names of GLFW's key constants by key code (the first constant of a code), found once: screens ask each frame. */
    private static final Map<Integer, String> KEY_CONSTANT_NAMES = new HashMap<>();

    /** The name of a GLFW key as the game shows it, upper case ("" for none). */
    public static String getKeyName(int key) {
        if (key <= 0) return "";
        String name = GLFW.glfwGetKeyName(key, 0);
        if (name != null) return name.toUpperCase();
        if (KEY_CONSTANT_NAMES.isEmpty()) {
            for (java.lang.reflect.Field field : GLFW.class.getFields()) {
                try {
                    if (field.getName().startsWith("GLFW_KEY_")) KEY_CONSTANT_NAMES.putIfAbsent(field.getInt(null), field.getName().substring(9));
                } catch (IllegalAccessException e) {
                    return "";
                }
            }
        }
        return KEY_CONSTANT_NAMES.getOrDefault(key, "");
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Opens the window once, then starts the client, as the game does when it has booted. */
    public static synchronized Minecraft start() {
        if (instance == null) {
            StructureRegistry.register();
            new Minecraft();
            Client.start();
        }
        return instance;
    }

    public static void main(String[] args) {
        start().run();
    }

    /** Joins a flat world with the local player standing on it. */
    public void loadWorld() {
        ____120113120123____ joined = new ____120113120123____(new ____120123127122____(this));
        world = joined;
        ClientPlayer local = new ClientPlayer(this, joined, joined.connection, new ____122120127125____(), new ____120126112121____(), false, false);
        local.movementInput = new ____122122121122____(gameSettings);
        ((ClientPlayerEntity) local).movementInput = local.movementInput;
        local.____122120125_____3();
        player = local;
        player.setPosition(0.5, ClientWorld.GROUND, 0.5);
        world.addEntity(player);
        ____121_____49 = world;
        ____121_____50 = player;
        renderManager.viewEntity = player;
        objectMouseOver = null;
        Client.call(new WorldChangeEvent());
    }

    public void run() {
        long last = System.nanoTime();
        double ticks = 0;
        while (running) {
            if (window.shouldClose() && !(currentScreen instanceof WelcomeScreen)) displayGuiScreen(new WelcomeScreen(new StringTextComponent("")));
            long now = System.nanoTime();
            ticks += (now - last) / 50_000_000.0 * timer.timerSpeed;
            last = now;
            for (; ticks >= 1; ticks--) tick();
            timer.renderPartialTicks = (float) ticks;
            runFrame();
        }
        shutdown();
    }

    public void shutdown() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public SkinManager getSkinManager() {
        return skinManager;
    }

    public void tick() {
        if (currentScreen != null) currentScreen.tick();
        if (player != null) {
            if (player.getHealth() <= 0 && player.deathTime == 0 && !(currentScreen instanceof DeathScreen))
                displayGuiScreen(new DeathScreen(new StringTextComponent("You died!")));
            Client.call(new TickEvent());
            processKeyBinds();
            world.tick();
            renderManager.camera.tick();
            gameSettings.resetPresses();
        }
    }

    /** Holding attack digs the block under the crosshair; holding use uses the held item, releasing it stops. */
    private void processKeyBinds() {
        objectMouseOver = rayTraceBlocks(4.5);
        targetedEntity = rayTraceEntity(3.0);
        if (gameSettings.keyBindAttack.isKeyDown() && objectMouseOver instanceof BlockHitResult hit)
            playerController.onPlayerDamageBlock(hit.getPos(), hit.getFace());
        else playerController.resetBlockRemoving();
        if (rightClickDelayTimer > 0) rightClickDelayTimer--;
        if (!gameSettings.keyBindUseItem.isKeyDown()) player.stopActiveHand();
        else if (!player.isHandActive() && currentScreen == null && rightClickDelayTimer == 0) {
            rightClickDelayTimer = 4;
            if (objectMouseOver instanceof BlockHitResult hit && (player.getHeldItemMainhand().getItem() instanceof BlockItem || world.getBlockState(hit.getPos()).getBlock() == Blocks.SHULKER_BOX))
                playerController.processRightClickBlock(player, world, Hand.MAIN_HAND, hit);
            else playerController.processRightClick(player, world, Hand.MAIN_HAND);
        }
    }

    private RayTraceResult rayTraceBlocks(double reach) {
        double yaw = Math.toRadians(player.rotationYaw), pitch = Math.toRadians(player.rotationPitch);
        ____122124113112____ eyes = new ____122124113112____(player.posX, player.posY + player.getEyeHeight(), player.posZ);
        ____122124113112____ end = eyes.____122_____2(-Math.sin(yaw) * Math.cos(pitch) * reach, -Math.sin(pitch) * reach, Math.cos(yaw) * Math.cos(pitch) * reach);
        ____122124125126____ hit = world.____121_____3(new ____122124124126____(eyes, end, ____122124124126____.____121____.OUTLINE, ____122124124126____.____120____.NONE, player));
        if (hit.getType() != RayTraceResult.Type.BLOCK) return null;
        return new BlockHitResult(hit.____123125_____2(), Direction.values()[hit.face.ordinal()], hit.getPos(), false);
    }

    /** The nearest other entity whose box the look ray meets within reach. */
    private Entity rayTraceEntity(double reach) {
        Vec3d eyes = player.getCameraPosVec(1.0F), look = player.getLook(1.0F);
        Entity nearest = null;
        for (Entity entity : world.getAllEntities()) {
            if (entity == player) continue;
            BoundingBox box = entity.getBoundingBox();
            double near = 0, far = reach;
            double[][] slabs = {{eyes.x, look.x, box.minX, box.maxX}, {eyes.y, look.y, box.minY, box.maxY}, {eyes.z, look.z, box.minZ, box.maxZ}};
            for (double[] s : slabs) {
                double t1 = (s[2] - s[0]) / s[1], t2 = (s[3] - s[0]) / s[1];
                if (s[1] == 0) { t1 = s[0] >= s[2] && s[0] <= s[3] ? -1e9 : 1e9; t2 = -t1; }
                near = Math.max(near, Math.min(t1, t2));
                far = Math.min(far, Math.max(t1, t2));
            }
            if (near <= far) {
                nearest = entity;
                reach = near;
            }
        }
        return nearest;
    }

    /** The attack key: attacks the entity under the crosshair or starts breaking the block, and swings. */
    public void clickMouse() {
        if (targetedEntity != null) playerController.attackEntity(player, targetedEntity);
        else if (objectMouseOver instanceof BlockHitResult hit) playerController.clickBlock(hit.getPos(), hit.getFace());
        player.swingArm(Hand.MAIN_HAND);
    }

    public void runFrame() {
        window.makeCurrent();
        framebuffer.bindFramebuffer(true);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        float partialTicks = timer.renderPartialTicks;
        if (world != null && player != null) {
            WorldRenderer.renderWorld(this, partialTicks);
        }
        setupOverlayRendering();
        Client.call(new RenderOverlayEvent(true, window, new MatrixStack()));
        if (world != null && player != null) {
            Client.call(new RenderEvent(RenderEvent.Pass.HUD, new MatrixStack(), partialTicks, window));
            Client.call(new Render2DEvent(new MatrixStack(), partialTicks, window, true));
        }
        frameCounter++;
        if (System.currentTimeMillis() - fpsSecond >= 1000) {
            debugFPS = frameCounter;
            frameCounter = 0;
            fpsSecond = System.currentTimeMillis();
        }
        if (currentScreen != null) {
            double[] mouse = window.getMousePos();
            currentScreen.render(new MatrixStack(), (int) mouse[0], (int) mouse[1], timer.renderPartialTicks);
        }
        GL30.glBindFramebuffer(GL30.GL_DRAW_FRAMEBUFFER, 0);
        GL30.glBlitFramebuffer(0, 0, framebuffer.framebufferWidth, framebuffer.framebufferHeight, 0, 0, window.getFramebufferWidth(), window.getFramebufferHeight(), GL11.GL_COLOR_BUFFER_BIT, GL11.GL_NEAREST);
        window.swapBuffers();
        framebuffer.bindFramebuffer(true);
    }

    /** The 2-D pass: GUI pixels from the top left, no depth test, the default alpha test reference, alpha blending's function. */
    public void setupOverlayRendering() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, window.getScaledWidth(), window.getScaledHeight(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
    }

    public GameRenderer getGameRenderer() {
        return gameRenderer;
    }

    public GameRenderer getRenderView() {
        return gameRenderer;
    }

    /** The main render target: frames are drawn into it, then copied to the window. */
    public Framebuffer getFramebuffer() {
        return framebuffer;
    }

    public MainWindow getScaledResolution() {
        return window;
    }

    public boolean isSingleplayer() {
        return singleplayer;
    }

    public PotionSpriteUploader getPotionSpriteUploader() {
        return potionSpriteUploader;
    }

    public IResourceManager getResourceManager() {
        return resourceManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    public RenderBuffers getRenderTypeBuffers() {
        if (renderTypeBuffers == null) renderTypeBuffers = new RenderBuffers();
        return renderTypeBuffers;
    }

    /** The id the server gives the next window it opens (1 to 100, round). */
    public int nextWindowId() {
        return lastWindowId = lastWindowId % 100 + 1;
    }

    /** The inventory key: a ridden horse's inventory (the server's answer to the request is stood in for here), else the player's own. */
    private void openInventory() {
        if (player.____124_____6() instanceof AbstractHorseEntity horse) {
            player.connection.sendPacket(new EntityActionPacket(player, EntityActionPacket.Action.OPEN_INVENTORY));
            player.openContainer = new HorseContainer(nextWindowId(), player.inventory, horse);
            displayGuiScreen(new HorseInventoryScreen((HorseContainer) player.openContainer, player.inventory, horse));
        } else displayGuiScreen(new CraftingScreen(player));
    }

    /** A block's window the server opened (stood in for here): a shulker box's. */
    public void openWindow(ShulkerBoxContainer container) {
        player.openContainer = container;
        displayGuiScreen(new ShulkerBoxScreen(container, player.inventory, new StringTextComponent("Shulker Box")));
    }

    public Entity getRenderViewEntity() {
        return renderManager.viewEntity;
    }

    public void displayGuiScreen(Screen screen) {
        if (currentScreen != null) currentScreen.onClose();
        currentScreen = screen;
        ____120124_____2 = screen;
        if (screen != null) screen.init(this, window.getScaledWidth(), window.getScaledHeight());
    }

    public void showError() {
        errors.add("Sign-in failed");
    }

    /** Connected to a server, the game never pauses. */
    public boolean isGamePaused() {
        return false;
    }

    public MainWindow getMainWindow() {
        return window;
    }

    public MainWindow getWindow() {
        return window;
    }

    public ClientPlayNetHandler getConnection() {
        return player == null ? null : player.connection;
    }

    public Session getSession() {
        return session;
    }

    public boolean isInGui() {
        return currentScreen != null;
    }

    /** The pitch the camera looks at. */
    public float getPitch() {
        return player.rotationPitch;
    }

    public float getRenderPartialTicks() {
        return timer.renderPartialTicks;
    }

    /** A key went down or up (GLFW codes): the open screen gets it, else the key bindings and the client. */
    public void onKey(int key, int scanCode, int action, int modifiers) {
        if (action == GLFW.GLFW_PRESS && currentScreen != null) {
            currentScreen.keyPressed(key, scanCode, modifiers);
            return;
        }
        if (action != GLFW.GLFW_REPEAT) gameSettings.setKeyState(key, action == GLFW.GLFW_PRESS);
        if (action == GLFW.GLFW_PRESS && currentScreen == null && player != null && key == gameSettings.keyBindChat.getKeyCode()) {
            displayGuiScreen(new ChatScreen(""));
            openedByChatKey = currentScreen;
            return;
        }
        if (action == GLFW.GLFW_PRESS && currentScreen == null && player != null) Client.onKey(key);
        if (action == GLFW.GLFW_PRESS && currentScreen == null && player != null && key == gameSettings.keyBindInventory.getKeyCode()) openInventory();
    }

    /** GLFW follows the chat key with its character, which is not typed into the chat screen that the key opened. */
    private Screen openedByChatKey;

    public void onChar(char character, int modifiers) {
        if (currentScreen == openedByChatKey) openedByChatKey = null;
        else if (currentScreen != null) currentScreen.charTyped(character, modifiers);
    }

    /** A mouse button went down or up: the open screen gets it, else the key bindings (attack, use). */
    public void onMouseButton(double x, double y, int button, int action) {
        if (currentScreen == null) gameSettings.setKeyState(button, action == GLFW.GLFW_PRESS);
        if (currentScreen == null) return;
        if (action == GLFW.GLFW_PRESS) currentScreen.mouseClicked(x, y, button);
        else currentScreen.mouseReleased(x, y, button);
    }

    public void onMouseMove(double x, double y, int button, double dx, double dy) {
        window.setMousePos(x, y);
        if (currentScreen != null && button >= 0) currentScreen.mouseDragged(x, y, button, dx, dy);
    }

    public void onScroll(double x, double y, double delta) {
        if (currentScreen != null) currentScreen.mouseScrolled(x, y, delta);
    }
}
