/*
 * Builds a Monitor object for a native GLFW monitor handle.
 */
package brinelin;

public interface MonitorFactory {
   Monitor createMonitor(long monitorHandle);
}
