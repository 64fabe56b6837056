package brinelin;

/**
 * Points where the client may change what the game reads: a hook, while enabled, maps the value.
 */
public class ModHooks {
    public interface HookFunction {
        Object apply(Object value, Object... args);
    }

    public static class Hook {
        public boolean enabled;
        public HookFunction function = (value, args) -> value;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** The block state the camera sees at its position. */
    public static final Hook blockStateHook = new Hook();

    public static Object applyHook(Object value, Hook hook, Object... args) {
        return hook.function.apply(value, args);
    }
}
