/*
 * Event type with no data of its own.
 */
package brinelin;

public class ____125126127123____ extends Event {
}
