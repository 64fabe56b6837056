package brinelin;

@ModuleInfo(name = "NoFall", category = Category.Player, beta = true,enabled = true,description = "Убирает урон от падения")
public class NoFall extends Module {
    ModeSetting mode = new ModeSetting("Обход", "FunTime", "FunTime");
    boolean fallResetActive = false;
    @Override
    public void onEvent(Event event) {
        if (event instanceof MotionEvent){
            if (mode.is("FunTime")){
                if (mc.player.fallDistance > 2 && !fallResetActive){
                    mc.player.motion.y = 0.003f;
                    new Thread(() ->{
                        try {
                            Thread.sleep(1000);
                            reset();
                        } catch (InterruptedException ex) {
                            throw new RuntimeException(ex);
                        }
                    }).start();
                }
            }

        }
        if (event instanceof PacketEvent){
            PacketEvent e = (PacketEvent) event;
            if (e.getPacket() instanceof SPlayerPosLookPacket){

            }
        }
    }
    public void reset(){
    }

    @Override
    protected void onEnable() {
        super.onEnable();
        fallResetActive = false;
    }


}
