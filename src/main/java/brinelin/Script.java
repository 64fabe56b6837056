package brinelin;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.io.File;
import java.lang.annotation.Annotation;

/**
 * A module run by a Lua file in the client's scripts folder, named after the file, in the category the script names in
 * its global {@code category} (Player when it names none). The script runs once with the libraries loaded (player,
 * setting, utils, vector, world, render) and its module in the global {@code module}; then the client calls its
 * functions on_update (each tick), on_render (each frame's 2-D pass), on_enable and on_disable where it defines them.
 * What it prints goes through the script logger.
 */
public class Script extends Module {
    private final Globals globals = JsePlatform.standardGlobals();
    private final ScriptLogger logger = new ScriptLogger();

    public Script(File file) {
        super(new Info(file.getName().substring(0, file.getName().length() - 4)));
        for (LibraryFunction library : new LibraryFunction[]{new PlayerLibrary(), new SettingLibrary(), new UtilsLibrary(),
                new VectorLibrary(), new WorldLibrary(), new RenderModule()}) {
            globals.load(library);
        }
        globals.set("print", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                StringBuilder text = new StringBuilder();
                for (int i = 1; i <= args.narg(); i++) {
                    text.append(i > 1 ? "\t" : "").append(globals.get("tostring").call(args.arg(i)).tojstring());
                }
                logger.log(text.toString());
                return NONE;
            }
        });
        globals.set("module", CoerceJavaToLua.coerce(this));
        globals.loadfile(file.getPath()).call();
        LuaValue category = globals.get("category");
        if (category.isstring()) this.category = ((Info) info).category = Category.valueOf(category.tojstring());
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent) call("on_update");
        if (event instanceof Render2DEvent) call("on_render");
    }

    @Override
    protected void onEnable() {
        call("on_enable");
    }

    @Override
    protected void onDisable() {
        call("on_disable");
    }

    /** The attributes a script's module has in place of an annotation. */
    private static class Info implements ModuleInfo {
        private final String name;
        private Category category = Category.Player;

        Info(String name) {
            this.name = name;
        }

        public String name() {
            return name;
        }

        public Category category() {
            return category;
        }

        public String description() {
            return "";
        }

        public boolean enabled() {
            return false;
        }

        public boolean beta() {
            return false;
        }

        public boolean hidden() {
            return false;
        }

        public Class<? extends Annotation> annotationType() {
            return ModuleInfo.class;
        }
    }

    private void call(String function) {
        LuaValue value = globals.get(function);
        if (value.isfunction()) value.call();
    }
}
