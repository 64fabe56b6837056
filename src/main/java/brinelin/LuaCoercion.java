package brinelin;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;

/** Hands Java objects to scripts: numbers, strings and booleans as Lua values, other objects as userdata. */
public class LuaCoercion {
    public static LuaValue toValue(Object object) {
        return CoerceJavaToLua.coerce(object);
    }
}
