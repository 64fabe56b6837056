package brinelin;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** Lua scripts from the scripts folder: each a module that calls the player, setting, utils, vector, world and render libraries. */
class ScriptTest extends GameTestBase {
    /** Writes the script into a new scripts folder and loads it the way the client's start loads its folder. */
    static Module load(String name, String code) throws Exception {
        Path folder = Files.createTempDirectory("scripts");
        Files.writeString(folder.resolve(name + ".lua"), code);
        Client.moduleManager.loadScripts(folder.toFile());
        return Client.moduleManager.getModule(name);
    }

    /** What the scripts print while the action runs, one line each, without the logger's prefix. */
    static String[] printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString().replace("log from script ", "").split("\n");
    }

    @Test
    void playerLibraryReadsThePlayer() throws Exception {
        Module script = load("PlayerRead", """
                function on_update()
                    local r, h, p, q = player:get_rotation(), player:get_head_rotation(), player:get_position(), player:get_prev_position()
                    print(r:getX(), r:getY(), h:getX(), h:getY(), player:get_forward(), player:get_strafe(), player:on_ground(), p:getX(), q:getX(),
                        player:get_hurt(), player:get_health(), player:get_max_health(), player:get_cooldown(), player:is_moving(), player:is_hand_active(),
                        player:ticks_existed(), player:is_swimming(), player:is_collided_vertical(), player:is_collided_horizontal(), player:get_eye_height(),
                        player:is_on_ladder(), player:is_ridding_horse(), player:is_elytra_flying(), player:get_fall_distance(), player:is_in_water(),
                        player:is_in_lava(), player:is_in_web())
                end
                """);
        ClientPlayerEntity p = mc.player;
        mc.tick();
        p.rotationYaw = 45;
        p.rotationPitch = 30;
        p.rotationYawHead = 40;
        p.rotationPitchHead = 20;
        p.setHealth(15);
        mc.gameSettings.keyBindForward.setPressed(true);
        mc.tick();
        mc.gameSettings.keyBindForward.setPressed(false);
        p.setPosition(3.5, 4, 0.5);
        p.ridingEntity = new AbstractHorseEntity(mc.world) {};
        script.setEnabled(true);
        String[] line = printed(mc::tick)[0].split("\t");
        assertArrayEquals(new String[]{"45", "30", "40", "20", "1", "0", "true", "3.5", "3.5", "9", "15", "20", "0.6", "true", "false", "2", "false", "true", "false"},
                java.util.Arrays.copyOf(line, 19));
        assertEquals(1.53, Double.parseDouble(line[19]), 1e-6);
        assertArrayEquals(new String[]{"false", "true", "false", "0", "false", "false", "false"}, java.util.Arrays.copyOfRange(line, 20, 27));

        p.resetCooldown();
        p.ridingEntity = null;
        p.setPosition(0.5, 6, 0.5);
        printed(mc::tick);
        BlockPos at = p.getBlockPos();
        mc.world.setBlockState(at, Blocks.WATER.getDefaultState());
        p.sprinting = true;
        line = printed(mc::tick)[0].split("\t");
        assertEquals("0.4", line[12], "cooldown two ticks after a reset");
        assertArrayEquals(new String[]{"true", "false"}, new String[]{line[16], line[17]}, "swimming, in the air");
        assertTrue(Double.parseDouble(line[23]) > 0, "fall distance");
        assertEquals("true", line[24]);
        for (Block block : new Block[]{Blocks.LAVA, Blocks.COBWEB, Blocks.LADDER}) {
            p.setPosition(0.5, 4, 0.5);
            mc.world.setBlockState(p.getBlockPos(), block.getDefaultState());
            printed(mc::tick);
            line = printed(mc::tick)[0].split("\t");
            assertEquals(block == Blocks.LAVA, Boolean.parseBoolean(line[25]));
            assertEquals(block == Blocks.COBWEB, Boolean.parseBoolean(line[26]));
            assertEquals(block == Blocks.LADDER, Boolean.parseBoolean(line[20]));
            mc.world.setBlockState(p.getBlockPos(), Blocks.AIR.getDefaultState());
        }
    }

    @Test
    void playerLibraryMovesThePlayer() throws Exception {
        Module script = load("PlayerWrite", """
                function on_enable()
                    player:set_rotation(vector:Vector2(90, 10))
                    player:set_rotation_head(vector:Vector2(80, 5))
                    player:set_velocity(1, 2, 3)
                    player:add_velocity(vector:Vector3(1, 1, 1))
                    local v = player:get_velocity()
                    print(v:getX(), v:getY(), v:getZ())
                    local f = player:get_rotation_for(2)
                    print(f:getX(), f:getY(), f:getZ())
                    player:set_motion(0.3)
                    player:jump()
                    player:set_position(vector:Vector3(5, 10, 7))
                    player:swing_arm(341)
                    player:set_flying(true)
                    player:send_chat("hello")
                end
                """);
        ClientPlayerEntity p = mc.player;
        mc.getConnection().sentPackets.clear();
        p.movementInput.moveForward = 1;
        String[] lines = printed(() -> script.setEnabled(true));
        assertEquals("2\t3\t4", lines[0]);
        String[] look = lines[1].split("\t");
        Vec3d expected = new Vec3d(-2 * Math.sin(Math.toRadians(90)) * Math.cos(Math.toRadians(10)), -2 * Math.sin(Math.toRadians(10)), 0);
        assertEquals(expected.x, Double.parseDouble(look[0]), 1e-5);
        assertEquals(expected.y, Double.parseDouble(look[1]), 1e-5);
        assertEquals(0, Double.parseDouble(look[2]), 1e-5);
        assertEquals(90, p.rotationYaw);
        assertEquals(10, p.rotationPitch);
        assertEquals(80, p.rotationYawHead);
        assertEquals(5, p.rotationPitchHead);
        assertEquals(0.3, Math.hypot(p.motion.x, p.motion.z), 1e-6);
        assertEquals(0.42, p.motion.y, 1e-6);
        assertEquals(new Vec3d(5, 10, 7).toString(), p.getPositionVec().toString());
        assertEquals(1, sent(HandSwingC2SPacket.class));
        assertTrue(p.capabilities.isFlying);
        assertTrue(mc.getConnection().sentPackets.stream().anyMatch(packet -> packet instanceof CChatMessagePacket chat && chat.getMessage().equals("hello")));
    }

    @Test
    void scriptSettingsAreTheModulesAndReadBack() throws Exception {
        Module script = load("Settings", """
                category = "Render"
                setting:boolean(module, "Jump", true)
                setting:slider(module, "Speed", 0.5, 0, 1, 0.1)
                setting:mode(module, "Mode", "Fast", {"Slow", "Fast"})
                function on_enable()
                    print(setting:get(module, "Jump"), setting:get(module, "speed"), setting:get(module, "Mode"), setting:get(module, "Missing"))
                end
                """);
        assertEquals(Category.Render, script.category);
        assertEquals(java.util.List.of("Jump", "Speed", "Mode"), script.settings.stream().map(Setting::getName).toList());
        NumberSetting speed = (NumberSetting) script.settings.get(1);
        assertEquals(1, speed.max);
        assertEquals(java.util.List.of("Slow", "Fast"), ((ModeSetting) script.settings.get(2)).modes);
        assertEquals("true\t0.5\tFast\t0", printed(() -> script.setEnabled(true))[0]);
        ((BooleanSetting) script.settings.get(0)).setValue(false);
        ((ModeSetting) script.settings.get(2)).setValue("Slow");
        script.setEnabled(false);
        assertEquals("false\t0.5\tSlow\t0", printed(() -> script.setEnabled(true))[0]);
        mc.displayGuiScreen(new MainScreen(new StringTextComponent("")));
        mc.runFrame();
        assertTrue(((MainScreen) mc.currentScreen).panels.stream().anyMatch(panel -> panel.modules.stream().anyMatch(e -> e.info == script.info)), "listed in the click GUI");
    }

    @Test
    void utilsVectorAndWorldLibraries() throws Exception {
        Module script = load("Utils", """
                function on_enable()
                    world.setTime(6000)
                    local v, w, entities = vector:Vector3(1, 2, 3), vector:Vector2(4, 5), world.getEntities()
                    local first = entities[1]:getPosition()
                    print(utils.getName(), utils.getUid(), utils.currentTimeMillis(), v:getZ(), w:getY(), #entities, entities[2]:getName(), first:getY())
                    utils.setState(module, false)
                end
                """);
        Session session = mc.session;
        mc.session = new Session("Steve", "uid-7", "", "mojang");
        Entity other = new AbstractHorseEntity(mc.world) {};
        mc.world.addEntity(other);
        try {
            long before = System.currentTimeMillis();
            String[] line = printed(() -> script.setEnabled(true))[0].split("\t", 4);
            assertEquals("Steve\tuid-7", line[0] + "\t" + line[1]);
            assertTrue(Double.parseDouble(line[2]) >= before && Double.parseDouble(line[2]) <= System.currentTimeMillis());
            assertEquals("3\t5\t2\t" + other.getName().getString() + "\t4", line[3]);
        } finally {
            mc.session = session;
        }
        assertEquals(6000, mc.world.getDayTime());
        assertFalse(script.enabled, "the script switched its module off");
    }

    @Test
    void renderLibraryDrawsFromTheRenderFunction() throws Exception {
        Module script = load("Render", """
                function on_render()
                    render:rect(10, 10, 40, 40, 0, -65536)
                    render:start_blur()
                    render:rect(0, 0, 90, 90, 0, -1)
                    render:end_blur(8, 1)
                    render:text("Hello", 20, 100, 10, -1)
                end
                """);
        mc.runFrame();
        assertEquals(0, red(6, 30), "nothing drawn while off");
        script.setEnabled(true);
        mc.runFrame();
        assertTrue(red(30, 30) > 200, "the rectangle");
        assertTrue(red(6, 30) > 0, "the blur spreads it in the region drawn between start and end");
        assertEquals(0, red(6, 95), "and nowhere else");
        boolean text = false;
        for (int x = 100; x < 150; x++) for (int y = 10; y < 30; y++) text |= red(x, y) > 200;
        assertTrue(text, "the text");
    }

    static int red(int x, int y) {
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(x, 480 - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return b.get(0) & 255;
    }
}
