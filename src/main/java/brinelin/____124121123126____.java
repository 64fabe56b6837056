/*
 * Two directions, forwards and backwards, with no data or behaviour of their own.
 */
package brinelin;

public enum ____124121123126____ {
    FORWARDS, BACKWARDS
}
