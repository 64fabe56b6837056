package brinelin;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import java.io.BufferedInputStream;

/** Plays the client's sounds (WAV files under /assets/minecraft/brinelin/sounds/). */
public class SoundUtil {
    /** A clip opened on the sound at the volume (0 to 1), not started yet. */
    public static Clip load(String name, float volume) {
        try (AudioInputStream stream = AudioSystem.getAudioInputStream(new BufferedInputStream(
                SoundUtil.class.getResourceAsStream("/assets/minecraft/brinelin/sounds/" + name)))) {
            Clip clip = AudioSystem.getClip();
            clip.open(stream);
            ((FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN)).setValue(20F * (float) Math.log10(volume));
            return clip;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot play sound " + name, e);
        }
    }

    public static Clip play(String name, float volume) {
        Clip clip = load(name, volume);
        clip.start();
        return clip;
    }
}
