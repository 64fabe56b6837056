package brinelin;

import java.awt.Color;
import java.util.HashMap;

import org.joml.Vector4i;
import org.lwjgl.opengl.GL11;

/**
 * Draws one on-screen arrow per living entity around the crosshair, each pointing toward that
 * entity's horizontal position relative to the camera.
 */
@ModuleInfo(name = "Arrows", category = Category.Render, description = "Рисует стрелки к энтити вокруг прицела")
public class Arrows extends Module {
    public static BooleanSetting render3D = new BooleanSetting("Рендерить в 3д", false);

    public static NumberSetting radius = new NumberSetting("Радиус", 50F, 25F, 150F, 0.1F);
    public static NumberSetting radiusSprint = new NumberSetting("Радиус при спринте", 100F, 25F, 150F, 0.1F);
    public static NumberSetting radiusMenu = new NumberSetting("Радиус в меню", 130F, 25F, 150F, 0.1F);

    public Arrows() {
        addSettings(render3D, radius, radiusSprint, radiusMenu);
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof RenderEvent) {
            RenderEvent render = (RenderEvent) event;

            if (render.shouldRender()) {
                drawArrows(render);
            }
        }
    }

    float currentRadius = 50;

    float angle = 0;

    float prevX = 0, prevY = 0;
    HashMap<Entity, Arrow> arrows = new HashMap<Entity, Arrow>();

    private void drawArrows(RenderEvent render) {
        // Runs every frame. Each entity gets its own push/pop matrix pair, so GL transforms never
        // carry over between arrows.
        for (Entity entity : mc.world.getAllEntities()) {
            if (entity == mc.player || !entity.isAlive()) continue;
            if (entity instanceof LivingEntity) {
                LivingEntity living = (LivingEntity) entity;

                // Interpolates between last tick and the current position by partial ticks so
                // arrows move smoothly between ticks. The result is relative to the camera, not
                // the player.
                double x = ((entity.lastTickPosX + (entity.getPosX() - entity.lastTickPosX) * mc.getRenderPartialTicks())) - mc.getRenderManager().info.getProjectedView().getX();
                double z = ((entity.lastTickPosZ + (entity.getPosZ() - entity.lastTickPosZ) * mc.getRenderPartialTicks())) - mc.getRenderManager().info.getProjectedView().getZ();

                // The constant is π/180, converting the player's yaw from degrees to radians.
                float cos = MathHelper.cos(mc.player.rotationYaw * 0.017453292519943295);
                float sin = MathHelper.sin(mc.player.rotationYaw * 0.017453292519943295);
                // Rotates the offset into the player's view frame, so that atan2 gives the screen
                // angle. Screen y grows downward, so positive angles point below centre.
                double rotY = -(z * cos - x * sin);
                double rotX = -(x * cos + z * sin);

                float rotation = (float) (Math.atan2(rotY, rotX) * 180 / Math.PI);

                // Moves halfway toward the new angle each frame to smooth the swing. The value is
                // stored on the entity, so it persists between frames.
                living.yawOffset = MathHelper.lerp(0.5F, living.yawOffset, rotation);

                boolean menuOpened = mc.currentScreen != null && (mc.currentScreen instanceof ContainerScreen || mc.currentScreen instanceof CraftingScreen);
                float targetRadius = radius.getValue();

                // Priority order: an open container or inventory overrides sprinting, which
                // overrides the base radius.
                if (mc.player.isSprinting()) targetRadius = radiusSprint.getValue();

                if (menuOpened) targetRadius = radiusMenu.getValue();

                // The radius is shared by all arrows and is stepped once per entity, so the more
                // entities there are, the faster it converges within a frame.
                currentRadius = Animation.approach(currentRadius, targetRadius, render.partialTicks);

                // Example: radius 50, angle 0, scaled width 480 gives x2 = 50 + 240 +
                // Crosshair.offsetX.
                double x2 = currentRadius * MathHelper.cos(Math.toRadians(living.yawOffset)) + render.window.getScaledWidth() / 2F + Crosshair.offsetX;
                double y2 = currentRadius * MathHelper.sin(Math.toRadians(living.yawOffset)) + render.window.getScaledHeight() / 2F + Crosshair.offsetY;

                GlStateManager.pushMatrix();
                GlStateManager.disableBlend();

                if (render3D.getValue()) {
                    GlStateManager.translatef(mw.getWidth() / 2f, mw.getHeight() / 2f, 0);
                    // Tilts the ring about mw's midpoint by pitch + 90, clamped to ±60 degrees. A
                    // pitch of 0 gives 60; looking 45° down gives 45.
                    GlStateManager.rotatef(MathHelper.clamp(-mc.player.rotationPitch + 90, -60, 60), 1, 0, 0);
                    GlStateManager.translatef(-mw.getWidth() / 2f, -mw.getHeight() / 2f, 0);
                }

                GlStateManager.translated(x2, y2, 0);

                GlStateManager.rotatef(living.yawOffset, 0, 0, 1);

                float width = 15;
                RenderSystem.enableBlend();
                // The arrow writes no depth, so later draws are not hidden behind it.
                RenderSystem.depthMask(false);
                RenderSystem.disableAlphaTest();
                RenderSystem.shadeModel(GL11.GL_SMOOTH);
                RenderSystem.enableCull();
                RenderSystem.enableDepthTest();
                // Colour is added weighted by source alpha, and the destination alpha is kept.
                RenderSystem.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
                RenderUtils.draw.drawTexture(arrowImage, -width / 2f, -width / 2f, width, width, Client.friends.contains(entity.getScoreboardName()) ? new Vector4i(Color.GREEN.getRGB()) : new Vector4i(ColorUtils.rgba(255, 255, 255, 200)));

                // Undoes the arrow rotation and translation so the label is placed in the
                // unrotated frame.
                GlStateManager.rotatef(-living.yawOffset, 0, 0, 1);
                GlStateManager.translated(-x2, -y2, 0);

                // The label sits 14 units closer to the centre than the arrow.
                x2 = (currentRadius - 14) * MathHelper.cos(Math.toRadians(living.yawOffset)) + render.window.getScaledWidth() / 2F + Crosshair.offsetX;
                y2 = (currentRadius - 14) * MathHelper.sin(Math.toRadians(living.yawOffset)) + render.window.getScaledHeight() / 2F + Crosshair.offsetY;

                GlStateManager.translated(x2, y2, 0);

                // Distance is rounded to two decimals, so 12.3456 is shown as 12.35.
                Fonts.fonts[15].drawString(render.matrices, "" + Math.round(mc.player.getDistance(entity) * 100f) / 100.0, 0, 0, -1);

                GlStateManager.disableBlend();
                RenderSystem.depthMask(true);
                GlStateManager.popMatrix();
            }
        }
    }

    ResourceLocation arrowImage = new ResourceLocation("brinelin/images/arrow.png");

    class Arrow {
        public float x, y;
        public Entity entity;

        float radius = 50;

        float rotation = 0;

        public Arrow(float x, float y, Entity entity) {
            this.x = x;
            this.y = y;
            this.entity = entity;
        }

        Timer timer = new Timer();

        public void draw(RenderEvent render) {
            double x = ((entity.lastTickPosX + (entity.getPosX() - entity.lastTickPosX) * mc.getRenderPartialTicks())) - mc.getRenderManager().info.getProjectedView().getX();
            double z = ((entity.lastTickPosZ + (entity.getPosZ() - entity.lastTickPosZ) * mc.getRenderPartialTicks())) - mc.getRenderManager().info.getProjectedView().getZ();

            double cos = MathHelper.cos(mc.player.rotationYaw * 0.017453292519943295);
            double sin = MathHelper.sin(mc.player.rotationYaw * 0.017453292519943295);
            double rotY = -(z * cos - x * sin);
            double rotX = -(x * cos + z * sin);

            rotation = (float) (Math.atan2(rotY, rotX) * 180 / Math.PI);

            radius = Animation.approach(radius, mc.player.isSprinting() ? 70 : 50, 2F);

            double x2 = radius * MathHelper.cos(Math.toRadians(rotation)) + render.window.getScaledWidth() / 2F;
            double y2 = radius * MathHelper.sin(Math.toRadians(rotation)) + render.window.getScaledHeight() / 2F;

            GlStateManager.pushMatrix();
            GlStateManager.enableBlend();

            GlStateManager.translated(x2, y2, 0);

            GlStateManager.rotatef(rotation + 90, 0, 0, 1);

            float width = 20;
            RenderUtils.draw.drawTexture(arrowImage, -width / 2f, -width / 2f, width, width,
                    Client.friends.contains(entity.getScoreboardName()) ? new Vector4i(Color.GREEN.getRGB()) : new Vector4i(Client.themeManager.getTheme().getColor(0), Client.themeManager.getTheme().getColor(0), Client.themeManager.getTheme().getColor(90), Client.themeManager.getTheme().getColor(90)));

            GlStateManager.rotatef(-rotation - 90, 0, 0, 1);
            GlStateManager.translated(-x2, -y2, 0);

            x2 = (radius - 10) * MathHelper.cos(Math.toRadians(rotation)) + render.window.getScaledWidth() / 2F;
            y2 = (radius - 10) * MathHelper.sin(Math.toRadians(rotation)) + render.window.getScaledHeight() / 2F;

            GlStateManager.translated(x2, y2, 0);

            Fonts.fonts[15].drawString(render.matrices, "" + Math.round(mc.player.getDistance(entity) * 100f) / 100.0, 0, 0, -1);

            GlStateManager.popMatrix();
        }
    }
}
