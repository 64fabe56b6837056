// Stand-in for the game's sound event: the name of a sound.
package brinelin;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getSoundName() {
        return name;
    }
}
