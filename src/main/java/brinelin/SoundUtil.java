package brinelin;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import java.io.BufferedInputStream;
import java.io.InputStream;

/** Plays the client's sounds from /assets/minecraft/brinelin/sounds/. */
public class SoundUtil {
    /** Opens a clip on the sound file at the volume (0 to 1). */
    public static Clip load(String name, float volume) {
        try {
            InputStream in = SoundUtil.class.getResourceAsStream("/assets/minecraft/brinelin/sounds/" + name);
            AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
            Clip clip = AudioSystem.getClip();
            clip.open(audio);
            if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
                FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
                gain.setValue(Math.max(gain.getMinimum(), 20F * (float) Math.log10(volume)));
            }
            return clip;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot play " + name, e);
        }
    }
}
