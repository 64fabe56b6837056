/*
 * Places and orients the render camera each frame from a view entity, interpolating position, eye
 * height and angles by partial ticks. setup stores world and entity, then setRotation rebuilds the
 * quaternion and the look, up and left vectors that setPosition and moveBy work along. Block and
 * fluid queries read the world at blockPos, which setPosition keeps in step.
 */
package brinelin;

public class CameraController extends Camera {

   private boolean initialized;
   private ClientWorld world;
   private Entity renderViewEntity;
   private Vec3d position = Vec3d.ZERO;
   /**
    * Reused; setPosition rewrites it on every move for the block and fluid lookups.
    */
   private final BlockPos.Mutable blockPos = new BlockPos.Mutable();
   private final Vector3f lookVector = new Vector3f(0.0F, 0.0F, 1.0F);
   private final Vector3f upVector = new Vector3f(0.0F, 1.0F, 0.0F);
   private final Vector3f leftVector = new Vector3f(1.0F, 0.0F, 0.0F);
   private float yaw;
   private float pitch;
   private final Quaternion rotation = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);
   private boolean thirdPerson;
   private boolean thirdPersonReverse;
   private float heightOffset;
   private float prevHeightOffset;
   /**
    * Kept across frames so the smoothing in clipCameraDistance eases from the last value.
    */
   private float smoothedDistance;
   private boolean renderDisabled = false;

   public void setup(ClientWorld worldIn, Entity renderViewEntity, boolean thirdPersonIn, boolean thirdPersonReverseIn, float partialTicks) {
      this.initialized = true;
      this.world = worldIn;
      this.renderViewEntity = renderViewEntity;
      this.thirdPerson = thirdPersonIn;
      this.thirdPersonReverse = thirdPersonReverseIn;
      this.setRotation(this.getSmoothPitch(partialTicks), this.getSmoothYaw(partialTicks));
      // Each coordinate blends last-tick and current position by partialTicks; e.g. Y from 64.0 to
      // 65.0 at 0.25 gives 64.25, before the interpolated eye-height offset is added.
      this.setPosition(MathHelper.lerp((double) partialTicks, renderViewEntity.lastTickPosX, renderViewEntity.getPosX()), MathHelper.lerp((double) partialTicks, renderViewEntity.lastTickPosY, renderViewEntity.getPosY()) + (double) MathHelper.lerp(partialTicks, this.prevHeightOffset, this.heightOffset), MathHelper.lerp((double) partialTicks, renderViewEntity.lastTickPosZ, renderViewEntity.getPosZ()));
      if (thirdPersonIn) {
         if (thirdPersonReverseIn) {
            // Reverse third person adds 180 to yaw and negates pitch, turning the view around to
            // face the entity.
            this.setRotation(-this.pitch, this.yaw + 180.0F);
         }

         // Pulls back along the look vector by the clipped distance, 4 unless NoRender overrides
         // it.
         this.moveBy(-this.clipCameraDistance(4.0D), 0.0D, 0.0D);
      } else {
         // First person discards the result but still runs the clip so smoothedDistance stays
         // current.
         this.clipCameraDistance(1.0D);
      }
      // A controlled entity replaces the rotation above with one from its control heading, 0 when
      // none, and lifts the camera 0.3 along the up vector.
      if(renderViewEntity instanceof ControllableEntity && ((ControllableEntity)renderViewEntity).isControlled()) {
	    	Heading direction = ((ControllableEntity)renderViewEntity).getControlDirection();
	    	setRotation(direction != null ? direction.getHorizontalAngle() - 180.0F : 0.0F, 0.0F);
	    	moveBy(0.0D, 0.3D, 0.0D);
      }

   }

   public void tick() {
      if (this.renderViewEntity != null) {
         // Keeping the old value lets setup interpolate within a tick; the new offset closes half
         // the gap, so 1.0 toward eye height 1.62 gives 1.31.
         this.prevHeightOffset = this.heightOffset;
         this.heightOffset += (this.renderViewEntity.getEyeHeight() - this.heightOffset) * 0.5F;
      }

   }
   private double clipCameraDistance(double startingDistance) {
   	NoRenderModule noRender = (NoRenderModule)Client.moduleManager.getModule(NoRenderModule.class);
   	// With NoRender enabled its distance setting replaces the caller's distance entirely.
   	startingDistance = noRender.enabled ? noRender.distance.getValue().floatValue() : startingDistance;
      // Cast eight slightly offset rays back from the camera and shorten the distance to the nearest hit
      for(int i = 0; i < 8; ++i) {
         // Bits 0, 1 and 2 of i pick the sign on x, y and z, so the rays start from the corners of
         // a 0.2 cube around position; i = 5 gives (+0.1, -0.1, +0.1).
         float offsetX = (float)((i & 1) * 2 - 1);
         float offsetY = (float)((i >> 1 & 1) * 2 - 1);
         float offsetZ = (float)((i >> 2 & 1) * 2 - 1);
         offsetX *= 0.1F;
         offsetY *= 0.1F;
         offsetZ *= 0.1F;
         Vec3d start = this.position.add(offsetX, offsetY, offsetZ);
         // The end lies startingDistance behind position along the look vector, plus the same
         // offset.
         Vec3d end = new Vec3d(this.position.x - (double)this.lookVector.getX() * startingDistance + (double)offsetX, this.position.y - (double)this.lookVector.getY() * startingDistance + (double)offsetY, this.position.z - (double)this.lookVector.getZ() * startingDistance + (double)offsetZ);
         RayTraceResult hit = this.world.rayTraceBlocks(new RayTraceContext(start, end, RayTraceContext.BlockMode.VISUAL, RayTraceContext.FluidMode.NONE, this.renderViewEntity));
         if (hit.getType() != RayTraceResult.Type.MISS) {
            // Hits are measured from the camera centre; only a nearer hit shortens the distance,
            // so each ray can only reduce it.
            double distance = hit.getHitVec().distanceTo(this.position);
            if (distance < startingDistance) {
               // When NoRender is on and its clip blacklist has the listed entry, hits are ignored
               // and the distance stays unclipped.
               startingDistance = noRender.enabled && NoRenderModule.clipBlacklist.contains("Камера клип") ? startingDistance : distance;
            }
         }
      }
      // Smoothing applies only with NoRender enabled and its clip setting on; otherwise the
      // distance snaps directly to the clipped value.
      smoothedDistance = noRender.clip.getValue() && noRender.enabled ? MathUtil.smooth(smoothedDistance, (float)startingDistance, 10) : (float)startingDistance;
      return smoothedDistance;
   }

   protected void moveBy(double distanceOffset, double verticalOffset, double horizontalOffset) {
      // Distance runs along look, vertical along up, horizontal along left, summed per world axis.
      double dx = (double)this.lookVector.getX() * distanceOffset + (double)this.upVector.getX() * verticalOffset + (double)this.leftVector.getX() * horizontalOffset;
      double dy = (double)this.lookVector.getY() * distanceOffset + (double)this.upVector.getY() * verticalOffset + (double)this.leftVector.getY() * horizontalOffset;
      double dz = (double)this.lookVector.getZ() * distanceOffset + (double)this.upVector.getZ() * verticalOffset + (double)this.leftVector.getZ() * horizontalOffset;
      this.setPosition(new Vec3d(this.position.x + dx, this.position.y + dy, this.position.z + dz));
   }

   protected void setRotation(float pitchIn, float yawIn) {
      this.yaw = yawIn;
      this.pitch = pitchIn;
      // Rebuilt from identity each time so rotations do not accumulate; pitch is negated about X,
      // then yaw applied about Y.
      this.rotation.set(0.0F, 0.0F, 0.0F, 1.0F);
      this.rotation.multiply(Vector3f.XP.rotationDegrees(-pitchIn));
      this.rotation.multiply(Vector3f.YP.rotationDegrees(yawIn));
      this.lookVector.set(0.0F, 0.0F, 1.0F);
      this.lookVector.transform(this.rotation);
      this.upVector.set(0.0F, 1.0F, 0.0F);
      this.upVector.transform(this.rotation);
      this.leftVector.set(1.0F, 0.0F, 0.0F);
      this.leftVector.transform(this.rotation);
   }

   protected void setPosition(double x, double y, double z) {
      this.setPosition(new Vec3d(x, y, z));
   }

   protected void setPosition(Vec3d posIn) {
      this.position = posIn;
      // Keeps blockPos on the block holding the new position; every position change goes through
      // here.
      this.blockPos.setPos(this.position.x, this.position.y, this.position.z);
   }

   public Vec3d getPosition() {
      return this.position;
   }

   public BlockPos.Mutable getBlockPos() {
      return this.blockPos;
   }

   public float getYaw() {
      return this.yaw;
   }

   public float getPitch() {
      return this.pitch;
   }
   
   public float getSmoothPitch(float p) {
	   // SmoothCamera's pitch is used only when settings are not disabled, the module is enabled
	   // and active, and nothing is under the crosshair; otherwise the entity's own camera pitch.
	   return !Settings.disabled && Client.moduleManager.getModule(SmoothCamera.class).enabled && SmoothCamera.active && Minecraft.getInstance().objectMouseOver == null ? SmoothCamera.smoothPitch(p) : this.renderViewEntity.getCameraPitch(p);
   }
   
   public float getSmoothYaw(float p) {
	   return !Settings.disabled && Client.moduleManager.getModule(SmoothCamera.class).enabled && SmoothCamera.active && Minecraft.getInstance().objectMouseOver == null ? SmoothCamera.smoothYaw(p) : this.renderViewEntity.getCameraYaw(p);
   }
   
   public float getInterpolatedYaw(float partialTicks) {
      return partialTicks == 1.0F ? this.renderViewEntity.rotationYaw : MathHelper.lerp(partialTicks, this.renderViewEntity.prevRotationYaw, this.renderViewEntity.rotationYaw);
   }

   public float getInterpolatedPitch(float partialTicks) {
      return partialTicks == 1.0F ? this.renderViewEntity.rotationPitch : MathHelper.lerp(partialTicks, this.renderViewEntity.prevRotationPitch, this.renderViewEntity.rotationPitch);
   }

   public Quaternion getRotation() {
      return this.rotation;
   }

   public Entity getRenderViewEntity() {
      return this.renderViewEntity;
   }

   public boolean isInitialized() {
      return this.initialized;
   }

   public boolean isThirdPerson() {
      return this.thirdPerson;
   }

   public FluidState getFluidState() {
      if (!this.initialized) {
         return Fluids.EMPTY.getDefaultState();
      } else {
         FluidState fluidstate = this.world.getFluidState(this.blockPos);
         // A camera at or above the fluid surface counts as out of it: block Y 62 with fluid
         // height 0.89 puts the surface at 62.89, so Y 62.95 yields empty.
         return !fluidstate.isEmpty() && this.position.y >= (double)((float)this.blockPos.getY() + fluidstate.getActualHeight(this.world, this.blockPos)) ? Fluids.EMPTY.getDefaultState() : fluidstate;
      }
   }

   public BlockState getBlockState() {
      return !this.initialized ? Blocks.AIR.getDefaultState() : this.world.getBlockState(this.blockPos);
   }

   /**
    * Stores angles only; rotation and the direction vectors stay as they were until setRotation
    * runs.
    */
   public void setAngles(float pitchIn, float yawIn) {
      this.pitch = pitchIn;
      this.yaw = yawIn;
   }
   
   public BlockState getBlockStateHooked() {
      if (!this.initialized) {
         return Blocks.AIR.getDefaultState();
      } else {
         BlockState blockstate = this.world.getBlockState(this.blockPos);
         if (ModHooks.blockStateHook.isEnabled()) {
            blockstate = (BlockState) ModHooks.applyHook(blockstate, ModHooks.blockStateHook, this.world, this.blockPos, this.position);
         }

         return blockstate;
      }
   }
   
   public final Vector3f getLookVector() {
      return this.lookVector;
   }

   public final Vector3f getUpVector() {
      return this.upVector;
   }

   /**
    * Position, rotation and blockPos keep their values; setup must run again before clipping,
    * which needs the world.
    */
   public void clear() {
      this.world = null;
      this.renderViewEntity = null;
      this.initialized = false;
   }
}
