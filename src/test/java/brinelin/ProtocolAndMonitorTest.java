/*
 * Checks parts of the client outside the modules: the protocol translation platforms built by
 * ____122112125____, ordering of IndexedProtocolVersion, the window's monitor tracking through
 * GLFW monitor events, and one exception message. The class gets its game from Minecraft.start()
 * in a static field and uses that game's window in the monitor test. Global hooks that a test
 * replaces, namely a log handler and the GLFW monitor callback, are restored in finally blocks.
 */
package brinelin;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.PointerBuffer;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWMonitorCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import static org.junit.jupiter.api.Assertions.*;

class ProtocolAndMonitorTest {
    static final Minecraft mc = Minecraft.start();

    @Test
    void translationPlatformsAreCreatedAtStartAndWriteTheirConfigs(@TempDir File dir) {
        // The instance set up at start keeps its data in the via folder under Client.directory.
        assertEquals(new File(Client.directory, "via"), ____122112125____.____121_____6().____122_____2());
        List<String> logged = new ArrayList<>();
        // Collects each message published to the shared logger, so the constructor's log output
        // can be counted.
        Handler handler = new Handler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() {}
            public void close() {}
        };
        ____122112125____.____121_____3.addHandler(handler);
        try {
            // Building a second instance on the temporary folder writes viabackwards.yml into the
            // backwards platform's data folder and viarewind.yml directly into dir, and both
            // platforms reuse the shared logger; exactly two messages are logged meanwhile.
            ____122112125____ via = new ____122112125____(dir);
            assertTrue(new File(via.backwards.getDataFolder(), "viabackwards.yml").isFile());
            assertTrue(new File(dir, "viarewind.yml").isFile());
            assertSame(____122112125____.____121_____3, via.backwards.getLogger());
            assertSame(____122112125____.____121_____3, via.rewind.getLogger());
            assertEquals(2, logged.size());
        } finally {
            // Removed in finally so later tests do not keep appending to this list.
            ____122112125____.____121_____3.removeHandler(handler);
        }
    }

    @Test
    void indexedVersionsCompareInIndexOrder() {
        // Protocol 47 (1.8.x) wraps to an index below that of 340 (1.12.2), and every comparison
        // checked here follows that index order.
        IndexedProtocolVersion v1_8 = ____122112125____.____121_____9(new ProtocolVersion(47, "1.8.x"));
        ProtocolVersion v1_12 = new ProtocolVersion(340, "1.12.2");
        assertTrue(v1_8.getIndex() < ____122112125____.____121_____9(v1_12).getIndex());
        assertTrue(v1_8.isOlderThan(v1_12));
        assertTrue(v1_8.isOlderThanOrEqualTo(v1_12));
        assertFalse(v1_8.isNewerThan(v1_12));
        assertFalse(v1_8.isNewerThanOrEqualTo(v1_12));
        assertFalse(v1_8.isEqualTo(v1_12));
        ProtocolVersion plain1_8 = new ProtocolVersion(47, "1.8.x");
        // A plain ProtocolVersion with the same number and name counts as equal, so both or-equal
        // checks hold and both strict checks fail.
        assertTrue(v1_8.isEqualTo(plain1_8) && v1_8.isNewerThanOrEqualTo(plain1_8) && v1_8.isOlderThanOrEqualTo(plain1_8));
        assertFalse(v1_8.isNewerThan(plain1_8) || v1_8.isOlderThan(plain1_8));
        // A version numbered -7 cannot be placed in the order, so comparing with it throws
        // IllegalArgumentException instead of returning false.
        assertThrows(IllegalArgumentException.class, () -> v1_8.isNewerThan(new ProtocolVersion(-7, "?")));
    }

    @Test
    void monitorTrackerFollowsTheDisplayAndFindsTheWindowsMonitor() {
        MainWindow window = mc.getWindow();
        PointerBuffer handles = GLFW.glfwGetMonitors();
        // The test expects exactly one connected monitor.
        assertEquals(1, handles.limit(), "Xvfb has one monitor");
        long handle = handles.get(0);
        // The tracker's Monitor for the handle reports the GLFW video mode's size and is also the
        // window's current monitor.
        Monitor monitor = window.monitorTracker.getMonitor(handle);
        assertEquals(GLFW.glfwGetVideoMode(handle).width(), monitor.getVideoMode().getWidth());
        assertEquals(GLFW.glfwGetVideoMode(handle).height(), monitor.getVideoMode().getHeight());
        assertSame(monitor, window.getMonitor());

        // Setting a null callback returns the installed one, so the test can call it by hand with
        // disconnect and connect events; finally installs it again.
        GLFWMonitorCallback callback = GLFW.glfwSetMonitorCallback(null);
        try {
            // A disconnect drops the handle from the tracker and clears the window's monitor.
            callback.invoke(handle, GLFW.GLFW_DISCONNECTED);
            assertNull(window.monitorTracker.getMonitor(handle));
            assertNull(window.getMonitor());
            // Reconnecting creates a new Monitor object for the same handle, and the window picks
            // that one up.
            callback.invoke(handle, GLFW.GLFW_CONNECTED);
            Monitor reconnected = window.monitorTracker.getMonitor(handle);
            assertNotSame(monitor, reconnected);
            assertSame(reconnected, window.getMonitor());
        } finally {
            GLFW.glfwSetMonitorCallback(callback);
        }
    }

    @Test
    void notEnoughArgumentsNamesTheLeastCount() {
        // The message states the minimum count passed to the constructor.
        assertEquals("Not enough arguments (expected at least 3)", new NotEnoughArgumentsException(3).getMessage());
    }
}
