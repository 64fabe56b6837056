/*
 * Exposes drawing to LuaJ scripts. call builds a table with rect, start_blur, end_blur and text,
 * stores it as the global render in the given environment and returns it as the module value.
 * Those functions skip argument 1 and read from argument 2, which fits the colon call
 * render:rect(...) where the table comes first, and their check calls raise a Lua error on a wrong
 * type. The nested fixed-arity functions read from argument 1 with to* conversions instead, and
 * each drawing function returns 0.
 */
package brinelin;

import org.luaj.vm2.*;
import org.luaj.vm2.lib.*;

public class RenderModule extends ScriptModule {
    @Override
    public LuaValue call(LuaValue modname, LuaValue env) {
        final LuaValue library = tableOf();

        library.set("rect", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                // Arguments 2 to 7 are x, y, width, height, corner radius and color in the order
                // RectHelper uses for roundRect, so render:rect(10, 20, 100, 50, 4, c) asks for a
                // 100 by 50 shape at 10, 20.
                RenderUtils.shapes.roundRect((float) args.checkdouble(2), (float) args.checkdouble(3), (float) args.checkdouble(4), (float) args.checkdouble(5), (float) args.checkdouble(6), args.checkint(7));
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
                // start_blur takes no arguments, while end_blur hands its arguments 2 and 3 as
                // floats to BlurUtils.blurRegion.
                BlurUtils.blurRegion((float) args.checkdouble(2), (float) args.checkdouble(3));
                return LuaValue.valueOf(0);
            }
        });
        library.set("text", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                // The arguments are 2 text, 3 font size, 4-5 position and 6 color, in the regular
                // face where the classes below use the bold one.
                Fonts.getFont(args.checkint(3)).drawString(new MatrixStack(), args.checkjstring(2), args.checkdouble(4), args.checkdouble(5), args.checkint(6));
                return LuaValue.valueOf(0);
            }
        });
        // Setting the global lets scripts use render without keeping the value that loading the
        // module returns.
        env.set("render", library);
        return library;
    }
    static class ParseColor extends FourArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4) {
            // Passes its four arguments in order, as ints, to ColorUtils.rgba and returns the
            // packed int.
            return LuaValue.valueOf(ColorUtils.rgba(arg1.toint(), arg2.toint(), arg3.toint(), arg4.toint()));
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
            Entity target = ItemUseModule.getTarget();
            // The pattern match also rejects a null target, so with no target nothing is drawn.
            if(target instanceof LivingEntity living) {
                // Only arguments 1-4 come from Lua. The other sizes are fixed (the face of a skin),
                // and nothing is drawn unless the target is a living entity.
                RenderUtils.shapes.drawTexturedRect(arg1.tofloat(),arg2.tofloat(),8,8,8,8,arg3.tofloat(),arg4.tofloat(),64,64,living.getSkinLocation());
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
            // Arguments 1 to 5 go first, argument 7 fills the sixth float slot, the constant false
            // follows, and argument 6 is passed last as the int.
            RenderUtils.shapes.drawRoundRectTexture(arg1.tofloat(),arg2.tofloat(),arg3.tofloat(),arg4.tofloat(), arg5.tofloat(), arg7.tofloat(), false, arg6.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class WindowWidth extends ZeroArgFunction {

        @Override
        public LuaValue call() {
            // Returns the window's scaled width from getScaledWidth as a Lua number.
            return LuaValue.valueOf(Minecraft.getInstance().getWindow().getScaledWidth());
        }
    }
    static class WindowHeight extends ZeroArgFunction {

        @Override
        public LuaValue call() {
            return LuaValue.valueOf(Minecraft.getInstance().getWindow().getScaledHeight());
        }
    }
    static class DrawText extends FiveArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5) {
            // Argument 1 becomes the text through toString, so any Lua value prints, and argument
            // 2 picks the bold font size; DrawTextShadow takes the same arguments.
            Fonts.bold(arg2.toint()).drawString(new MatrixStack(), arg1.toString(), arg3.tofloat(), arg4.tofloat(), arg5.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class DrawTextShadow extends FiveArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3, LuaValue arg4, LuaValue arg5) {
            Fonts.bold(arg2.toint()).drawShadow(new MatrixStack(), arg1.toString(), arg3.tofloat(), arg4.tofloat(), arg5.toint());
            return LuaValue.valueOf(0);
        }
    }
    static class TextWidth extends TwoArgFunction {

        @Override
        public LuaValue call(LuaValue arg1, LuaValue arg2) {
            // Measures argument 1 in the bold font of size argument 2, matching what DrawText
            // draws.
            return LuaValue.valueOf(Fonts.bold(arg2.toint()).getWidth(arg1.toString()));
        }
    }
}
