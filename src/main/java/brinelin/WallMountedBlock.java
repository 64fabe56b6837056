package brinelin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Holds a single FACING value. The shape, the support check and the placement result are all
 * derived from that value.
 */
public class WallMountedBlock extends ____126123113____ {
   public static final ____122120122124____ FACING = ____113122123____.____120126_____2;
   /**
    * Each box is a 2-unit slab along one side, 12.5 of 16 high. For example, NORTH spans z 14 to
    * 16. Only these four directions have an entry, so any other FACING value looks up null.
    */
   private static final Map<____122123126121____, ____122124126127____> SHAPES_BY_FACING = Maps.newEnumMap(ImmutableMap.of(____122123126121____.NORTH, ____126124126____.____121_____24(0.0D, 0.0D, 14.0D, 16.0D, 12.5D, 16.0D), ____122123126121____.SOUTH, ____126124126____.____121_____24(0.0D, 0.0D, 0.0D, 16.0D, 12.5D, 2.0D), ____122123126121____.WEST, ____126124126____.____121_____24(14.0D, 0.0D, 0.0D, 16.0D, 12.5D, 16.0D), ____122123126121____.EAST, ____126124126____.____121_____24(0.0D, 0.0D, 0.0D, 2.0D, 12.5D, 16.0D)));

   public WallMountedBlock(____123124125122____ color, ____126123112____.____125____ properties) {
      super(color, properties);
      // The default state faces NORTH.
      this.____121_____72(this.____121_____7.____121_____4().____121_____8(FACING, ____122123126121____.NORTH));
   }

   @Override
   public String ____124120_____2() {
      return this.____121_____4().____124120_____2();
   }

   @Override
   public boolean ____121_____33(____126127121____ state, ____122127126112____ worldIn, ____122124125124____ pos) {
      // Valid only when the neighbour reached by stepping from pos along the direction derived
      // from FACING passes the check.
      return worldIn.____122_____3(pos.____121_____19(state.____121_____6(FACING).____120122_____2())).____121_____11().____120122124_____2();
   }

   @Override
   public ____126127121____ ____121_____18(____126127121____ stateIn, ____122123126121____ facing, ____126127121____ facingState, ____122127126113____ worldIn, ____122124125124____ currentPos, ____122124125124____ facingPos) {
      // Only an update from that same derived side can remove the block, and only if it is no
      // longer valid. All other updates go to super.
      return facing == stateIn.____121_____6(FACING).____120122_____2() && !stateIn.____121_____46(worldIn, currentPos) ? ____126127120____.____113_____2.____122_____3() : super.____121_____18(stateIn, facing, facingState, worldIn, currentPos, facingPos);
   }

   @Override
   public ____122124126127____ ____121_____12(____126127121____ state, ____122127126121____ worldIn, ____122124125124____ pos, ____122124127112____ context) {
      return SHAPES_BY_FACING.get(state.____121_____6(FACING));
   }

   @Override
   public ____126127121____ ____121_____60(____123124122120____ context) {
      ____126127121____ blockstate = this.____122_____3();
      ____122127126112____ iworldreader = context.____120_____5();
      ____122124125124____ blockpos = context.____121_____4();

      // Candidates are tried in the order the context gives. The first valid one wins, and null
      // means no candidate was valid.
      for(____122123126121____ direction : context.____121_____6()) {
         if (direction.____121_____8().____122122120_____2()) {
            ____122123126121____ direction1 = direction.____120122_____2();
            // FACING is set from the derived direction, not from the candidate itself.
            blockstate = blockstate.____121_____8(FACING, direction1);
            if (blockstate.____121_____46(iworldreader, blockpos)) {
               return blockstate;
            }
         }
      }

      return null;
   }

   @Override
   public ____126127121____ ____121_____19(____126127121____ state, ____122122120122____ rot) {
      return state.____121_____8(FACING, rot.____125_____2(state.____121_____6(FACING)));
   }

   @Override
   public ____126127121____ ____121_____20(____126127121____ state, ____122122121123____ mirrorIn) {
      return state.____121_____18(mirrorIn.____121_____3(state.____121_____6(FACING)));
   }

   @Override
   protected void ____121_____70(____122120122112____.____121____<____126124126____, ____126127121____> builder) {
      builder.____121_____3(FACING);
   }
}
