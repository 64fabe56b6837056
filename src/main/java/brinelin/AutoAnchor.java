package brinelin;

@ModuleInfo(
   name = "AutoAnchor",
   category = Category.Combat,
   enabled = true,
   description = "Бахает якорь возрождения"
)
public class AutoAnchor extends Module {
   private int previousSlot = -1;
   private BlockPos anchorPos = null;
   private final Timer timer = new Timer();

   @Override
   public void onEvent(Event event) {
      if (event instanceof BlockUpdateEvent e) {
         this.onBlockUpdate(e);
      } else if (event instanceof MotionEvent e1) {
         this.onMotion(e1);
      }
   }

   private void onBlockUpdate(BlockUpdateEvent e) {
      this.anchorPos = e.getPos();
   }

   private void onMotion(MotionEvent e) {
      if (this.anchorPos != null) {
         if (!(
            mc.player
                  .getPos()
                  .distanceTo(new Vec3d(this.anchorPos.getX(), this.anchorPos.getY(), this.anchorPos.getZ()))
               > mc.playerController.getRange()
         )) {
            if (this.previousSlot == -1) {
               this.previousSlot = mc.player.inventory.selectedSlot;
            }

            int slot = InventoryUtil.findSlot(Items.GLOWSTONE, true);
            if (slot != -1 && !mc.player.isHandActive()) {
               mc.player.inventory.selectedSlot = slot;
               double x = (double)((float)this.anchorPos.getX() + 0.5F);
               double y = (double)((float)this.anchorPos.getY() + 0.5F);
               double z = (double)((float)this.anchorPos.getZ() + 0.5F);
               Rotation rots = RotationUtil.getRotationTo(new Vec3d(x, y, z));
               e.setYaw(rots.yaw);
               e.setPitch(rots.pitch);
               mc.player.rotationYawHead = rots.yaw;
               mc.player.renderYawOffset = rots.yaw;
               mc.player.renderPitch = rots.pitch;
               BlockState state = mc.world.getBlockState(this.anchorPos);
               if (!(state.getBlock() instanceof RespawnAnchorBlock)
                  || state.getBlock() instanceof RespawnAnchorBlock && (Integer)state.get(RespawnAnchorBlock.CHARGES) >= 1) {
                  this.resetSlot();
               }

               if (!(state.getBlock() instanceof RespawnAnchorBlock)
                  || state.getBlock() instanceof RespawnAnchorBlock && (Integer)state.get(RespawnAnchorBlock.CHARGES) >= 2) {
                  this.anchorPos = null;
               }

               if (this.anchorPos != null
                  && !(
                     mc.player
                           .getPos()
                           .distanceTo(new Vec3d(this.anchorPos.getX(), this.anchorPos.getY(), this.anchorPos.getZ()))
                        > mc.playerController.getRange()
                  )) {
                  this.interact(rots);
               }
            }
         }
      }
   }

   private void resetSlot() {
      mc.player.inventory.selectedSlot = this.previousSlot;
      this.previousSlot = -1;
   }

   private void interact(Rotation rots) {
      if (this.timer.hasElapsed(150L)) {
         ActionResult result = mc.playerController
            .processRightClickBlock(mc.player, mc.world, Hand.MAIN_HAND, (BlockHitResult)RayTraceUtil.rayTrace(6.0, rots.yaw, rots.pitch, mc.player));
         if (result == ActionResult.SUCCESS) {
            mc.player.swingArm(Hand.MAIN_HAND);
         }

         this.timer.reset();
      }
   }

   @Override
   protected void onDisable() {
      this.previousSlot = -1;
      super.onDisable();
   }
}
