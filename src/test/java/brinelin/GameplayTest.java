/*
 * Exercises whole gameplay paths through raw GLFW events and ticks on the shared game: a chat
 * command typed key by key, Escape on the inventory, eating while walking, Scaffold filling a gap,
 * Aura choosing and attacking a target with the HUD showing it, and the chat server accepting the
 * client. Results are read from static module fields, the chat lines, the world's blocks and
 * counts of sent packet types. Keys pressed through onKey stay held on the shared key bindings, so
 * every binding is released after each test.
 */
package brinelin;

import chat.ChatServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.jupiter.api.Assertions.*;

/** The .transfer command, closing a window and eating through ClientPlayer, Scaffold's bridge, Aura, and the chat server's start. */
class GameplayTest extends GameTestBase {
    @AfterEach
    void releaseKeys() {
        for (KeyBinding key : mc.gameSettings.keyBindings) key.setPressed(false);
    }

    private static String lastChatLine() {
        // The last line in the shared chat list, as plain text.
        return mc.chat.lines.get(mc.chat.lines.size() - 1).getString();
    }

    /** T, as GLFW gives it: the key, then its character; then the line typed, then Enter. */
    private static void chat(String line) {
        // GLFW delivers the T key press and then its character, so the 't' arrives while the chat
        // may already be open.
        mc.onKey(GLFW.GLFW_KEY_T, 0, GLFW.GLFW_PRESS, 0);
        mc.onChar('t', 0);
        for (char c : line.toCharArray()) mc.onChar(c, 0);
        mc.onKey(GLFW.GLFW_KEY_ENTER, 0, GLFW.GLFW_PRESS, 0);
    }

    @Test
    void transferCommandTypedInChatSetsAutoTransfersServerAndReportsABadNumber() {
        // Set to -1 first so a successful command is visible as a change.
        AutoTransfer.anarchy = -1;
        chat(".transfer 5");
        assertNull(mc.currentScreen);
        assertEquals(5, AutoTransfer.anarchy);
        // The reply must contain the number that was set.
        assertTrue(lastChatLine().contains("Поставлена 5 для переноса!"));
        // A word instead of a number leaves the value at 5 and replies with a message containing
        // "числом".
        chat(".transfer пять");
        assertEquals(5, AutoTransfer.anarchy);
        assertTrue(lastChatLine().contains("числом"));
        // Neither line reaches the server as a chat packet.
        assertEquals(0, sent(CChatMessagePacket.class), "command lines are not sent");
    }

    @Test
    void escapeClosesTheInventoryThroughClientPlayersClose() {
        mc.onKey(GLFW.GLFW_KEY_E, 0, GLFW.GLFW_PRESS, 0);
        assertInstanceOf(ContainerScreen.class, mc.currentScreen);
        mc.onKey(GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_PRESS, 0);
        assertNull(mc.currentScreen);
        // Closing must send exactly one packet of this type.
        assertEquals(1, sent(____123113122122____.class));
    }

    @Test
    void eatingWithForwardHeldSlowsTheForwardInputToAFifth() {
        // Food level 10 leaves the player hungry enough to eat.
        mc.player.getFoodStats().setFoodLevel(10);
        mc.player.inventory.setInventorySlotContents(0, new ItemStack(Items.GOLDEN_APPLE, 4));
        // W held and the right button pressed start eating while walking forward.
        mc.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_PRESS, 0);
        mc.onMouseButton(0, 0, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_PRESS);
        for (int i = 0; i < 3; i++) mc.tick();
        assertTrue(mc.player.isHandActive());
        // While the hand is active, forward input is 1 / 5 = 0.2.
        assertEquals(0.2f, mc.player.movementInput.moveForward, 1e-6);
        mc.onMouseButton(0, 0, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_RELEASE);
        for (int i = 0; i < 2; i++) mc.tick();
        // Two ticks after the button is released forward input is back to 1.
        assertEquals(1f, mc.player.movementInput.moveForward, 1e-6);
    }

    @Test
    void scaffoldBridgesAGapBlockAfterBlockWhileThePlayerWalksOn() throws Exception {
        // Air at y 3 from x -2 to 2 and z 1 to 8 opens a gap in front of the player.
        for (int x = -2; x <= 2; x++)
            for (int z = 1; z <= 8; z++) mc.world.setBlockState(new BlockPos(x, 3, z), Blocks.AIR.getDefaultState());
        // Glowstone in hotbar slot 2 for Scaffold to place.
        mc.player.inventory.setInventorySlotContents(2, new ItemStack(Items.GLOWSTONE, 64));
        Scaffold scaffold = enable(Scaffold.class);
        scaffold.towerMode.setValue("Jump");
        mc.onKey(GLFW.GLFW_KEY_W, 0, GLFW.GLFW_PRESS, 0);
        // At most 200 ticks, stopping once (0, 3, 3) is filled; each tick waits 50 ms, one tick's
        // length at 20 ticks a second, so time-based delays in the module can pass.
        for (int i = 0; i < 200 && mc.world.getBlockState(new BlockPos(0, 3, 3)).isAir(); i++) {
            mc.tick();
            Thread.sleep(50);
        }
        // The three blocks up to z 3 must all be placed, not just the last.
        for (int z = 1; z <= 3; z++) assertFalse(mc.world.getBlockState(new BlockPos(0, 3, z)).isAir(), "block " + z);
        assertTrue(mc.player.posZ > 2.5, "walked on " + mc.player.posZ);
    }

    @Test
    void auraTargetsTheNearestPlayerInReachAttacksAtFullCooldownAndTheHudShowsIt() {
        // Steve is nearer; Far, one block farther along, is out of Aura's reach.
        PlayerEntity steve = CombatModulesTest.spawn("Steve", 0.5, 3.0);
        CombatModulesTest.spawn("Far", 0.5, 4.0);
        enable(Aura.class);
        // Eleven ticks give time for two full 5-tick cooldowns and so two attacks.
        for (int i = 0; i < 11; i++) mc.tick();
        assertSame(steve, Aura.getTarget());
        assertSame(steve, Rotations.target);
        // Target yaw 0 within 1 degree.
        assertEquals(0, Rotations.targetRot.yaw, 1, "facing the target");
        assertEquals(2, sent(UseEntityPacket.class), "an attack each time the 5-tick cooldown is full");
        HUDModule hud = enable(HUDModule.class);
        for (int i = 0; i < 30; i++) mc.runFrame();
        assertSame(steve, hud.target);
        Draggable element = hud.targetHudElement;
        int written = 0;
        // Counts near-white pixels right of the square head (as wide as the element is high) in a
        // 10-pixel band from 6 below the element's top.
        for (float x = element.getX() + element.getHeight() + 1; x < element.getX() + element.getWidth() - 10; x++)
            for (float y = element.getY() + 6; y < element.getY() + 16; y++) if (HudTest.brightness(x, y) > 600) written++;
        assertTrue(written > 10, "the name is written beside the head: " + written);
        hud.setEnabled(false);
        // The HUD's target is cleared so it does not carry into the next steps.
        hud.target = null;

        Client.friends.add("Steve");
        mc.tick();
        // With Steve a friend and Far out of reach, no target is left.
        assertNull(Aura.getTarget(), "friends are no target, the other player is out of reach");
        Client.friends.remove("Steve");
        mc.tick();
        assertSame(steve, Aura.getTarget());
        Client.moduleManager.get(Aura.class).setEnabled(false);
        // Disabling Aura clears its target.
        assertNull(Aura.getTarget());
    }

    private static boolean listening(int port) {
        // A connection succeeds only once something listens on the port.
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    void chatServersMainTakesTheClientsConnection() throws Exception {
        int port;
        // Port 0 asks the system for a free port, which is closed at once so the server can bind
        // it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The port is handed to the server through this property and cleared at the end.
        System.setProperty("brinelin.chat.port", String.valueOf(port));
        Thread server = new Thread(() -> {
            try {
                ChatServer.main(new String[0]);
            } catch (InterruptedException ignored) {
            }
        });
        // A daemon thread lets the JVM exit while the server's main keeps running.
        server.setDaemon(true);
        server.start();
        // Waits at most 100 × 50 ms = 5 s for the server to listen.
        for (int i = 0; i < 100 && !listening(port); i++) Thread.sleep(50);
        ChatClient.port = port;
        io.netty.channel.Channel connection = ChatClient.connect().sync().channel();
        // The status changes on another thread, so it is polled for up to 50 × 20 ms = 1 s.
        for (int i = 0; i < 50 && ChatClient.status != ConnectionStatus.CONNECTED; i++) Thread.sleep(20);
        assertEquals(ConnectionStatus.CONNECTED, ChatClient.status);
        connection.close().sync();
        System.clearProperty("brinelin.chat.port");
    }
}
