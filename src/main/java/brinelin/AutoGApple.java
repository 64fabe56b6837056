package brinelin;

@ModuleInfo(
   name = "AutoGApple",
   category = Category.Combat,
   hidden = true,
   description = "Автоматически кушает гепл"
)
public class AutoGApple extends Module {
   private final NumberSetting healthSetting = new NumberSetting("Здоровье", 13.0F, 3.0F, 20.0F, 0.05F);
   private final BooleanSetting goldenHearts = new BooleanSetting("+Золотые сердечки", true);
   private boolean useKeyPressed;

   public AutoGApple() {
      this.addSettings(this.healthSetting, this.goldenHearts);
   }

   @Override
   public void onEvent(Event event) {
      if (event instanceof UpdateEvent eventUpdate) {
         this.updateUseKey();
      }
   }

   private void updateUseKey() {
      if (this.shouldEat()) {
         this.pressUseKey();
      } else if (this.useKeyPressed) {
         this.releaseUseKey();
      }
   }

   public boolean shouldEat() {
      float health = mc.player.getHealth();
      if (this.goldenHearts.getValue()) {
         health += mc.player.getAbsorptionAmount();
      }

      return !mc.player.isDead()
            && mc.player.getHeldItemMainhand().getItem() == Items.GOLDEN_APPLE
            && health <= this.healthSetting.getValue().floatValue()
         || mc.player.getHeldItemMainhand().getItem() == Items.ENCHANTED_GOLDEN_APPLE
            && health <= this.healthSetting.getValue().floatValue()
            && !mc.player.inventory.contains(Items.GOLDEN_APPLE);
   }

   private void pressUseKey() {
      if (!mc.gameSettings.keyBindUseItem.isKeyDown()) {
         mc.gameSettings.keyBindUseItem.setPressed(true);
         this.useKeyPressed = true;
      }
   }

   private void releaseUseKey() {
      mc.gameSettings.keyBindUseItem.setPressed(false);
      this.useKeyPressed = false;
   }
}
