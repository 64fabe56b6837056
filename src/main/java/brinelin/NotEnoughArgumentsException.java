/*
 * Exception whose message gives r, the minimum number of arguments expected.
 */
package brinelin;

public class NotEnoughArgumentsException extends ____125124____
{
    public NotEnoughArgumentsException(int r) {
        super(String.format("Not enough arguments (expected at least %d)", r));
    }
}
