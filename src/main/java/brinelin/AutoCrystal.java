package brinelin;

import java.util.List;

@ModuleInfo(
   name = "AutoCrystal",
   category = Category.Combat,
   enabled = true,
   description = "Бахает кристалы"
)
public class AutoCrystal extends Module {
   private BlockPos placePos = null;
   private Entity targetCrystal = null;
   private int previousSlot = -1;
   private boolean placeReady = true;
   private final Timer attackTimer = new Timer();
   private final BooleanSetting preventSuicide = new BooleanSetting("Не взрывать себя", true);
   public final BooleanSetting movementCorrection = new BooleanSetting("Коррекция движения", true);

   public AutoCrystal() {
      this.addSettings(this.preventSuicide, this.movementCorrection);
   }

   public Rotation rotation = new Rotation(0.0F, 0.0F);

   public boolean canRunCrystal() {
      return this.movementCorrection.getValue()
         && this.targetCrystal != null
         && this.isValidTarget(this.targetCrystal)
         && this.placePos != null
         && this.placeReady;
   }

   @Override
   public void onEvent(Event event) {
      if (event instanceof RotateEvent e && this.canRunCrystal()) {
         RotationManager.applyRotation(e, this.rotation.yaw);
      }

      if (event instanceof ObsidianPlaceEvent obsidianPlace) {
         this.placeCrystal(obsidianPlace.getPos());
      } else {
         if (event instanceof UpdateEvent updateEvent) {
            this.updateCrystals(updateEvent);
            for (Entity entity : mc.world.getAllEntities()) {
               if (entity instanceof EndCrystalEntity crystalEntity && this.isValidTarget(crystalEntity)) {
                  this.targetCrystal = crystalEntity;
                  break;
               }
            }

            if (this.targetCrystal != null) {
               if (RayTraceUtil.getTargetedEntity(
                     this.targetCrystal,
                     this.rotation.yaw,
                     this.rotation.pitch,
                     (double)mc.playerController.getRange() + this.targetCrystal.getWidth()
                  )
                  == this.targetCrystal) {
                  this.attackCrystal(this.targetCrystal);
                  return;
               }

               this.attackTimer.reset();
            }
         } else if (event instanceof MotionEvent motionEvent && this.targetCrystal != null) {
            this.rotateToTarget(motionEvent);
         }
      }
   }

   private void updateCrystals(UpdateEvent updateEvent) {
      if (this.placePos != null) {
         List<Entity> crystals = mc.world
            .getEntities(
               null,
               new BoundingBox(
                  this.placePos.getX(),
                  this.placePos.getY(),
                  this.placePos.getZ(),
                  this.placePos.getX() + 1.0,
                  this.placePos.getY() + 2.0,
                  this.placePos.getZ() + 1.0
               )
            )
            .stream()
            .filter(entity -> entity instanceof EndCrystalEntity)
            .toList();
         crystals.forEach(this::attackCrystal);
      }

      if (this.targetCrystal != null && !this.targetCrystal.isAlive()) {
         this.targetCrystal = null;
         this.placePos = null;
         this.rotation = new Rotation(mc.player.rotationYaw, mc.player.rotationPitch);
      }
   }

   private void placeCrystal(BlockPos position) {
      int crystalSlot = this.findCrystalSlot();
      this.previousSlot = mc.player.inventory.selectedSlot;
      if (crystalSlot != -1 && position != null) {
         mc.player.inventory.selectedSlot = crystalSlot;
         BlockHitResult rayTraceResult = new BlockHitResult(
            new Vec3d((double)((float)position.getX() + 0.5F), (double)((float)position.getY() + 0.5F), (double)((float)position.getZ() + 0.5F)),
            Direction.UP,
            position,
            false
         );
         if (mc.playerController.processRightClickBlock(mc.player, mc.world, Hand.MAIN_HAND, rayTraceResult) == ActionResult.SUCCESS) {
            mc.player.swingArm(Hand.MAIN_HAND);
         }

         if (this.previousSlot != -1) {
            mc.player.inventory.selectedSlot = this.previousSlot;
         }

         this.previousSlot = -1;
         this.placePos = position;
      }
   }

   private void rotateToTarget(MotionEvent motionEvent) {
      if (this.targetCrystal != null) {
         if (this.isValidTarget(this.targetCrystal)) {
            Vec3d vec = this.targetCrystal.getPos().subtract(mc.player.getCameraPosVec(1.0F));
            float yawToTarget = (float)MathHelper.wrapDegrees(org.joml.Math.toDegrees(org.joml.Math.atan2(vec.z, vec.x)) - 90.0);
            float pitchToTarget = (float)(-org.joml.Math.toDegrees(org.joml.Math.atan2(vec.y, Math.hypot(vec.z, vec.x))));
            if (this.rotation == null) {
               this.rotation = new Rotation(yawToTarget, pitchToTarget);
            }

            this.rotation = RotationUtil.smoothRotation(this.rotation, new Rotation(yawToTarget, pitchToTarget), new Rotation(40.0F, 85.0F));
            this.rotation.yaw = MathUtil.normalize(this.rotation.yaw);
            this.rotation.pitch = MathUtil.normalize(this.rotation.pitch);
            motionEvent.setYaw(this.rotation.yaw);
            motionEvent.setPitch(this.rotation.pitch);
            mc.player.rotationYawHead = this.rotation.yaw;
            mc.player.renderYawOffset = this.rotation.yaw;
            mc.player.renderPitch = this.rotation.pitch;
         }
      }
   }

   private void attackCrystal(Entity base) {
      if (this.isValidTarget(base) && !(mc.player.getCooledAttackStrength(1.0F) < 1.0F)) {
         if (this.attackTimer.hasElapsed(250L)) {
            mc.playerController.attackEntity(mc.player, base);
            mc.player.swingArm(Hand.MAIN_HAND);
            this.attackTimer.reset();
         }

         this.targetCrystal = base;
      }
   }

   private int findCrystalSlot() {
      for (int i = 0; i < 9; i++) {
         if (mc.player.inventory.getStackInSlot(i).getItem() == Items.END_CRYSTAL) {
            return i;
         }
      }

      return -1;
   }

   private boolean isInRange(EndCrystalEntity base) {
      return mc.player.getPos().distanceTo(base.getPos()) <= mc.playerController.getRange() + 2.0F;
   }

   private boolean isValidTarget(Entity base) {
      if (base == null) {
         return false;
      } else if (!(base instanceof EndCrystalEntity)) {
         return false;
      } else {
         return this.preventSuicide.getValue() && base.getBlockPos().getY() <= mc.player.getBlockPos().getY() ? false : this.isInRange((EndCrystalEntity)base) && !base.removed;
      }
   }

   @Override
   protected void onDisable() {
      this.placePos = null;
      this.targetCrystal = null;
      this.previousSlot = -1;
      super.onDisable();
   }
}
