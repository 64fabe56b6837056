package brinelin;

/**
 * The camera follows the player's rotation smoothly instead of at once.
 */
@ModuleInfo(name = "SmoothCamera", category = Category.Render, description = "Плавная камера")
public class SmoothCamera extends Module {
    public static final NumberSetting speed = new NumberSetting("Скорость", 0.3F, 0.05F, 1, 0.05F);
    /** Set while the smoothed rotation follows the player (from the first tick with the module on). */
    public static boolean active;
    private static float yaw, pitch, prevYaw, prevPitch;

    public SmoothCamera() {
        addSettings(speed);
    }

    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent && mc.player != null) {
            if (!active) {
                yaw = prevYaw = mc.player.rotationYaw;
                pitch = prevPitch = mc.player.rotationPitch;
                active = true;
            }
            prevYaw = yaw;
            prevPitch = pitch;
            yaw += (mc.player.rotationYaw - yaw) * speed.getValue();
            pitch += (mc.player.rotationPitch - pitch) * speed.getValue();
        }
    }

    @Override
    protected void onDisable() {
        active = false;
    }

    public static float smoothYaw(float partialTicks) {
        return MathHelper.lerp(partialTicks, prevYaw, yaw);
    }

    public static float smoothPitch(float partialTicks) {
        return MathHelper.lerp(partialTicks, prevPitch, pitch);
    }
}
