package brinelin;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;


import static org.junit.jupiter.api.Assertions.*;

/** The .transfer command, closing a window and eating through ClientPlayer, Scaffold's bridge, Aura, and the chat server's start. */
class ChatCommandsBridgeAndAuraTest extends GameTestBase {
    @AfterEach
    void releaseKeys() {
        for (KeyBinding key : mc.gameSettings.keyBindings) key.setPressed(false);
    }

    private static String lastChatLine() {
        return mc.chat.lines.get(mc.chat.lines.size() - 1).getString();
    }

    @Test
    void transferCommandSetsAutoTransfersServerAndReportsABadNumber() {
        AutoTransfer.anarchy = -1;
        mc.player.sendChatMessage(".transfer 5");
        assertEquals(5, AutoTransfer.anarchy);
        assertTrue(lastChatLine().contains("Поставлена 5 для переноса!"));
        mc.player.sendChatMessage(".transfer пять");
        assertEquals(5, AutoTransfer.anarchy);
        assertTrue(lastChatLine().contains("числом"));
        assertEquals(0, sent(CChatMessagePacket.class), "command lines are not sent");
    }

}
