/*
 * Draws where ender pearls will go. In the world pass it steps each pearl's motion forward tick by
 * tick and draws the path as coloured line segments. In the HUD pass it repeats the same
 * simulation to find the landing point, projects it to the screen and draws a badge with the
 * remaining flight time and an arc. Each simulation step adds the current motion to the position
 * and only then applies drag and gravity through simulateMotion. A step ends the run when a block
 * ray between the previous and new positions hits, or when the height reaches 0 or below.
 */
package brinelin;

import org.joml.Vector2d;
import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "Pearl Prediction", category = Category.Render, description = "Рисует куда приземлится перка")
public class PearlPrediction extends Module {

    @Override
    public void onEvent(Event event) {
        // Translating by the negative renderer position lets vertices be given in world
        // coordinates. Depth testing is off, so the path stays visible through blocks.
        if (event instanceof RenderEvent && ((RenderEvent) event).isWorldPass()) {
            GlState.pushMatrix();
            GlState.translated(-mc.getGameRenderer().getX(), -mc.getGameRenderer().getY(), -mc.getGameRenderer().getZ());

            GlState.disableLighting();
            GlState.disableFog();
            GlState.disableDepthTest();
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GlState.lineWidth(2f);
            // GL_LINES takes vertices in pairs, and drawTrajectory adds exactly two per step, so
            // all pearls share one batch; begin must come before the loop and end/draw after it.
            builder.begin(GL11.GL_LINES, DefaultVertexFormats.POSITION_COLOR);
            for (Entity e : mc.world.getEntities()) {
                if (e instanceof EnderPearl pearl) {
                    drawTrajectory(pearl);
                }
            }
            builder.end();
            VertexUploader.draw(builder);

            // Restores the lighting, fog and depth states turned off above; popMatrix undoes the
            // camera translation.
            GlState.enableDepthTest();
            GlState.enableFog();
            GlState.enableLighting();
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GlState.popMatrix();
        }
        // The HUD pass simulates each pearl again on its own instead of reusing the world-pass
        // results.
        if (event instanceof RenderEvent r2d && ((RenderEvent) event).isHudPass()) {
            for (Entity e : mc.world.getEntities()) {
                if (e instanceof EnderPearl pearl) {
                    drawLanding(pearl);
                }
            }
        }
    }

    private double interpolate(double previousPos, double currentPos, float partialTicks) {
        return -(previousPos + ((currentPos - previousPos) * partialTicks));
    }

    private Vec3d predictLanding(EnderPearl pearl) {
        Vec3d pearlPosition = pearl.getPos().add(0, 0, 0);
        Vec3d pearlMotion = pearl.getMotion();
        Vec3d lastPosition = pearlPosition;
        for (int i = 0; i <= 300; i++) {
            lastPosition = pearlPosition;
            pearlPosition = pearlPosition.add(pearlMotion);
            pearlMotion = simulateMotion(pearl, pearlMotion);
            if (hitsBlock(pearlPosition.add(0, 1, 0), lastPosition.add(0, 1, 0)) || pearlPosition.y <= 0) {
                break;
            }
        }
        return pearlPosition;
    }

    /**
     * Runs at most 151 steps. The collision check comes before the vertices are emitted, so the
     * segment that crosses into a block is never drawn. Both ends of the ray are raised by 1
     * before the test.
     */
    private void drawTrajectory(EnderPearl pearl) {
        Vec3d pearlPosition = pearl.getPos().add(0, 0, 0);
        Vec3d pearlMotion = pearl.getMotion();
        Vec3d lastPosition = pearlPosition;
        for (int i = 0; i <= 150; i++) {
            lastPosition = pearlPosition;
            pearlPosition = pearlPosition.add(pearlMotion);
            pearlMotion = simulateMotion(pearl, pearlMotion);
            if (hitsBlock(pearlPosition.add(0, 1, 0), lastPosition.add(0, 1, 0)) || pearlPosition.y <= 0) {
                break;
            }
            // Passing the step index gives a colour gradient along the path.
            float[] colors = getColor(i);
            builder.pos(lastPosition.x, lastPosition.y, lastPosition.z).color(colors[0], colors[1], colors[2], 1.0f).endVertex();
            builder.pos(pearlPosition.x, pearlPosition.y, pearlPosition.z).color(colors[0], colors[1], colors[2], 1.0f).endVertex();
        }
    }

    Texture locationTexture = new Texture("brinelin/images/location.png");

    private void drawLanding(EnderPearl pearl) {
        Vec3d pearlPosition = pearl.getPos();
        Vec3d pearlMotion = pearl.getMotion();
        Vec3d lastPosition = pearlPosition;
        // Counts completed steps before a collision, so it ranges from 0 to 151.
        float ticks = 0;
        for (int i = 0; i <= 150; i++) {
            lastPosition = pearlPosition;
            pearlPosition = pearlPosition.add(pearlMotion);
            pearlMotion = simulateMotion(pearl, pearlMotion);
            if (hitsBlock(pearlPosition.add(0, 1, 0), lastPosition.add(0, 1, 0)) || pearlPosition.y <= 0) {
                break;
            }
            ticks++;
        }

        // One step is one 50 ms tick: 30 ticks give 30 * 50 / 1000 = 1.5 seconds.
        double t = ticks * 50.0f / 1000.0;
        // The first frame that sees a pearl stores its total predicted flight time on it, and
        // later frames measure against that value.
        if (pearl.getTime() == 0) pearl.setTime(t);

        // Sweep angle is the share of the stored time that remains: stored 1.5 s with 0.75 s left
        // gives 180 degrees. The zero check covers a pearl whose stored time stayed 0 because it
        // hit on the first step.
        float a = pearl.getTime() == 0 ? 0 : (float) (t / pearl.getTime() * 360f);
        Vector2d ndc = ProjectionUtil.project(pearlPosition.x, pearlPosition.y, pearlPosition.z);
        // When project returns null, no badge is drawn for this pearl.
        if (ndc != null) {
            // Moves the badge 30 pixels above the projected landing point.
            ndc.y -= 30;
            GL11.glPushMatrix();
            GL11.glTranslatef((float) ndc.x, (float) ndc.y + 3f, 0.0f);

            // Rounds to one decimal, so 1.46 becomes 1.5.
            double t1 = Math.round(t * 10) / 10.0d;
            float wid = Fonts.fonts[17].getWidth(t1 + " сек.") + 5f;
            RenderUtils.rounded.drawRoundedRectCorners(-wid / 2f, 3, wid, 10, new CornerRadius(4),200);

            Fonts.fonts[17].drawString(new MatrixStack(), t1 + " сек.", 0, 6, ThemeColors.textColor);

            // A full background ring is drawn first. The coloured arc then spans from 90 - a/2 to
            // 90 + a/2 degrees, centred on 90; for a = 180 that is 0 to 180.
            RenderUtils.rounded.drawArc(0, -12.5f + 0.5f, 0, 361f, 9, 1, true, ThemeColors.background);
            RenderUtils.rounded.drawArc(0, -12.5f + 0.5f, -a / 2f + 90, a / 2f + 90, 8, 1, false, Theme.current::getColor);

            HudUtil.drawItemStack(new ItemStack(Items.ENDER_PEARL), -8.5f, -20.5f, false,false, 1);
            GL11.glPopMatrix();
        }

    }

    /**
     * Scales motion by the in-water factor when the pearl is in water and by the air factor
     * otherwise, then subtracts the pearl's gravity from y unless gravity is off.
     */
    private Vec3d simulateMotion(EnderPearl pearl, Vec3d originalPearlMotion) {
        Vec3d pearlMotion = originalPearlMotion;
        if (pearl.isInWater()) {
            pearlMotion = pearlMotion.scale(0.800000011920929);
        } else {
            pearlMotion = pearlMotion.scale(0.9900000095367432);
        }
        if (!pearl.hasNoGravity()) {
            pearlMotion.y -= pearl.getGravity();
        }
        return pearlMotion;
    }

    private boolean hitsBlock(Vec3d pearlPosition, Vec3d lastPosition) {
        // Only block colliders count and fluids are ignored, so a path through water is not cut
        // short.
        RayTraceContext rayTraceContext = new RayTraceContext(lastPosition, pearlPosition, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, mc.player);
        BlockHitResult blockHitResult = mc.world.rayTraceBlocks(rayTraceContext);
        return blockHitResult.getType() == RayTraceResult.Type.BLOCK;
    }

    /**
     * getRGBColorComponents drops the alpha and returns red, green and blue as floats from 0 to 1.
     */
    private float[] getColor(int index) {
        int color = Theme.current.getColor(index * 10);
        return new java.awt.Color(color).getRGBColorComponents(null);
    }
}
