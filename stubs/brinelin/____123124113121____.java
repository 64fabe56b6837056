// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____123124113121____ {
    public static final ____123124126122____ ____113125126_____2 = new Item("____113125126_____2");
    public static final ____123124126122____ ____112123121_____2 = new ____123124125113____();
}
