/*
 * Render module that, on each update event, overwrites the local player's yaw and pitch with
 * RandomUtil.lerp results, the pitch target being mc.player.clamp of mc.getPitch() minus 10;
 * enabling and disabling do nothing.
 */
package brinelin;

@ModuleInfo(name = "BetterMinecraft", category = Category.Render)
public class BetterMinecraft extends Module {


    public BetterMinecraft() {
        addSettings();

    }

    @Override
    public void onEnable() {

    }

    @Override
    public void onDisable() {

    }

    float yawOffset;
    float pitchOffset;

    @Override
    public void onEvent(Event event) {
        if (event instanceof UpdateEvent) {
            mc.player.rotationYaw = RandomUtil.lerp(mc.player.rotationYaw, mc.player.prevRotationYaw, 0);
            mc.player.rotationPitch = RandomUtil.lerp(mc.player.rotationPitch, mc.player.clamp(mc.getPitch() - 10), 1);
        }
    }
}
