package brinelin;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceLuaToJava;

/** Takes script values back to Java: userdata to the object it holds, Lua values to the type asked for. */
public class JavaCoercion {
    public static Object toJava(LuaValue value, Class<?> type) {
        return CoerceLuaToJava.coerce(value, type);
    }
}
