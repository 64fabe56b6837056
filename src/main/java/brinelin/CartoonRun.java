package brinelin;

import javax.sound.sampled.Clip;

@ModuleInfo(name = "Мультяшный бег", category = Category.Player)
public class CartoonRun extends Module {
    public CartoonRun() {
    }

    Clip clip = null;

    @Override
    public void onEvent(final Event event) {
        if (event instanceof RotateEvent e) {
            if (MoveUtil.isMoving() && mc.player.isSprinting()) {
                if (clip == null){
                    clip = SoundUtil.load("cartoon.wav",0.005f);
                    clip.loop(Integer.MAX_VALUE);
                }
            } else {
                if (clip != null) {
                    clip.close();
                    clip = null;
                }
            }
        }
    }

    @Override
    protected void onDisable() {
        super.onDisable();
        if (clip != null) {
            clip.close();
            clip = null;
        }
    }
}
