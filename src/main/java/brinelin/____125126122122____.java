/*
 * Event type with no data of its own.
 */
package brinelin;

public class ____125126122122____ extends Event {
}
