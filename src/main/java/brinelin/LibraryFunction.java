package brinelin;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.TwoArgFunction;

/**
 * A Lua library: loading it into a script's globals calls it with the module name and the globals, and it sets its
 * table of functions there.
 */
public abstract class LibraryFunction extends TwoArgFunction {
    @Override
    public abstract LuaValue call(LuaValue modname, LuaValue env);

    protected LuaTable createTable() {
        return new LuaTable();
    }
}
