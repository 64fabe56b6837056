// Stand-in for the game's tick timer: its speed and the partial tick of the frame.
package brinelin;

public class GameTimer {
    public float timerSpeed = 1.0F;
    public float renderPartialTicks;
}
