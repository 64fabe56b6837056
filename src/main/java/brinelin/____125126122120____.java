/*
 * Action event built from a sprinting flag, with an alias that reads the flag back.
 */
package brinelin;

/** Extends ActionEvent. */
public class ____125126122120____ extends ActionEvent {
    public ____125126122120____(boolean sprinting) {
        super(sprinting);
    }

    public boolean ____120123113125_____2() {
        return isSprinting();
    }
}
