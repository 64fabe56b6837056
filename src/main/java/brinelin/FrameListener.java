/*
 * Contract for a switchable listener with paired frame begin and end hooks.
 */
package brinelin;

public interface FrameListener {
	void setEnabled(boolean enabled);

	void beginFrame();

	void endFrame();
}
