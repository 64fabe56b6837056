package brinelin;

import chat.ChatServer;
import org.junit.jupiter.api.Test;

import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

class ServerHelpersTest extends GameTestBase {
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    private static boolean chatShows(String text) {
        return mc.chat.lines.stream().anyMatch(line -> line.getString().contains(text));
    }

    private static void send(DataOutputStream out, String packet) throws Exception {
        byte[] bytes = packet.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
        out.flush();
    }

    private static String message(String sender, String text) {
        return "1\n{\"type\":\"USER\",\"sender\":\"" + sender + "\",\"message\":\"" + text + "\",\"client\":\"other\",\"glowing\":false,\"time\":1}";
    }

    @Test
    void chatJoinsGetsHistoryShowsMessagesAndRejectsMalformedOnes() throws Exception {
        ChatServer server = new ChatServer();
        ChatClient.port = server.start(0);
        try (Socket other = new Socket("127.0.0.1", ChatClient.port)) {
            DataOutputStream out = new DataOutputStream(other.getOutputStream());
            send(out, "0\nБоб\nother");
            send(out, message("Боб", "первое"));
            ChatClient.connect().sync();
            await(() -> chatShows("юзер Player присоединился с клиента brinelin"));
            await(() -> ChatStorage.data.messages.size() == 1 && ChatStorage.data.onlineCount == 2);
            assertEquals("первое", ChatStorage.data.messages.get(0).message);
            assertFalse(chatShows("первое"), "history is stored, not printed");
            send(out, "0\nБоб\nдругой");
            await(() -> chatShows("юзер Боб присоединился с клиента другой"));

            send(out, message("Боб", "второе").replace("\"time\":1", "\"no-time\":1"));
            send(out, message("Боб", "третье"));
            await(() -> chatShows("Боб » третье"));
            assertEquals(2, ChatStorage.data.messages.size());
            assertFalse(chatShows("второе"));
        } finally {
            server.stop();
        }
    }

    @Test
    void keyComboRunsItsActionOnceWhenTyped() {
        int[] runs = {0};
        KeyCombo combo = new KeyCombo("abc".toCharArray(), () -> runs[0]++);
        for (char c : "xabxabcab".toCharArray()) combo.advance(c);
        assertEquals(1, runs[0]);
    }
}
