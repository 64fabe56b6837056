/*
 * Drives the player modules through key presses, game ticks and drawn frames, then checks what
 * each one visibly changes: sent packets, chat lines, player motion, open screens, sound clips or
 * pixels. Each test switches a module on with the inherited enable helper, sets player state or
 * input, advances the game, and asserts the outcome. Private state such as the idle timer is
 * reached by reflection so the test need not wait in real time. Shared player state that a test
 * replaces is put back in a finally block, so later tests still have it.
 */
package brinelin;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

class PlayerModulesTest extends GameTestBase {
    @Test
    void startSwitchesOnDefaultModulesAndBindKeysToggle() {
        // Built fresh so the defaults are read without the changes that tests make to the shared
        // Client.moduleManager.
        ModuleManager fresh = new ModuleManager();
        assertTrue(fresh.get(NoFall.class).enabled);
        assertFalse(fresh.get(AntiAFK.class).enabled);

        AntiAFK antiAfk = Client.moduleManager.get(AntiAFK.class);
        antiAfk.bind = GLFW.GLFW_KEY_K;
        // The press goes through onKey with GLFW_PRESS and the bound key code, which toggles the
        // module when no screen is open.
        mc.onKey(GLFW.GLFW_KEY_K, 0, GLFW.GLFW_PRESS, 0);
        assertTrue(antiAfk.enabled);
        // While a screen is shown the same press is not handled as a bind, so enabled stays true.
        mc.displayGuiScreen(new DeathScreen(new StringTextComponent("")));
        mc.onKey(GLFW.GLFW_KEY_K, 0, GLFW.GLFW_PRESS, 0);
        assertTrue(antiAfk.enabled, "keys go to the open screen");
        // Clearing the screen with null brings bind handling back, and this third press turns the
        // module off.
        mc.displayGuiScreen(null);
        mc.onKey(GLFW.GLFW_KEY_K, 0, GLFW.GLFW_PRESS, 0);
        assertFalse(antiAfk.enabled);
    }

    @Test
    void antiAfkSwingsAfterFifteenStillSecondsAndMovingResets() throws Exception {
        AntiAFK antiAfk = enable(AntiAFK.class);
        // The timer is private, so reflection reaches it to backdate the wait instead of sleeping
        // for fifteen seconds.
        java.lang.reflect.Field field = AntiAFK.class.getDeclaredField("timer");
        field.setAccessible(true);
        Timer timer = (Timer) field.get(antiAfk);
        // Moving the timer's start 16000 ms into the past puts the elapsed time just past the
        // fifteen-second wait, so the next tick swings once.
        timer.setTime(System.currentTimeMillis() - 16000);
        mc.tick();
        assertEquals(1, sent(HandSwingC2SPacket.class));
        assertEquals(Hand.OFF_HAND, mc.player.swingingHand);

        mc.gameSettings.keyForward.setPressed(true);
        mc.tick();
        // Backdating again while forward is still held: the next tick sees movement and restarts
        // the timer instead of swinging, so the packet count stays at 1.
        timer.setTime(System.currentTimeMillis() - 16000);
        mc.tick();
        mc.gameSettings.keyForward.setPressed(false);
        assertTrue(timer.getElapsed() < 1000, "moving resets the wait");
        assertEquals(1, sent(HandSwingC2SPacket.class));
    }

    @Test
    void autoRespawnRespawnsAfterTwoDeathTicksAndClosesTheScreen() {
        enable(AutoRespawn.class);
        // Zero health makes the next tick open the DeathScreen, and no respawn request is sent on
        // that first tick.
        mc.player.setHealth(0);
        mc.tick();
        assertInstanceOf(DeathScreen.class, mc.currentScreen);
        assertEquals(0, sent(ClientStatusPacket.class));
        // Three more ticks pass the two-tick wait, after which exactly one ClientStatusPacket is
        // sent and the screen is closed.
        for (int i = 0; i < 3; i++) mc.tick();
        assertEquals(1, sent(ClientStatusPacket.class));
        assertNull(mc.currentScreen);
    }

    @Test
    void noFallSlowsTheFallPastTwoBlocks() {
        enable(NoFall.class);
        // Starting 30 blocks up gives a long fall; the loop keeps ticking while fallDistance is at
        // most 2 and checks the player still moves down each time.
        mc.player.setPosition(0.5, 30, 0.5);
        mc.tick();
        while (mc.player.fallDistance <= 2) {
            assertTrue(mc.player.motion.y < 0);
            mc.tick();
        }
        // The tick that carries fallDistance past 2 leaves vertical motion at a small upward
        // 0.003, compared as a float.
        assertEquals(0.003f, (float) mc.player.motion.y, 1e-6f);
    }

    @Test
    void deathCoordsPrintsTheDeathPositionOnce() {
        enable(DeathCoords.class);
        // The death position x 10.5, z -3.5 is expected as X: 10 and Z: -4, so coordinates are
        // floored rather than cut toward zero.
        mc.player.setPosition(10.5, 4, -3.5);
        mc.player.setHealth(0);
        mc.tick();
        // Two ticks after death still give one chat line, so the message is not repeated on later
        // death ticks.
        mc.tick();
        assertEquals(1, mc.chat.lines.size());
        assertTrue(mc.chat.lines.get(0).getString().endsWith("X: 10 Y: 4 Z: -4" + TextFormatting.RESET));
    }

    @Test
    void cartoonRunClosesItsClipWhenTheSprintStopsAndWhenTurnedOff() {
        CartoonRun cartoonRun = enable(CartoonRun.class);
        javax.sound.sampled.Clip[] clips = new javax.sound.sampled.Clip[2];
        // Each pass presses forward and sprint for two ticks, then keeps the clip that the run
        // started.
        for (int i = 0; i < 2; i++) {
            mc.gameSettings.keyForward.setPressed(true);
            mc.gameSettings.keySprint.setPressed(true);
            mc.tick();
            mc.tick();
            clips[i] = cartoonRun.clip;
            mc.gameSettings.keyForward.setPressed(false);
            mc.gameSettings.keySprint.setPressed(false);
            // Only the first run gets a tick after the keys are released, which is when its ended
            // sprint closes the clip; the second is left still playing.
            if (i == 0) mc.tick();
        }
        assertFalse(clips[0].isOpen(), "a stopped run gives its line back");
        assertTrue(clips[1].isRunning());
        // Turning the module off while the second clip plays must both stop and close it.
        cartoonRun.setEnabled(false);
        assertFalse(clips[1].isOpen() || clips[1].isRunning(), "turning off while running stops the sound");
    }

    @Test
    void blinkDrawsOneFrozenCopyBesideOtherPlayersAndTurnsOffWithoutAPlayer() {
        Blink blink = enable(Blink.class);
        mc.player.setPosition(2.5, 4, -3);
        mc.player.rotationYaw = mc.player.rotationPitch = 0;
        CombatModulesTest.spawn("Bob", 2.5, 3);
        mc.gameSettings.pointOfView = PointOfView.THIRD_PERSON;
        mc.runFrame();
        for (int i = 0; i < 10; i++) mc.tick();
        mc.runFrame();
        mc.gameSettings.pointOfView = PointOfView.FIRST_PERSON;
        // The copy's colour is looked for at the projection of one world point and must be absent
        // at the projection of a point beside Bob, so only one frozen copy is drawn.
        org.joml.Vector2d copy = ProjectionUtil.project(0.5, 5, 0.5), besideBob = ProjectionUtil.project(0.5, 5, 6.5);
        assertEquals(0xC08060, ContainerScreensTest.pixel((int) copy.x, (int) copy.y), "the copy where the player was frozen");
        assertNotEquals(0xC08060, ContainerScreensTest.pixel((int) besideBob.x, (int) besideBob.y), "no copy in Bob's place");

        ClientPlayNetHandler connection = mc.getConnection();
        ClientPlayerEntity player = mc.player;
        // A packet received while the player field is null must make Blink switch itself off;
        // finally puts the player back for later tests.
        mc.player = null;
        try {
            connection.receivePacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
        } finally {
            mc.player = player;
        }
        assertFalse(blink.enabled);
    }
}
