// Stand-in for the game's texture location under the name the project's files give it: a resource location.
package brinelin;

public class Texture extends ResourceLocation {
    public Texture(String location) {
        super(location);
    }
}
