// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public final class ____122124124127____ {
   public final int minX;
   public final int minY;
   public final int minZ;
   public final int maxX;
   public final int maxY;
   public final int maxZ;

   public ____122124124127____(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
      this.minX = minX;
      this.minY = minY;
      this.minZ = minZ;
      this.maxX = maxX;
      this.maxY = maxY;
      this.maxZ = maxZ;
   }

   public ____122124124127____ offset(int x, int y, int z) {
      return new ____122124124127____(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
   }

   public boolean contains(____122124125124____ pos) {
      return pos.____121_____4() >= this.minX && pos.____121_____4() <= this.maxX && pos.____123121_____2() >= this.minY && pos.____123121_____2() <= this.maxY && pos.____120_____3() >= this.minZ && pos.____120_____3() <= this.maxZ;
   }
}
