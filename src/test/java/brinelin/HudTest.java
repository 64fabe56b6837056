/*
 * Checks each HUD element by running frames with the HUD on and comparing element sizes with
 * widths computed from the fonts, or by sampling framebuffer brightness inside an element's
 * rectangle. Before each test the HUD module is enabled, Aura's target cleared, the view turned to
 * the sky and the watermark and timer elements registered under their names again. brightness,
 * drawnIn and sparks read pixels, while the last tests cover notifications, dragging within the
 * chat, saving and loading positions, and the Dragger and DraggingWrapper classes on their own.
 */
package brinelin;

import com.mojang.authlib.GameProfile;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/** The HUD's elements drawn each frame, the notifications, and the elements' dragging and saved positions. */
class HudTest extends GameTestBase {
    /**
     * Set before each test to the enabled HUD module.
     */
    HUDModule hud;

    @BeforeEach
    void enableHud() {
        hud = enable(HUDModule.class);
        Aura.target = null;
        // looking up: the HUD is drawn over the empty sky, not the ground
        mc.player.rotationPitch = mc.player.prevRotationPitch = -90;
        // another test's module manager may have registered its own elements under these names
        for (Draggable d : new Draggable[]{hud.watermarkElement, hud.timerHudElement}) DraggableRegistry.draggables.put(d.getName(), d);
    }

    static int brightness(float x, float y) {
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        // GL's bottom-left origin: y 0 reads row 479.
        GL11.glReadPixels((int) x, 480 - 1 - (int) y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        // The sum of red, green and blue, from 0 to 765; over 600 is near white.
        return (b.get(0) & 255) + (b.get(1) & 255) + (b.get(2) & 255);
    }

    static boolean drawnIn(Draggable e) {
        // Samples every second pixel inside the element, starting one pixel in, and stops at the
        // first lit one.
        for (float x = e.getX() + 1; x < e.getX() + e.getWidth(); x += 2)
            for (float y = e.getY() + 1; y < e.getY() + e.getHeight(); y += 2)
                if (brightness(x, y) > 0) return true;
        return false;
    }

    /** Near-white pixels just right of and above the health bar's end, where the hurt sparks fly. */
    int sparks() {
        Draggable e = hud.targetHudElement;
        // The bar starts after the head (height - 4) and spans (width - head - 15) times the eased
        // health; with width 120, height 40 and health 0.5, endX = x + 36 + 69 × 0.5 - 5 = x +
        // 65.5.
        float head = e.getHeight() - 4, endX = e.getX() + head + (e.getWidth() - head - 15) * hud.healthAnimation - 5;
        int n = 0;
        for (float x = endX; x < endX + 12; x++)
            for (float y = e.getY() + 23; y < e.getY() + 30; y++)
                if (brightness(x, y) > 600) n++;
        return n;
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) mc.runFrame();
    }

    @Test
    void watermarkShowsClientNameOrTickerWithUsersText() {
        frames(1);
        assertTrue(drawnIn(hud.watermarkElement));
        // 32 pixels of padding plus the client name's width in font 20.
        assertEquals(32 + Fonts.getFont(20).getStringWidth("brinelin"), hud.watermarkElement.getWidth(), 0.01);
        hud.animationSetting.setValue(true);
        // The text is set on the field directly; after one tick it is the ticker's third text.
        hud.animationTextSetting.value = "hello";
        mc.tick();
        assertEquals("hello", hud.textTicker.getTexts().get(2));
    }

    @Test
    void moduleListHasEnabledModulesByWidthFilteredByCategory() {
        enable(TimerModule.class);
        enable(Aura.class);
        frames(30);
        // The height of one list row, from the font height plus padding.
        float oneRow = Fonts.fonts[16].getHeight() - 1.5f + 6 + 2;
        // Three rows: the HUD itself, Timer and Aura.
        assertEquals(3 * oneRow, hud.arrayListElement.getHeight(), 0.5f);
        // Hiding the combat category drops Aura, leaving two rows.
        hud.combatSetting.setValue(false);
        frames(1);
        assertEquals(2 * oneRow, hud.arrayListElement.getHeight(), 0.5f);
        Client.moduleManager.get(TimerModule.class).setEnabled(false);
        frames(1);
        // One frame after Timer turns off its row is still animating out, so the height lies
        // between one and two rows.
        assertTrue(hud.arrayListElement.getHeight() > oneRow && hud.arrayListElement.getHeight() < 2 * oneRow, "animates out");
    }

    @Test
    void coordinatesTpsInformationAndInventory() {
        mc.player.inventory.setInventorySlotContents(9, new ItemStack(Items.ENDER_PEARL, 3));
        // After 21 packets of this type TPSUtil reports 20.
        for (int i = 0; i < 21; i++) mc.getConnection().receivePacket(new ____123112124113____());
        frames(1);
        assertEquals(20, TPSUtil.getTPS(), 0.01);
        assertEquals(28 + Fonts.bold[17].getStringWidth("20 Ticks"), hud.serverInfoElement2.getWidth(), 0.01);
        BlockPos p = mc.player.getPosition();
        assertEquals(20 + Fonts.bold(16).getStringWidth(p.getX() + " " + p.getY() + " " + p.getZ()) + 5, hud.coordinatesElement.getWidth(), 0.01);
        assertTrue(hud.informationElement.getWidth() > 46 + Fonts.fonts[17].getStringWidth(mc.getSession().getUsername()));
        // Nine slot columns, 17 pixels each.
        assertEquals(9 * 17, hud.inventoryElement.getWidth(), 0.01);
        Draggable inv = hud.inventoryElement;
        // A point inside the third row of the inventory element, where the pearl placed in slot 9
        // is expected.
        assertTrue(brightness(inv.getX() + 8, inv.getY() + 5 + 2 * 17 + 8) > 0, "the pearl in slot 9");
    }

    @Test
    void keystrokesLightWhileKeyHeld() {
        Draggable keys = hud.keyStrokesElement;
        frames(5);
        // The W key's cell is sampled before and after the key is held.
        int idle = brightness(keys.getX() + 30, keys.getY() + 15);
        mc.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_PRESS, 0);
        frames(40);
        assertTrue(brightness(keys.getX() + 30, keys.getY() + 15) > idle);
        mc.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_RELEASE, 0);
    }

    @Test
    void targetHudShowsTargetAndPlayerWhileChatOpen() {
        LivingEntity zombie = new LivingEntity(mc.world);
        zombie.setHealth(10);
        Aura.target = zombie;
        frames(60);
        assertSame(zombie, hud.target);
        // Health 10 gives an eased health of 0.5 within 0.05.
        assertEquals(0.5f, hud.healthAnimation, 0.05f);
        assertTrue(drawnIn(hud.targetHudElement));
        zombie.setHealth(9);
        frames(3);
        // Three frames after health drops to 9, sparks show at the bar's end.
        assertTrue(sparks() > 0, "sparks from the health bar's end right after the hit");
        // Ten entity ticks end the hurt state, then more than a second passes.
        for (int i = 0; i < 10; i++) zombie.tick();
        long hurtEnded = System.currentTimeMillis();
        while (System.currentTimeMillis() - hurtEnded <= 1000) frames(1);
        frames(1);
        assertEquals(0, sparks(), "each spark fades within a second");
        Aura.target = null;
        mc.onKey(GLFW.GLFW_KEY_T, 0, GLFW.GLFW_PRESS, 0);
        assertInstanceOf(ChatScreen.class, mc.currentScreen);
        frames(1);
        // With chat open and no target the HUD shows the player.
        assertSame(mc.player, hud.target);
        // The count of open file descriptors, read from Linux's /proc/self/fd, may grow by fewer
        // than 20 over 100 frames.
        int open = new java.io.File("/proc/self/fd").list().length;
        frames(100);
        assertTrue(new java.io.File("/proc/self/fd").list().length - open < 20, "the skin looked up for the head is closed each frame");
    }

    @Test
    void staffListCountsTeamsMissingFromTabAsVanished() {
        ScorePlayerTeam team = new ScorePlayerTeam("a");
        team.setPrefix(new StringTextComponent("[M]"));
        // Team a has a prefix; team b holds two spectators in the tab list.
        mc.world.getScoreboard().teams.put("a", team);
        ScorePlayerTeam watchers = new ScorePlayerTeam("b");
        for (String name : new String[]{"Watcher", "Lurker"}) {
            NetworkPlayerInfo spectator = new NetworkPlayerInfo(new GameProfile(UUID.randomUUID(), name));
            spectator.gameType = GameType.SPECTATOR;
            spectator.team = watchers;
            mc.getConnection().playerInfoMap.put(name, spectator);
        }
        while (mc.player.ticksExisted % 20 != 0) mc.tick();
        mc.tick();
        while (mc.player.ticksExisted % 20 != 1) mc.tick();
        frames(1);
        // A 21-pixel header plus three 14-pixel rows.
        assertEquals(21 + 3 * 14, hud.staffListElement.getHeight(), 0.01, "two spectators with one team prefix are two rows");
    }

    @Test
    void keyBindsPotionsMotionGraphArmourAndTimer() {
        TimerModule timer = enable(TimerModule.class);
        // R as Timer's bind gives the key binds element one row.
        timer.bind = GLFW.GLFW_KEY_R;
        mc.player.potionEffects.put(Effects.SPEED, new EffectInstance(Effects.SPEED, 600, 1));
        mc.player.potionEffects.put(Effects.STRENGTH, new EffectInstance(Effects.STRENGTH, 200, 0));
        ItemStack worn = new ItemStack(Items.DIAMOND_HELMET);
        worn.setDamage(worn.getMaxDamage());
        mc.player.inventory.armorInventory[3] = worn;
        // Motion along x so the speed history records a positive speed.
        mc.player.motion.x = 0.3;
        for (int i = 0; i < 5; i++) mc.tick();
        frames(30);
        assertEquals(20 + 2 + 14, hud.keyBindsElement.getHeight(), 0.01);
        assertEquals(20 + 2 + 2 * 14, hud.potionsElement.getHeight(), 0.01);
        assertTrue(hud.speedHistory.size() >= 5 && hud.speedHistory.get(4) > 0);
        assertTrue(drawnIn(hud.armorElement));
        assertTrue(drawnIn(hud.timerHudElement));
    }

    @Test
    void pingWarningAfterNoPacketsFor150ms() {
        frames(1);
        mc.getConnection().receivePacket(new ____123112124113____());
        // A packet was just received, so less than 150 ms has passed.
        assertTrue(hud.pingTimer.getElapsed() < 150);
        until(() -> hud.pingTimer.getElapsed() > 150);
        frames(1);
        boolean drawn = false;
        // Scans y 55 from x 380 to 479 for the warning.
        for (int x = 380; x < 480 && !drawn; x++) drawn = brightness(x, 55) > 0;
        assertTrue(drawn);
    }

    @Test
    void notificationsShowAndExpire() {
        hud.setEnabled(false);
        Client.notifications.notifications.clear();
        // A 0.3 duration so it expires quickly; the HUD is off so only the notification is drawn.
        Client.notifications.add("Title", "Text", 0.3f, NotificationType.INFO);
        frames(1);
        assertTrue(brightness(840, 480 - 20) > 0);
        until(Client.notifications.notifications::isEmpty);
        assertTrue(Client.notifications.notifications.isEmpty());
        // Once the list is empty nothing is drawn at (840, 460).
        assertEquals(0, brightness(840, 480 - 20));
    }

    @Test
    void draggingInChatMovesKeepsOnScreenAndSnaps() {
        Draggable e = hud.timerHudElement;
        e.setX(100);
        e.setY(100);
        mc.displayGuiScreen(new ChatScreen(""));
        // The press is 10 pixels right of and 5 below the element's corner at (100, 100).
        mc.onMouseButton(110, 105, 0, GLFW.GLFW_PRESS);
        // Rendering with the mouse far off screen must clamp the element within 852 by 478.
        for (int i = 0; i < 40; i++) mc.currentScreen.render(new MatrixStack(), 2000, 1000, 0);
        assertTrue(e.getX() > 700 && e.getX() + e.getWidth() <= 852 && e.getY() > 400 && e.getY() + e.getHeight() <= 478, "kept on screen");
        // Mouse x 427 - 35 + 10 + 3 puts the left edge 3 pixels off 392, which snaps to 392.
        for (int i = 0; i < 60; i++) mc.currentScreen.render(new MatrixStack(), 427 - 35 + 10 + 3, 305, 0);
        assertEquals(427 - 35, e.getX(), 0.01f, "snaps to the centre");
        mc.onMouseButton(0, 0, 0, GLFW.GLFW_RELEASE);
        // A right click on the element expands it.
        mc.onMouseButton(e.getX() + 5, e.getY() + 5, 1, GLFW.GLFW_PRESS);
        assertTrue(e.expanded);
    }

    @Test
    void positionsSurviveRestartAndDefaultsStandWithoutFile() throws Exception {
        Draggable e = hud.watermarkElement;
        e.setX(77);
        // Saving writes the position; loading after a change brings 77 back.
        DraggableRegistry.save();
        assertTrue(DraggableRegistry.file.getParentFile().equals(Client.directory));
        e.setX(2);
        DraggableRegistry.load();
        assertEquals(77, e.getX());
        // An unknown name and a null entry are skipped; only Watermark's x of 5 is applied.
        Files.writeString(DraggableRegistry.file.toPath(), "[{\"name\":\"Gone\",\"x\":1,\"y\":1},null,{\"name\":\"Watermark\",\"x\":5,\"y\":6}]");
        DraggableRegistry.load();
        assertEquals(5, e.getX());
        // An empty file must load without failing.
        Files.writeString(DraggableRegistry.file.toPath(), "");
        DraggableRegistry.load();
        Files.delete(DraggableRegistry.file.toPath());
        e.setX(e.originalX);
        // With no file, loading leaves the position at its default, which the assert expects to be
        // 2.
        DraggableRegistry.load();
        assertEquals(2, e.getX());
    }

    @Test
    void draggerAndWrapper() {
        Dragger dragger = new Dragger(10, 10);
        // Button 1 does not drag, so x stays 10.
        dragger.startDrag(15, 15, 1, true);
        dragger.drag(50, 50);
        assertEquals(10, dragger.getX());
        // Button 0 at (15, 15) grabs 5 in from (10, 10); dragging to (50, 60) moves it to (45,
        // 55).
        dragger.startDrag(15, 15, 0, true);
        dragger.drag(50, 60);
        assertEquals(45, dragger.getX());
        assertEquals(55, dragger.getY());
        // After stopDrag, drag calls no longer move it.
        dragger.stopDrag(0);
        dragger.drag(0, 0);
        assertEquals(45, dragger.getX());
        // The wrapper passes width through to the element and reports the element's x.
        DraggingWrapper wrapper = new DraggingWrapper(hud.timerHudElement);
        wrapper.setWidth(33);
        assertEquals(33, hud.timerHudElement.getWidth());
        assertEquals(hud.timerHudElement.getX(), wrapper.getX());
    }
}
