// Stand-in for the game's world renderer: sets up the camera, a perspective projection and the view, draws the sky, the ground, changed blocks and entities, and posts the position and world render events.
package brinelin;

import org.lwjgl.opengl.GL11;

import java.util.Map;

public class WorldRenderer {
    public static void renderWorld(Minecraft mc, float partialTicks) {
        CameraController camera = mc.getRenderManager().camera;
        Entity viewEntity = mc.getRenderViewEntity();
        PointOfView pov = mc.gameSettings.getPointOfView();
        camera.setup(mc.world, viewEntity, pov != PointOfView.FIRST_PERSON, pov == PointOfView.THIRD_PERSON_FRONT, partialTicks);
        Quaternion orientation = camera.getRotation().copy();
        orientation.conjugate();
        mc.getRenderManager().setCameraOrientation(orientation);
        GameRenderer renderer = mc.getGameRenderer();
        MainWindow window = mc.getMainWindow();
        renderer.projection.identity().perspective((float) Math.toRadians(renderer.getFOVModifier(viewEntity, partialTicks, true)), window.getWidth() / (float) window.getHeight(), 0.05F, 512);
        // The camera's rotation looks along +z with +x to the left; OpenGL's eye looks along -z with +x to the right.
        renderer.view.identity().rotateY((float) Math.PI).rotate(camera.getRotation().q);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadMatrixf(renderer.projection.get(new float[16]));
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        if (Client.moduleManager.getModule(Environment.class).enabled) Environment.render(viewStack(renderer), partialTicks);
        GL11.glDepthMask(true);
        GlStateManager.disableTexture2D();
        Vec3d cam = camera.getPosition();
        drawTerrain(mc.world, viewStack(renderer), cam);
        IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
        for (Entity entity : mc.world.getAllEntities()) {
            if (entity == viewEntity && !camera.isThirdPerson()) continue;
            double x = MathHelper.lerp(partialTicks, entity.lastTickPosX, entity.posX) - cam.x;
            double y = MathHelper.lerp(partialTicks, entity.lastTickPosY, entity.posY) - cam.y;
            double z = MathHelper.lerp(partialTicks, entity.lastTickPosZ, entity.posZ) - cam.z;
            mc.getRenderManager().renderEntityStatic(entity, x, y, z, entity.rotationYaw, partialTicks, viewStack(renderer), buffer, 15728880);
        }
        GlStateManager.enableTexture2D();
        GL11.glLoadMatrixf(renderer.view.get(new float[16]));
        Client.call(new PositionEvent(true));
        Client.call(new RenderEvent(RenderEvent.Pass.WORLD, new MatrixStack(), partialTicks, window));
        Client.call(new PositionEvent(false));
        GL11.glLoadIdentity();
        Client.call(new RenderEvent(RenderEvent.Pass.POST_WORLD, new MatrixStack(), partialTicks, window));
    }

    /** A matrix stack holding the view: world offsets from the camera go in. */
    private static MatrixStack viewStack(GameRenderer renderer) {
        MatrixStack stack = new MatrixStack();
        stack.getLast().set(renderer.view);
        return stack;
    }

    /** The stone ground as one quad at its top, and each changed solid block as a cube. */
    private static void drawTerrain(ClientWorld world, MatrixStack view, Vec3d cam) {
        BufferBuilder buffer = Tessellator.getInstance().getBuffer();
        buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
        float g = (float) (ClientWorld.GROUND - cam.y);
        float[][] ground = {{-256, -256}, {-256, 256}, {256, 256}, {256, -256}};
        for (float[] c : ground) buffer.pos(view.getLast(), (float) (c[0] - cam.x), g, (float) (c[1] - cam.z)).color(0.35F, 0.35F, 0.35F, 1).endVertex();
        Tessellator.getInstance().draw();
        IRenderTypeBuffer.Impl cubes = new IRenderTypeBuffer.Impl();
        for (Map.Entry<BlockPos, BlockState> e : world.getChangedBlocks().entrySet()) {
            if (!e.getValue().getBlock().isSolid()) continue;
            BlockPos p = e.getKey();
            view.push();
            view.translate(p.getX() - cam.x, p.getY() - cam.y, p.getZ() - cam.z);
            new ModelRenderer(0, 0, 0, 16, 16, 16, 0, 0, 0, 0).render(view, cubes.getBuffer(RenderType.solid()), 0, 0, 0.5F, 0.5F, 0.5F, 1);
            view.pop();
        }
        cubes.finish();
    }
}
