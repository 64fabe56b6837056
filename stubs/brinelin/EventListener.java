// Stand-in for the pathfinding bot's game event listener.
package brinelin;

public interface EventListener {
    default void onPlayerUpdate(PlayerUpdateEvent event) {
    }

    default void onMotion(MotionEvent event) {
    }
}
