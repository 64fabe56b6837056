package brinelin;

import org.luaj.vm2.*;
import org.luaj.vm2.lib.*;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;

public class UtilsLibrary extends LibraryFunction {
    @Override
    public LuaValue call(LuaValue modname, LuaValue env) {
        LuaValue library = createTable();

        library.set("setState", new SetState());

        library.set("getName", new ZeroArgFunction() {
           @Override
           public LuaValue call() {

               LuaValue value = LuaValue.valueOf(Client.profile.getName());

               return value;
           }
        });

        library.set("getUid", new ZeroArgFunction() {
            @Override
            public LuaValue call() {

                LuaValue value = LuaValue.valueOf(Client.profile.getUid());

                return value;
            }
        });

        library.set("currentTimeMillis", new ZeroArgFunction() {
            @Override
            public LuaValue call() {

                LuaValue value = LuaValue.valueOf(System.currentTimeMillis());

                return value;
            }
        });

        library.set("createTest", new ZeroArgFunction() {
            @Override
            public LuaValue call() {

                return CoerceJavaToLua.coerce(new TestCase());
            }
        });

        env.set("utils", library);

        return library;
    }

    static class SetState extends TwoArgFunction
    {
        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2)
        {
            Module module = (Module)arg1.touserdata();

            module.setEnabled(arg2.toboolean());
            return arg2;
        }
    }
}
