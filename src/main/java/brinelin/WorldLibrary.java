package brinelin;

import java.util.ArrayList;
import java.util.List;

public class WorldLibrary extends TwoArgFunction {
    @Override
    public LuaValue call(LuaValue modname, LuaValue env)
    {
        LuaValue library = createTable();

        library.set("setTime", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg)
            {
                Minecraft.world.setWorldTime(arg.tolong());

                return valueOf(0);
            }
        });

        library.set("getEntities", new ZeroArgFunction() {
            @Override
            public LuaValue call() {

                List<LuaValue> values = new ArrayList<>();

                for (Entity entity : Minecraft.world.getEntityList())
                {
                    values.add(LuaCoercion.toValue(new EntityWrapper(entity)));
                }

                return varargsOf(values.toArray(LuaValue[]::new));
            }
        });

        env.set("world", library);

        return library;
    }
}
