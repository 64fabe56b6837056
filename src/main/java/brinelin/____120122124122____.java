package brinelin;

/** Extends ShaderUtils. */
public class ____120122124122____ extends ShaderUtils {
    public static void ____124123112_____2() {
        disableBlendState();
    }
}
