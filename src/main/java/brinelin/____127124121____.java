/*
 * Marker annotation with no members; it has no @Retention, so reflection can't see it at runtime.
 */
package brinelin;

public @interface ____127124121____ {
}
