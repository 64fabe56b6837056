package brinelin;

public class DamageTracker implements ____124121120124____ {
   private final ____124121127125____ timer = new ____124121127125____();
   private boolean awaitingHit;
   private boolean fallDamage, entityHurt, arrowDamage, enderPearlDamage;

   public void onPacket(____125126122121____ eventPacket) {
      boolean isDamage = this.fallDamage || this.arrowDamage || this.entityHurt || this.enderPearlDamage;

      if (shouldIgnorePackets())
         return;

      if (eventPacket.____121_____3() instanceof ____123112121123____) {
         this.entityHurt = true;
      }

      if (!isDamage) {
         ____123126113120____<?> packet = eventPacket.____121_____3();
         if (packet instanceof ____123113112112____) {
            ____123113112112____ statusPacket = (____123113112112____)packet;
            if (statusPacket.____127_____2() == 2) {
               if (statusPacket.____123_____2(____127127_____2.____121_____49) == ____127127_____2.____121_____50) {
                  this.awaitingHit = true;
               }
            }
         }
      } else if (____127127_____2.____121_____50.____120121112125_____2 > 0) {
         this.awaitingHit = false;
         reset();
      }
   }

   public boolean isDamageExpired(long time) {
      if (this.awaitingHit) {
         if (this.timer.____123122_____2(time)) {
            this.awaitingHit = false;
            this.timer.reset();
            return true;
         }
      } else {
         this.timer.reset();
      }

      return false;
   }

   public void onDamage(____125126122125____ damageEvent) {
      switch (damageEvent.____121_____3()) {
         case FALL:
            this.fallDamage = true;
            break;
         case ARROW:
            this.arrowDamage = true;
            break;
         case ENDER_PEARL:
            this.enderPearlDamage = true;
            break;
      }

      this.awaitingHit = false;
   }

   public void resetAll() {
      this.awaitingHit = false;
      reset();
      this.timer.reset();
   }

   private void reset() {
      this.fallDamage = false;
      this.entityHurt = false;
      this.arrowDamage = false;
      this.enderPearlDamage = false;
   }

   private boolean shouldIgnorePackets() {
      return ____127127_____2.____121_____50.____121_____91(____122121120124____.____123127_____2) || ____127127_____2.____121_____50.____121_____91(____122121120124____.____123126_____2) || ____127127_____2.____121_____50.____121_____91(____122121120124____.____120125_____2);
   }

   public boolean isAwaitingDamage() {
      return awaitingHit;
   }
}
