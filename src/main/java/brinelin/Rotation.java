/*
 * Holds a yaw and pitch pair in degrees and offers arithmetic, normalization and tolerance
 * comparison. The constructor rejects NaN or infinite components, so add and subtract throw if the
 * result overflows. The public fields can be reassigned later without that check. wrapYaw maps yaw
 * into -180..180 and clampPitch bounds pitch to -90..90. normalized applies both. The jittered
 * getters add a random offset of about a tenth of a degree for each call.
 */
package brinelin;

import java.util.concurrent.ThreadLocalRandom;

public class Rotation {
   public float yaw;
   public float pitch;

   public Rotation(float yaw1, float pitch1) {
      this.yaw = yaw1;
      this.pitch = pitch1;
      if (Float.isInfinite(yaw1) || Float.isNaN(yaw1) || Float.isInfinite(pitch1) || Float.isNaN(pitch1)) {
         throw new IllegalStateException(yaw1 + " " + pitch1);
      }
   }

   public float getYaw() {
      return yaw;
   }

   public float getPitch() {
      return pitch;
   }

   public float getJitteredYaw() {
      // The offset is drawn from the thread's ThreadLocalRandom, so each call returns a different
      // value.
      return MathHelper.wrapDegrees((float)((double)this.yaw + ThreadLocalRandom.current().nextDouble(-0.10000000149011612D, 0.10000000149011612D)));
   }

   public float getJitteredPitch() {
      // The jittered pitch is bounded to -90..90 before wrapping.
      return MathHelper.wrapDegrees(MathUtil.clamp((float)((double)this.pitch + ThreadLocalRandom.current().nextDouble(-0.10000000149011612D, 0.10000000149011612D)), -90.0F, 90.0F));
   }

   public Rotation add(Rotation oR) {
      return new Rotation(this.yaw + oR.yaw, this.pitch + oR.pitch);
   }

   public Rotation subtract(Rotation oR) {
      return new Rotation(this.yaw - oR.yaw, this.pitch - oR.pitch);
   }

   public Rotation withClampedPitch() {
      return new Rotation(this.yaw, clampPitch(this.pitch));
   }

   public Rotation withWrappedYaw() {
      return new Rotation(wrapYaw(this.yaw), this.pitch);
   }

   public Rotation normalized() {
      return new Rotation(wrapYaw(this.yaw), clampPitch(this.pitch));
   }

   public boolean approximatelyEquals(Rotation oR) {
      return this.yawApproxEquals(oR) && Math.abs(this.pitch - oR.pitch) < 0.01D;
   }

   public boolean yawApproxEquals(Rotation oR) {
      // After wrapping, both yaws lie in -180..180, so their difference ranges up to 360. A
      // difference above 359.99 means the yaws sit on opposite sides of the seam, as with 179.999
      // and -180 (difference 359.999).
      float yawDiff = Math.abs(wrapYaw(this.yaw) - wrapYaw(oR.yaw));
      return yawDiff < 0.01D || yawDiff > 359.99D;
   }

   public static float clampPitch(float pitch) {
      return Math.max(-90.0F, Math.min(90.0F, pitch));
   }

   public static float wrapYaw(float yaw) {
      // Java's % keeps the dividend's sign. The single corrections below then map any finite input
      // into -180..180. For example, 190 stays 190 and becomes -170, -190 becomes 170, and 540
      // becomes 180 and is left there.
      float newYaw=yaw % 360.0F;
      if (newYaw < -180.0F) {
         newYaw += 360.0F;
      }
      if (newYaw > 180.0F) {
         newYaw -= 360.0F;
      }
      return newYaw;
   }


   /** What a rotation is aimed at. */
   public enum Type {
   }

   public String toString() {
      return "Yaw: " + this.yaw + ", Pitch: " + this.pitch;
   }
}
