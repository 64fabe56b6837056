package brinelin;

/**
 * Builds the Lua "render" table, installs it in env and returns it as the module value.
 */
public class RenderModule extends ScriptModule {
    @Override
    public LuaValue call(LuaValue modname, LuaValue env) {
        final LuaValue library = tableOf();

        // Varargs are 1-based and index 1 is skipped, so Lua calls need a leading argument, as in
        // render:rect(...). The check* calls raise a Lua error on wrong types.
        library.set("rect", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                RenderUtils.shapes.roundRect(args.checkfloat(2), args.checkfloat(3), args.checkfloat(4), args.checkfloat(5), args.checkfloat(6), args.checkint(7));
                // Every render function returns 0 to Lua.
                return LuaValue.valueOf(0);
            }
        });
        library.set("start_blur", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                BlurUtils.beginBlurPass();
                return LuaValue.valueOf(0);
            }
        });
        library.set("end_blur", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                BlurUtils.blurRegion(args.checkfloat(2), args.checkfloat(3));
                return LuaValue.valueOf(0);
            }
        });
        library.set("text", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                // The arguments are 2 text, 3 font value, 4-5 position and 6 color. A renderer is
                // created on every call, with 0 as the second create argument where the classes
                // below use 1.
                FontRenderer.of(FontFactory.create(args.checkint(3),0,20)).draw(new MatrixStack(), args.checkjstring(2), args.checkfloat(4), args.checkfloat(5), args.checkint(6));
                return LuaValue.valueOf(0);
            }
        });
        env.set("render", library);
        return library;
    }
    static class ParseColor extends FourArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4) {
            return LuaValue.valueOf(ColorUtils.parse(arg1.toint(), arg2.toint(), arg3.toint(), arg4.toint()));
        }
    }

    static class DrawTextureRect extends FiveArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5) {
            RenderUtils.shapes.drawTextureFile(arg1.tofloat(),arg2.tofloat(),arg3.tofloat(),arg4.tofloat(),arg5.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class DrawTargetTexture extends FourArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4) {
            Targeting targeting = (Targeting) ChatStorage.registry.get(Targeting.class);
            Target target = Targeting.getTarget();
            if(target instanceof Texture) {
                // Only arguments 1-4 come from Lua. The other sizes are fixed, and nothing is
                // drawn unless the target is a Texture.
                RenderUtils.shapes.drawTexturedRect(arg1.tofloat(),arg2.tofloat(),8,8,8,8,arg3.tofloat(),arg4.tofloat(),64,64,(Texture2D)target);
            }
            return LuaValue.valueOf(0);
        }
    }
    static class DrawImage extends SixArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5, LuaValue arg6) {
            RenderUtils.shapes.drawImage(arg1.tofloat(),arg2.tofloat(),arg3.tofloat(),arg4.tofloat(), arg5.toint(),arg6.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class DrawRoundRect extends SixArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5, LuaValue arg6) {
            RenderUtils.shapes.roundRect(arg1.tofloat(),arg2.tofloat(),arg3.tofloat(),arg4.tofloat(), arg5.tofloat(), arg6.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class DrawRoundRectTexture extends SevenArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5, LuaValue arg6, LuaValue arg7) {
            // arg7 is passed in the sixth slot and arg6 goes last as the int.
            RenderUtils.shapes.drawRoundRectTexture(arg1.tofloat(),arg2.tofloat(),arg3.tofloat(),arg4.tofloat(), arg5.tofloat(), arg7.tofloat(), false, arg6.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class WindowWidth extends ZeroArgFunction {

        @Override
        public LuaValue call() {
            // This is the scaled window size, not pixels.
            return LuaValue.valueOf(Client.game.getWindow().getScaledWidth());
        }
    }
    static class WindowHeight extends ZeroArgFunction {

        @Override
        public LuaValue call() {
            return LuaValue.valueOf(Client.game.getWindow().getScaledHeight());
        }
    }
    static class DrawText extends FiveArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5) {
            // toString turns any Lua value into text, numbers included.
            FontRenderer.of(FontFactory.create(arg2.toint(),1,20)).draw(new MatrixStack(), arg1.toString(), arg3.tofloat(), arg4.tofloat(), arg5.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class DrawTextShadow extends FiveArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5) {
            FontRenderer.of(FontFactory.create(arg2.toint(),1,20)).drawShadow(new MatrixStack(), arg1.toString(), arg3.tofloat(), arg4.tofloat(), arg5.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class TextWidth extends TwoArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2) {
            // Uses the same font parameters as DrawText, so measured widths match drawn text.
            return LuaValue.valueOf(FontRenderer.of(FontFactory.create(arg2.toint(),1,20)).getWidth(arg1.toString()));
        }
    }
}
