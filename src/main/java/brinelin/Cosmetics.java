/*
 * Declares a Render module with a hat type choice and add-on toggles, private helpers that set up
 * and restore GL state for drawing in world coordinates, and a static method that builds a
 * direction vector from a yaw.
 */
package brinelin;

import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "Cosmetics", category = Category.Render, description = "Реальная китайская шляпа")
public class Cosmetics extends Module {
    public static final ModeSetting hatType = new ModeSetting("Тип шляпы", "Шляпа", "Шляпа", "Нимб");
    public static final MultiSetting addons = new MultiSetting("Что добавить?",
            new BooleanSetting("Спасательный круг", false),
            new BooleanSetting("Юбка", false));

    public static float hatOffsetX, hatOffsetY;


    public Cosmetics() {
        addSettings(hatType, addons);
    }

    /**
     * Must be paired with restoreHatRender, which pops the matrix pushed here; translating by the
     * view entity's negated position lets later vertices be given in world coordinates.
     */
    private void setupHatRender() {
        GlState.pushMatrix();
        GlState.disableLighting();
        GlState.setDepthMask(false);
        GlState.disableCull();
        GlState.shadeModel(GL11.GL_SMOOTH);
        GlState.enableBlend();
        GlState.disableAlpha();
        GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);
        GlState.translate(-Minecraft.instance.getRenderManager().viewEntity.getPositionVector().getX(), -Minecraft.instance.getRenderManager().viewEntity.getPositionVector().getY(), -Minecraft.instance.getRenderManager().viewEntity.getPositionVector().getZ());
    }

    private void restoreHatRender() {
        GlState.enableLighting();
        GlState.enableCull();
        GlState.enableAlphaTest();
        GlState.enableDepth();
        GlState.setDepthMask(true);
        GlState.popMatrix();
    }

    @Override
    public void onEvent(Event event) {
        if(Minecraft.instance.player == null || Minecraft.instance.world == null)   return;
        if (event instanceof MotionEvent e) {
            if(!e.isPre()) return;

        }
    }
    /**
     * Yaw is converted from degrees to radians; since the pitch terms use 0, f2 is 0 and f3 is 1,
     * so the result is (0, 1, 0) for any yaw.
     */
    public static Vec3d getHatVector(float yaw) {
        float f = MathHelper.sin(-yaw * 0.017453292F - (float)Math.PI);
        float f1 = MathHelper.cos(-yaw * 0.017453292F - (float)Math.PI);
        float f2 = -MathHelper.sin(0.0F);
        float f3 = MathHelper.cos(0.0F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }

}
