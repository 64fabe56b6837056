/*
 * Event carrying a mutable sneaking flag that starts from the constructor argument.
 */
package brinelin;

public class ____125126127121____ extends Event {
    public boolean ____120122120123_____2;

    public ____125126127121____(boolean sneaking) {
        ____120122120123_____2 = sneaking;
    }
}
