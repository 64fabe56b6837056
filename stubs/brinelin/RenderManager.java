// Stand-in for the game's entity render dispatcher: the entity the view is rendered from, and its camera.
package brinelin;

public class RenderManager {
    public Entity viewEntity;
    private final Camera camera = new Camera(this);

    public Camera getCamera() {
        return camera;
    }
}
