package brinelin;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;

import static org.junit.jupiter.api.Assertions.*;

class LoginScreenTest {
    private final Minecraft mc = Minecraft.start();

    private int pixel(int x, int y) {
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(x, mc.getMainWindow().getHeight() - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }

    @Test
    void theClientStartsAtTheLoginGateAndNothingPassesIt() {
        Client.start();
        assertInstanceOf(LoginScreen.class, mc.currentScreen);
        mc.runFrame();
        int background = pixel(5, 5);
        assertNotEquals(background, pixel(326, 240), "name field");
        assertNotEquals(background, pixel(340, 260), "offline button");
        assertNotEquals(background, pixel(440, 260), "login button");

        mc.onMouseButton(340, 240, 0, GLFW.GLFW_PRESS);
        for (char c : "Steve".toCharArray()) mc.onChar(c, 0);
        mc.onMouseButton(440, 260, 0, GLFW.GLFW_PRESS);
        mc.onKey(GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_PRESS, 0);
        assertInstanceOf(LoginScreen.class, mc.currentScreen);
        assertEquals("Steve", ((LoginScreen) mc.currentScreen).nameField.getText());
        assertFalse(AppState.loggedIn);
        mc.displayGuiScreen(null);
    }
}
