// Stand-in for the game's renderer: the field of view, the first-person item renderer with its equip animation, the camera, and the projection and view matrices of the last world pass.
package brinelin;

public class GameRenderer {
    public final Matrix4f projection = new Matrix4f(), view = new Matrix4f();

    public double getFOVModifier(Entity entity, float partialTicks, boolean useFovSetting) {
        return Minecraft.getInstance().gameSettings.fov;
    }

    public final CameraController camera = Minecraft.getInstance().getRenderManager().camera;

    public CameraController getActiveRenderInfo() {
        return camera;
    }

    /** The camera's orientation, which turns a quad drawn in its own plane to face the camera. */
    public Quaternion getRotation() {
        return Minecraft.getInstance().getRenderManager().getCameraOrientation();
    }

    public double getX() {
        return camera.getPosition().x;
    }

    public double getY() {
        return camera.getPosition().y;
    }

    public double getZ() {
        return camera.getPosition().z;
    }

    public final FirstPersonRenderer itemRenderer = new FirstPersonRenderer();

    public static class FirstPersonRenderer {
        /** How far each hand's item is raised (1 = fully shown). */
        public float equippedProgressMainHand = 1, equippedProgressOffHand = 1;

        /** The hand's item is lowered and raised again, as after a switch. */
        public void resetEquippedProgress(Hand hand) {
            if (hand == Hand.MAIN_HAND) equippedProgressMainHand = 0;
            else equippedProgressOffHand = 0;
        }
    }
}
