package brinelin;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

/** A Lua function of six arguments, as LuaJ's ThreeArgFunction is of three: missing ones are nil. */
public abstract class SixArgFunction extends FiveArgFunction {
    public abstract LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5, LuaValue arg6);

    @Override
    public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5) {
        return invoke(varargsOf(new LuaValue[]{arg1, arg2, arg3, arg4, arg5})).arg1();
    }

    @Override
    public Varargs invoke(Varargs args) {
        return call(args.arg(1), args.arg(2), args.arg(3), args.arg(4), args.arg(5), args.arg(6));
    }
}
