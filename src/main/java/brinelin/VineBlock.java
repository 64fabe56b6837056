package brinelin;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

/**
 * Up to five boolean faces, UP plus the four horizontal ones. DOWN is never a face.
 */
public class VineBlock extends ____126124126____ {
   public static final ____122120122125____ UP = ____113112126____.____127112_____2;
   public static final ____122120122125____ NORTH = ____113112126____.____127124_____2;
   public static final ____122120122125____ EAST = ____113112126____.____127127_____2;
   public static final ____122120122125____ SOUTH = ____113112126____.____127126_____2;
   public static final ____122120122125____ WEST = ____113112126____.____127113_____2;
   /**
    * Filtering out DOWN leaves five entries. Line 332 uses this size as the most faces one block
    * can hold, and getPropertyFor(DOWN) returns null.
    */
   public static final Map<____122123126121____, ____122120122125____> FACING_TO_PROPERTY_MAP = ____113112126____.____124120_____2.entrySet().stream().filter((facingProperty) -> {
      return facingProperty.getKey() != ____122123126121____.DOWN;
   }).collect(____122122122125____.____121_____3());
   /**
    * Each box is a 1-unit slab on one side of the 16-unit cell. For example, UP spans y 15 to 16.
    */
   private static final ____122124126127____ UP_SHAPE = ____126124126____.____121_____24(0.0D, 15.0D, 0.0D, 16.0D, 16.0D, 16.0D);
   private static final ____122124126127____ WEST_SHAPE = ____126124126____.____121_____24(0.0D, 0.0D, 0.0D, 1.0D, 16.0D, 16.0D);
   private static final ____122124126127____ EAST_SHAPE = ____126124126____.____121_____24(15.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
   private static final ____122124126127____ NORTH_SHAPE = ____126124126____.____121_____24(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 1.0D);
   private static final ____122124126127____ SOUTH_SHAPE = ____126124126____.____121_____24(0.0D, 0.0D, 15.0D, 16.0D, 16.0D, 16.0D);
   private final Map<____126127121____, ____122124126127____> shapesByState;

   private static ____122124126127____ createShape(____126127121____ state) {
      ____122124126127____ voxelshape = ____122124113120____.____123_____2();
      // UP replaces the start value instead of joining it, so this check must stay first or it
      // would discard faces added before it.
      if (state.____121_____6(UP)) {
         voxelshape = UP_SHAPE;
      }

      if (state.____121_____6(NORTH)) {
         voxelshape = ____122124113120____.____121_____5(voxelshape, NORTH_SHAPE);
      }

      if (state.____121_____6(SOUTH)) {
         voxelshape = ____122124113120____.____121_____5(voxelshape, SOUTH_SHAPE);
      }

      if (state.____121_____6(EAST)) {
         voxelshape = ____122124113120____.____121_____5(voxelshape, EAST_SHAPE);
      }

      if (state.____121_____6(WEST)) {
         voxelshape = ____122124113120____.____121_____5(voxelshape, WEST_SHAPE);
      }

      return voxelshape;
   }

   public VineBlock(____126123112____.____125____ properties) {
      super(properties);
      // The default state has no faces at all.
      this.____121_____72(this.____121_____7.____121_____4().____121_____8(UP, Boolean.valueOf(false)).____121_____8(NORTH, Boolean.valueOf(false)).____121_____8(EAST, Boolean.valueOf(false)).____121_____8(SOUTH, Boolean.valueOf(false)).____121_____8(WEST, Boolean.valueOf(false)));
      // Every state of this block gets its shape computed once here, so the lookup on line 133
      // cannot miss for this block's states.
      this.shapesByState = ImmutableMap.copyOf(this.____121_____7.____125_____2().stream().collect(Collectors.toMap(Function.identity(), VineBlock::createShape)));
   }

   @Override
   public ____122124126127____ ____121_____12(____126127121____ state, ____122127126121____ worldIn, ____122124125124____ pos, ____122124127112____ context) {
      return this.shapesByState.get(state);
   }

   @Override
   public boolean ____121_____33(____126127121____ state, ____122127126112____ worldIn, ____122124125124____ pos) {
      // Valid when at least one face still survives after unsupported faces are dropped.
      return this.hasFaces(this.getUpdatedState(state, worldIn, pos));
   }

   private boolean hasFaces(____126127121____ state) {
      return this.countFaces(state) > 0;
   }

   /**
    * Counts all five non-DOWN faces, so the result is 0 to 5.
    */
   private int countFaces(____126127121____ state) {
      int i = 0;

      for(____122120122125____ booleanproperty : FACING_TO_PROPERTY_MAP.values()) {
         if (state.____121_____6(booleanproperty)) {
            ++i;
         }
      }

      return i;
   }

   /**
    * DOWN never supports a face. A horizontal face falls back to the block at pos.____113_____2()
    * when that block is this block with the same face set. UP (Y axis) has no fallback.
    */
   private boolean canSupportAtFace(____122127126121____ blockReader, ____122124125124____ pos, ____122123126121____ direction) {
      if (direction == ____122123126121____.DOWN) {
         return false;
      } else {
         ____122124125124____ blockpos = pos.____121_____19(direction);
         if (canSupportFace(blockReader, blockpos, direction)) {
            return true;
         } else if (direction.____121_____8() == ____122123126121____.____121____.Y) {
            return false;
         } else {
            ____122120122125____ booleanproperty = FACING_TO_PROPERTY_MAP.get(direction);
            ____126127121____ blockstate = blockReader.____122_____3(pos.____113_____2());
            return blockstate.____127_____3(this) && blockstate.____121_____6(booleanproperty);
         }
      }
   }

   public static boolean canSupportFace(____122127126121____ blockReader, ____122124125124____ pos, ____122123126121____ face) {
      ____126127121____ blockstate = blockReader.____122_____3(pos);
      return ____126124126____.____121_____48(blockstate.____123_____4(blockReader, pos), face.____120122_____2());
   }

   /**
    * Faces are only ever cleared here, never added. A face that is already false stays false.
    */
   private ____126127121____ getUpdatedState(____126127121____ state, ____122127126121____ blockReader, ____122124125124____ pos) {
      ____122124125124____ blockpos = pos.____113_____2();
      // UP is tested against the neighbour at blockpos with face DOWN.
      if (state.____121_____6(UP)) {
         state = state.____121_____8(UP, Boolean.valueOf(canSupportFace(blockReader, blockpos, ____122123126121____.UP)));
      }

      // The block at blockpos is read lazily, at most once, and shared by all four horizontal
      // checks.
      ____126127121____ blockstate = null;

      for(____122123126121____ direction : ____122123126121____.____123____.HORIZONTAL) {
         ____122120122125____ booleanproperty = getPropertyFor(direction);
         if (state.____121_____6(booleanproperty)) {
            boolean flag = this.canSupportAtFace(blockReader, pos, direction);
            if (!flag) {
               if (blockstate == null) {
                  blockstate = blockReader.____122_____3(blockpos);
               }

               flag = blockstate.____127_____3(this) && blockstate.____121_____6(booleanproperty);
            }

            state = state.____121_____8(booleanproperty, Boolean.valueOf(flag));
         }
      }

      return state;
   }

   @Override
   public ____126127121____ ____121_____18(____126127121____ stateIn, ____122123126121____ facing, ____126127121____ facingState, ____122127126113____ worldIn, ____122124125124____ currentPos, ____122124125124____ facingPos) {
      // Updates from DOWN are passed to super. Any other side recomputes the faces, and the block
      // is replaced once none remain.
      if (facing == ____122123126121____.DOWN) {
         return super.____121_____18(stateIn, facing, facingState, worldIn, currentPos, facingPos);
      } else {
         ____126127121____ blockstate = this.getUpdatedState(stateIn, worldIn, currentPos);
         return !this.hasFaces(blockstate) ? ____126127120____.____113_____2.____122_____3() : blockstate;
      }
   }

   @Override
   public void ____121_____43(____126127121____ state, ____125120126127____ worldIn, ____122124125124____ pos, Random random) {
      // Acts on 1 in 4 calls.
      if (worldIn.____113_____2.nextInt(4) == 0) {
         ____122123126121____ direction = ____122123126121____.____120_____5(random);
         ____122124125124____ blockpos = pos.____113_____2();
         // A horizontal direction whose face is not yet set spreads sideways. Any other direction
         // grows up or down instead.
         if (direction.____121_____8().____122122120_____2() && !state.____121_____6(getPropertyFor(direction))) {
            if (this.hasRoomToGrow(worldIn, pos)) {
               ____122124125124____ blockpos4 = pos.____121_____19(direction);
               ____126127121____ blockstate4 = worldIn.____122_____3(blockpos4);
               // A new block is placed in the neighbour with exactly one face. The side face
               // direction3 is preferred, then direction4, then the corner positions.
               if (blockstate4.____120122123_____2()) {
                  ____122123126121____ direction3 = direction.____120125_____2();
                  ____122123126121____ direction4 = direction.____120124_____2();
                  boolean flag = state.____121_____6(getPropertyFor(direction3));
                  boolean flag1 = state.____121_____6(getPropertyFor(direction4));
                  ____122124125124____ blockpos1 = blockpos4.____121_____19(direction3);
                  ____122124125124____ blockpos2 = blockpos4.____121_____19(direction4);
                  if (flag && this.canSupportFace(worldIn, blockpos1, direction3)) {
                     worldIn.____121_____34(blockpos4, this.____122_____3().____121_____8(getPropertyFor(direction3), Boolean.valueOf(true)), 2);
                  } else if (flag1 && this.canSupportFace(worldIn, blockpos2, direction4)) {
                     worldIn.____121_____34(blockpos4, this.____122_____3().____121_____8(getPropertyFor(direction4), Boolean.valueOf(true)), 2);
                  } else {
                     ____122123126121____ direction1 = direction.____120122_____2();
                     // Corner growth places a block at blockpos1 or blockpos2 facing back along
                     // direction1. It requires support beside pos.
                     if (flag && worldIn.____125127_____3(blockpos1) && this.canSupportFace(worldIn, pos.____121_____19(direction3), direction1)) {
                        worldIn.____121_____34(blockpos1, this.____122_____3().____121_____8(getPropertyFor(direction1), Boolean.valueOf(true)), 2);
                     } else if (flag1 && worldIn.____125127_____3(blockpos2) && this.canSupportFace(worldIn, pos.____121_____19(direction4), direction1)) {
                        worldIn.____121_____34(blockpos2, this.____122_____3().____121_____8(getPropertyFor(direction1), Boolean.valueOf(true)), 2);
                     } else if ((double)worldIn.____113_____2.nextFloat() < 0.05D && this.canSupportFace(worldIn, blockpos4.____113_____2(), ____122123126121____.UP)) {
                        worldIn.____121_____34(blockpos4, this.____122_____3().____121_____8(UP, Boolean.valueOf(true)), 2);
                     }
                  }
               } else if (canSupportFace(worldIn, blockpos4, direction)) {
                  worldIn.____121_____34(pos, state.____121_____8(getPropertyFor(direction), Boolean.valueOf(true)), 2);
               }
            }
         } else {
            // Upward growth happens only while the coordinate is below 255.
            if (direction == ____122123126121____.UP && pos.____123121_____2() < 255) {
               if (this.canSupportAtFace(worldIn, pos, direction)) {
                  worldIn.____121_____34(pos, state.____121_____8(UP, Boolean.valueOf(true)), 2);
                  return;
               }

               // Each horizontal face is copied to blockpos, but dropped on a coin flip or when it
               // would be unsupported there. UP is copied unchanged. The block is written only if
               // some horizontal face survives.
               if (worldIn.____125127_____3(blockpos)) {
                  if (!this.hasRoomToGrow(worldIn, pos)) {
                     return;
                  }

                  ____126127121____ blockstate3 = state;

                  for(____122123126121____ direction2 : ____122123126121____.____123____.HORIZONTAL) {
                     if (random.nextBoolean() || !canSupportFace(worldIn, blockpos.____121_____19(direction2), direction2)) {
                        blockstate3 = blockstate3.____121_____8(getPropertyFor(direction2), Boolean.valueOf(false));
                     }
                  }

                  if (this.hasAnyHorizontalFace(blockstate3)) {
                     worldIn.____121_____34(blockpos, blockstate3, 2);
                  }

                  // Returns whether or not anything was placed, so this call never also grows
                  // downward.
                  return;
               }
            }

            // Downward growth merges random faces into either a fresh block or an existing one of
            // this block. It writes only when the result is a different instance and has a
            // horizontal face.
            if (pos.____123121_____2() > 0) {
               ____122124125124____ blockpos3 = pos.____126_____2();
               ____126127121____ blockstate2 = worldIn.____122_____3(blockpos3);
               if (blockstate2.____120122123_____2() || blockstate2.____127_____3(this)) {
                  ____126127121____ blockstate1 = blockstate2.____120122123_____2() ? this.____122_____3() : blockstate2;
                  ____126127121____ blockstate = this.copyRandomFaces(state, blockstate1, random);
                  if (blockstate1 != blockstate && this.hasAnyHorizontalFace(blockstate)) {
                     worldIn.____121_____34(blockpos3, blockstate, 2);
                  }
               }
            }
         }

      }
   }

   /**
    * Only adds faces, never clears them. Each horizontal face set in state is copied with a 50%
    * chance, and UP is never copied.
    */
   private ____126127121____ copyRandomFaces(____126127121____ state, ____126127121____ state2, Random rand) {
      for(____122123126121____ direction : ____122123126121____.____123____.HORIZONTAL) {
         if (rand.nextBoolean()) {
            ____122120122125____ booleanproperty = getPropertyFor(direction);
            if (state.____121_____6(booleanproperty)) {
               state2 = state2.____121_____8(booleanproperty, Boolean.valueOf(true));
            }
         }
      }

      return state2;
   }

   private boolean hasAnyHorizontalFace(____126127121____ state) {
      return state.____121_____6(NORTH) || state.____121_____6(EAST) || state.____121_____6(SOUTH) || state.____121_____6(WEST);
   }

   private boolean hasRoomToGrow(____122127126121____ blockReader, ____122124125124____ pos) {
      int i = 4;
      // Scans a 9×3×9 box of 243 positions around pos, pos itself included.
      Iterable<____122124125124____> iterable = ____122124125124____.____121_____32(pos.____121_____4() - 4, pos.____123121_____2() - 1, pos.____120_____3() - 4, pos.____121_____4() + 4, pos.____123121_____2() + 1, pos.____120_____3() + 4);
      int j = 5;

      for(____122124125124____ blockpos : iterable) {
         if (blockReader.____122_____3(blockpos).____127_____3(this)) {
            --j;
            // Growth is refused on the fifth match, so at most 4 are allowed in the box.
            if (j <= 0) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public boolean ____121_____28(____126127121____ state, ____123124122120____ useContext) {
      ____126127121____ blockstate = useContext.____120_____5().____122_____3(useContext.____121_____4());
      if (blockstate.____127_____3(this)) {
         // An existing block of this kind stays replaceable until all 5 faces are set.
         return this.countFaces(blockstate) < FACING_TO_PROPERTY_MAP.size();
      } else {
         return super.____121_____28(state, useContext);
      }
   }

   @Override
   @Nullable
   public ____126127121____ ____121_____60(____123124122120____ context) {
      // On an existing block of this kind, adds the first supported face not already present. If
      // none can be added, the existing state is returned unchanged. On other blocks it returns
      // null when no face is supported.
      ____126127121____ blockstate = context.____120_____5().____122_____3(context.____121_____4());
      boolean flag = blockstate.____127_____3(this);
      ____126127121____ blockstate1 = flag ? blockstate : this.____122_____3();

      for(____122123126121____ direction : context.____121_____6()) {
         if (direction != ____122123126121____.DOWN) {
            ____122120122125____ booleanproperty = getPropertyFor(direction);
            boolean flag1 = flag && blockstate.____121_____6(booleanproperty);
            if (!flag1 && this.canSupportAtFace(context.____120_____5(), context.____121_____4(), direction)) {
               return blockstate1.____121_____8(booleanproperty, Boolean.valueOf(true));
            }
         }
      }

      return flag ? blockstate1 : null;
   }

   @Override
   protected void ____121_____70(____122120122112____.____121____<____126124126____, ____126127121____> builder) {
      // These five properties must match the defaults set in the constructor.
      builder.____121_____3(UP, NORTH, EAST, SOUTH, WEST);
   }

   @Override
   public ____126127121____ ____121_____19(____126127121____ state, ____122122120122____ rot) {
      // UP is unaffected by rotation. CLOCKWISE_180 swaps opposite faces, and each 90° case shifts
      // all four faces by one step. Other values return the state as is.
      switch(rot) {
      case CLOCKWISE_180:
         return state.____121_____8(NORTH, state.____121_____6(SOUTH)).____121_____8(EAST, state.____121_____6(WEST)).____121_____8(SOUTH, state.____121_____6(NORTH)).____121_____8(WEST, state.____121_____6(EAST));
      case COUNTERCLOCKWISE_90:
         return state.____121_____8(NORTH, state.____121_____6(EAST)).____121_____8(EAST, state.____121_____6(SOUTH)).____121_____8(SOUTH, state.____121_____6(WEST)).____121_____8(WEST, state.____121_____6(NORTH));
      case CLOCKWISE_90:
         return state.____121_____8(NORTH, state.____121_____6(WEST)).____121_____8(EAST, state.____121_____6(NORTH)).____121_____8(SOUTH, state.____121_____6(EAST)).____121_____8(WEST, state.____121_____6(SOUTH));
      default:
         return state;
      }
   }

   @Override
   public ____126127121____ ____121_____20(____126127121____ state, ____122122121123____ mirrorIn) {
      switch(mirrorIn) {
      // LEFT_RIGHT swaps NORTH and SOUTH, FRONT_BACK swaps EAST and WEST, and any other value goes
      // to super.
      case LEFT_RIGHT:
         return state.____121_____8(NORTH, state.____121_____6(SOUTH)).____121_____8(SOUTH, state.____121_____6(NORTH));
      case FRONT_BACK:
         return state.____121_____8(EAST, state.____121_____6(WEST)).____121_____8(WEST, state.____121_____6(EAST));
      default:
         return super.____121_____20(state, mirrorIn);
      }
   }

   /**
    * Returns null for DOWN.
    */
   public static ____122120122125____ getPropertyFor(____122123126121____ side) {
      return FACING_TO_PROPERTY_MAP.get(side);
   }
}
