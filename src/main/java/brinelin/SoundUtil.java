package brinelin;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import java.io.BufferedInputStream;

/** Plays the client's own sounds (assets/minecraft/brinelin/sounds). */
public class SoundUtil {
    public static void play(String name, float volume) {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(new BufferedInputStream(SoundUtil.class.getResourceAsStream("/assets/minecraft/brinelin/sounds/" + name)))) {
            Clip clip = AudioSystem.getClip();
            clip.open(in);
            if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN))
                ((FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN)).setValue((float) (20 * Math.log10(Math.max(volume, 0.0001f))));
            clip.start();
        } catch (Exception e) {
            Log.info("sound " + name + " not played: " + e);
        }
    }
}
