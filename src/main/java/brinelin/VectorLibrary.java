package brinelin;

import org.luaj.vm2.*;
import org.luaj.vm2.lib.*;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;

public class VectorLibrary extends LibraryFunction {
    @Override
    public LuaValue call(LuaValue modname, LuaValue env)
    {
        LuaValue library = createTable();

        library.set("Vector2", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args)
            {
                return CoerceJavaToLua.coerce(new Vec2(args.tofloat(2), args.tofloat(3)));
            }
        });

        library.set("Vector3", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args)
            {
                return CoerceJavaToLua.coerce(new Vec3(args.tofloat(2), args.tofloat(3), args.tofloat(4)));
            }
        });

        env.set("vector", library);

        return library;
    }
}
