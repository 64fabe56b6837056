package brinelin;

import org.luaj.vm2.*;
import org.luaj.vm2.lib.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingLibrary extends LibraryFunction {
    @Override public LuaValue call(LuaValue modname, LuaValue env) {
        LuaValue library = createTable();

        library.set("boolean", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va) {
                Module module = (Module) va.arg(2).touserdata();

                BooleanSetting booleanOption = new BooleanSetting(va.arg(3).toString(), va.arg(4).toboolean());

                module.addSetting(booleanOption);

                return userdataOf(booleanOption);
            }
        });

        library.set("slider", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va) {
                Module module = (Module) va.arg(2).touserdata();

                NumberSetting sliderSetting = new NumberSetting(va.tojstring(3), va.tofloat(4), va.tofloat(5), va.tofloat(6), va.tofloat(7));

                module.addSetting(sliderSetting);

                return userdataOf(sliderSetting);
            }
        });

        library.set("mode", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va) {
                Module module = (Module) va.arg(2).touserdata();

                LuaTable table = (LuaTable)va.arg(5);
                List<String> val = new ArrayList<>();

                int ind = 1;
                do {
                    LuaValue value = table.get(ind);
                    if (value == NIL)
                        break;

                    val.add(value.toString());

                    ind++;
                } while (true);

                ModeSetting modeSetting = new ModeSetting(va.tojstring(3), va.tojstring(4), val.toArray(String[]::new));

                module.addSetting(modeSetting);

                return userdataOf(modeSetting);
            }
        });

        library.set("get", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va) {
                Module module = (Module) va.arg(2).touserdata();

                for (Setting setting : module.settings) {
                    if (setting.getName().equalsIgnoreCase(va.tojstring(3).toString())) {

                        if (setting instanceof BooleanSetting b)
                            return valueOf(b.getValue());

                        if (setting instanceof NumberSetting b)
                            return valueOf(b.getValue().floatValue());

                        if (setting instanceof ModeSetting b)
                            return valueOf(b.getValue());
                    }
                }
                return valueOf(0);
            }
        });

        env.set("setting", library);

        return library;
    }

    /**
     * Adds a boolean setting to a module
     */
    static class AddBooleanSetting extends ThreeArgFunction {
        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3) {
            Module module = (Module) arg1.touserdata();

            module.addSetting(new BooleanSetting(arg2.toString(), arg3.toboolean()));

            return valueOf(0);
        }
    }

    /**
     * Adds a slider setting to a module
     */
    static class AddSliderSetting extends SixArgFunction {
        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5, LuaValue arg6) {
            Module module = (Module) arg1.touserdata();

            module.addSetting(new NumberSetting(arg2.toString(), arg3.tofloat(), arg4.tofloat(), arg5.tofloat(), arg6.tofloat()));

            return valueOf(0);
        }
    }

    /**
     * Adds a mode setting to a module
     */
    static class AddModeSetting extends FourArgFunction {
        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4) {
            Module module = (Module) arg1.touserdata();

            LuaTable table = (LuaTable)arg4;
            List<String> val = new ArrayList<>();

            int ind = 1;
            do {
                LuaValue value = table.get(ind);
                if (value == NIL)
                    break;

                val.add(value.toString());

                ind++;
            } while (true);

            module.addSetting(new ModeSetting(arg2.toString(), arg3.toString(), val.toArray(String[]::new)));

            return valueOf(0);
        }
    }

    static class ModeSettingTest extends FourArgFunction {
        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4) {
            Module module = (Module) arg1.touserdata();

            LuaTable table = (LuaTable)arg4;
            List<String> val = new ArrayList<>();

            int ind = 1;
            do {
                LuaValue value = table.get(ind);
                if (value == NIL)
                    break;

                val.add(value.toString());

                ind++;
            } while (true);

            String[] modeNames = Arrays.stream(val.toArray()).toArray(String[]::new);

            ArrayList<String> modes = new ArrayList<>();

            return valueOf(0);
        }
    }

    /**
     * Gets a setting on a module
     */
    static class GetSetting extends TwoArgFunction {
        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2) {
            Module module = (Module) arg1.touserdata();

            for (Setting setting : module.settings) {
                if (setting.getName().equalsIgnoreCase(arg2.toString())) {

                    if (setting instanceof BooleanSetting b)
                        return valueOf(b.getValue());

                    if (setting instanceof NumberSetting b)
                        return valueOf(b.getValue().floatValue());

                    if (setting instanceof ModeSetting b)
                        return valueOf(b.getValue());
                }
            }
            return valueOf(0);
        }
    }
}
