/*
 * Checked exception that carries only a message.
 */
package brinelin;

public class ____125124____ extends Exception {
    public ____125124____(String message) {
        super(message);
    }
}
