/*
 * Keeps a live map from GLFW monitor handles to Monitor objects. The constructor installs a GLFW
 * connect/disconnect callback and then seeds the map with the currently attached monitors, each
 * created through the MonitorFactory. The callback adds or removes entries as monitors come and
 * go. getBestMonitor uses this map to pick the monitor for a window. close unregisters and frees
 * the callback but leaves the map as it is. The constructor, getMonitor and close assert a render
 * or init thread.
 */
package brinelin;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import javax.annotation.Nullable;

import org.lwjgl.PointerBuffer;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWMonitorCallback;

public class MonitorTracker {
   private final Long2ObjectMap<Monitor> monitors = new Long2ObjectOpenHashMap<>();
   private final MonitorFactory monitorFactory;

   public MonitorTracker(MonitorFactory monitorFactoryIn) {
      RenderSystem.assertThread(RenderSystem::isOnRenderThread);
      this.monitorFactory = monitorFactoryIn;
      // The callback is installed before the initial enumeration.
      GLFW.glfwSetMonitorCallback(this::onMonitorChange);
      PointerBuffer pointerbuffer = GLFW.glfwGetMonitors();
      if (pointerbuffer != null) {
         // Each handle returned by glfwGetMonitors gets a fresh Monitor from the factory. A null
         // buffer simply leaves the map empty.
         for(int i = 0; i < pointerbuffer.limit(); ++i) {
            long monitorHandle = pointerbuffer.get(i);
            this.monitors.put(monitorHandle, monitorFactoryIn.createMonitor(monitorHandle));
         }
      }

   }

   private void onMonitorChange(long monitorID, int opCode) {
      RenderSystem.assertThread(RenderSystem::isOnRenderThreadOrInit);
      // GLFW_CONNECTED / GLFW_DISCONNECTED
      if (opCode == GLFW.GLFW_CONNECTED) {
         // A connect for a handle already in the map replaces the existing Monitor. Op codes other
         // than connect and disconnect are ignored.
         this.monitors.put(monitorID, this.monitorFactory.createMonitor(monitorID));
      } else if (opCode == GLFW.GLFW_DISCONNECTED) {
         this.monitors.remove(monitorID);
      }

   }

   @Nullable
   public Monitor getMonitor(long monitorID) {
      RenderSystem.assertThread(RenderSystem::isOnRenderThread);
      return this.monitors.get(monitorID);
   }

   // Returns the window's fullscreen monitor, otherwise the monitor overlapping the window the most.
   @Nullable
   public Monitor getBestMonitor(MainWindow window) {
      long windowMonitor = GLFW.glfwGetWindowMonitor(window.getHandle());
      // A nonzero handle means the window is fullscreen on that monitor. Its entry is returned
      // directly, or null if it is not tracked.
      if (windowMonitor != 0L) {
         return this.getMonitor(windowMonitor);
      } else {
         int windowLeft = window.getX();
         int windowRight = windowLeft + window.getWidth();
         int windowTop = window.getY();
         int windowBottom = windowTop + window.getHeight();
         // Because bestArea starts at -1, the first monitor always wins even with zero overlap.
         // The result is null only when the map is empty. Ties keep the earlier monitor in the
         // map's iteration order.
         int bestArea = -1;
         Monitor monitor = null;

         for(Monitor candidate : this.monitors.values()) {
            int monitorLeft = candidate.getVirtualX();
            int monitorRight = monitorLeft + candidate.getVideoMode().getWidth();
            int monitorTop = candidate.getVirtualY();
            int monitorBottom = monitorTop + candidate.getVideoMode().getHeight();
            // Clamping each window edge into the monitor's range yields the intersection. For
            // example, a window spanning 100..900 on a monitor spanning 0..1920 gives overlap
            // 100..900, width 800. A window entirely right of the monitor clamps both edges to its
            // right edge, giving width 0.
            int overlapLeft = clamp(windowLeft, monitorLeft, monitorRight);
            int overlapRight = clamp(windowRight, monitorLeft, monitorRight);
            int overlapTop = clamp(windowTop, monitorTop, monitorBottom);
            int overlapBottom = clamp(windowBottom, monitorTop, monitorBottom);
            int overlapWidth = Math.max(0, overlapRight - overlapLeft);
            int overlapHeight = Math.max(0, overlapBottom - overlapTop);
            int overlapArea = overlapWidth * overlapHeight;
            if (overlapArea > bestArea) {
               monitor = candidate;
               bestArea = overlapArea;
            }
         }

         return monitor;
      }
   }

   public static int clamp(int value, int minValue, int maxValue) {
      // Values below minValue return minValue. Otherwise the value is capped at maxValue.
      if (value < minValue) {
         return minValue;
      } else {
         return value > maxValue ? maxValue : value;
      }
   }

   public void close() {
      RenderSystem.assertThread(RenderSystem::isOnRenderThreadOrInit);
      // glfwSetMonitorCallback returns the previously installed callback, which is then freed.
      GLFWMonitorCallback glfwmonitorcallback = GLFW.glfwSetMonitorCallback(null);
      if (glfwmonitorcallback != null) {
         glfwmonitorcallback.free();
      }

   }
}
