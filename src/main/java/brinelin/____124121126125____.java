/*
 * Static aliases that start and stop the inherited shader state.
 */
package brinelin;

/** Extends ShaderUtils. */
public class ____124121126125____ extends ShaderUtils {
    public static void ____120124112121_____2() {
        start();
    }

    public static void ____120124112120_____2() {
        stop();
    }
}
