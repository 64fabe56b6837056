package brinelin;

import org.luaj.vm2.*;
import org.luaj.vm2.lib.*;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.CoerceLuaToJava;

public class PlayerLibrary extends LibraryFunction {

    @Override
    public LuaValue call(LuaValue modname, LuaValue env)
    {
        LuaValue library = createTable();

        library.set("get_rotation", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return CoerceJavaToLua.coerce(new Vec2(
                        Minecraft.player.rotationYaw,
                        Minecraft.player.rotationPitch
                ));
            }
        });

        library.set("get_head_rotation", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return CoerceJavaToLua.coerce(new Vec2(
                        Minecraft.player.rotationYawHead,
                        Minecraft.player.rotationPitchHead
                ));
            }
        });

        library.set("set_rotation", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Vec2 vec = (Vec2)CoerceLuaToJava.coerce(va.arg(2), Vec2.class);

                Minecraft.player.rotationYaw = vec.getX();
                Minecraft.player.rotationPitch = vec.getY();

                return valueOf(0);
            }
        });

        library.set("set_rotation_head", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Vec2 vec = (Vec2)CoerceLuaToJava.coerce(va.arg(2), Vec2.class);

                Minecraft.player.rotationYawHead = vec.getX();
                Minecraft.player.rotationPitchHead = vec.getY();

                return valueOf(0);
            }
        });

        library.set("get_forward", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.moveForward);
            }
        });

        library.set("get_strafe", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.moveStrafing);
            }
        });

        library.set("set_motion", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                MoveUtil.setSpeed(va.tofloat(2));

                return valueOf(0);
            }
        });

        library.set("add_velocity", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Vec3 vec = (Vec3)CoerceLuaToJava.coerce(va.arg(2), Vec3.class);

                Minecraft.player.motion = Minecraft.player.motion.add(vec.getX(), vec.getY(), vec.getZ());

                return valueOf(0);
            }
        });

        library.set("set_velocity", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Minecraft.player.motion = new Vec3d(va.tofloat(2), va.tofloat(3), va.tofloat(4));

                return valueOf(0);
            }
        });

        library.set("get_velocity", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return CoerceJavaToLua.coerce(new Vec3(Minecraft.player.motion));
            }
        });

        library.set("jump", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Minecraft.player.jump();

                return valueOf(0);
            }
        });

        library.set("on_ground", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isOnGround());
            }
        });

        library.set("get_position", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return CoerceJavaToLua.coerce(new Vec3(Minecraft.player.getPositionVec()));
            }
        });

        library.set("set_position", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Vec3 vec = (Vec3)CoerceLuaToJava.coerce(va.arg(2), Vec3.class);

                Minecraft.player.setPosition(vec.getX(), vec.getY(), vec.getZ());

                return valueOf(0);
            }
        });

        library.set("get_hurt", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.hurtTime);
            }
        });

        library.set("swing_arm", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                if (Minecraft.player != null)
                {
                    // the numeric argument selects which hand swings
                    if (va.toint(2) == 341)
                         Minecraft.player.swingArm(Hand.MAIN_HAND);

                    if (va.toint(2) == 351)
                        Minecraft.player.swingArm(Hand.OFF_HAND);
                }

                return valueOf(0);
            }
        });

        library.set("get_health", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.getHealth());
            }
        });

        library.set("get_cooldown", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.getCooledAttackStrength(1F));
            }
        });

        library.set("get_max_health", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.getMaxHealth());
            }
        });

        library.set("get_prev_position", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return CoerceJavaToLua.coerce(new Vec3((float)Minecraft.player.prevPosX, (float)Minecraft.player.prevPosY, (float)Minecraft.player.prevPosZ));
            }
        });

        library.set("is_moving", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(MoveUtil.isMoving());
            }
        });

        library.set("is_hand_active", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isHandActive());
            }
        });

        library.set("ticks_existed", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.ticksExisted);
            }
        });

        library.set("is_swimming", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isSwimming());
            }
        });

        library.set("is_collided_vertical", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isCollidedVertically);
            }
        });

        library.set("is_collided_horizontal", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isCollidedHorizontally);
            }
        });

        library.set("get_eye_height", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.getEyeHeight());
            }
        });

        library.set("set_flying", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Minecraft.player.capabilities.isFlying = va.toboolean(2);

                return valueOf(0);
            }
        });

        library.set("send_chat", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Minecraft.player.sendChatMessage(va.tojstring(2));

                return valueOf(0);
            }
        });

        library.set("is_on_ladder", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isOnLadder());
            }
        });

        library.set("is_ridding_horse", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isRidingHorse());
            }
        });

        library.set("is_elytra_flying", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isElytraFlying());
            }
        });

        library.set("get_fall_distance", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.fallDistance);
            }
        });

        library.set("is_in_water", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isInWater());
            }
        });

        library.set("is_in_lava", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.isInLava());
            }
        });

        library.set("is_in_web", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                return valueOf(Minecraft.player.inWeb);
            }
        });

        library.set("get_rotation_for", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs va)
            {
                Vec3d vec = (new Vec3d(0, 0, va.checkdouble(2))).rotatePitch((float)-Math.toRadians(Minecraft.player.rotationPitch)).rotateYaw((float)-Math.toRadians(Minecraft.player.rotationYaw));

                return CoerceJavaToLua.coerce(new Vec3((float)vec.x, (float)vec.y, (float)vec.z));
            }
        });

        env.set("player", library);

        return library;
    }
}
