package brinelin;

import org.luaj.vm2.*;
import org.luaj.vm2.lib.*;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;

import java.util.ArrayList;
import java.util.List;

public class WorldLibrary extends LibraryFunction {
    @Override
    public LuaValue call(LuaValue modname, LuaValue env)
    {
        LuaValue library = createTable();

        library.set("setTime", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg)
            {
                Minecraft.world.setDayTime(arg.tolong());

                return valueOf(0);
            }
        });

        library.set("getEntities", new ZeroArgFunction() {
            @Override
            public LuaValue call() {

                List<LuaValue> values = new ArrayList<>();

                for (Entity entity : Minecraft.world.getAllEntities())
                {
                    values.add(CoerceJavaToLua.coerce(new EntityWrapper(entity)));
                }

                return listOf(values.toArray(LuaValue[]::new));
            }
        });

        env.set("world", library);

        return library;
    }
}
