package brinelin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.elravan.util.ByteCube;
import org.junit.jupiter.api.Test;

import java.util.*;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class WorldGenTest {
   static final ____126124126____ STONE = ____126127120____.register("stone", new ____126124126____(new ____126123112____.____125____(true)));
   static final ____126127121____ STONE_STATE = STONE.____122_____3();
   static final ____126124126____ SLAB = new ____126124126____(new ____126123112____.____125____(true)) {
      public ____122124126127____ ____121_____12(____126127121____ s, ____122127126121____ r, ____122124125124____ p, ____122124127112____ c) {
         return ____126124126____.____121_____24(0, 0, 0, 16, 8, 16);
      }
   };
   static final com.mojang.serialization.Codec<____122113124122____> COUNT = ____122113124122____.CODEC;
   static final VineBlock VINE = new VineBlock(new ____126123112____.____125____(false));
   static final ____122124125124____ POS = new ____122124125124____(0, 64, 0);

   static ____122124125124____ pos(int x, int y, int z) {
      return new ____122124125124____(x, y, z);
   }

   static ____122124125124____ at(int x, int y, int z) {
      return POS.____121_____15(x, y, z);
   }

   static int[] run(AreaRule rule, long seed, ____122126113120____ parent) {
      var area = rule.makeFactory(new ____122126127113____<____122126113120____>(seed, c -> c::apply), () -> parent).make();
      int[] values = new int[400];
      for (int i = 0; i < 400; ++i) {
         values[i] = area.____125120_____2(i % 20, i / 20);
      }
      return values;
   }

   static long count(int[] values, int value) {
      return Arrays.stream(values).filter(v -> v == value).count();
   }

   @Test
   void drawingRulesKeepTheirRulesAndRepeatForTheSameSeed() {
      ____122126113120____ zeros = (x, z) -> 0;
      ____122126113120____ mixed = (x, z) -> x % 2 == 0 ? 0 : 21;
      for (AreaRule rule : List.of(RandomIdRule.INSTANCE, JungleBambooRule.INSTANCE, RandomBiomeRule.INSTANCE, LandFillRule.INSTANCE, MushroomIslandRule.INSTANCE, OceanShoreRule.INSTANCE)) {
         assertArrayEquals(run(rule, 7, mixed), run(rule, 7, mixed), rule.toString());
      }
      int[] ids = run(RandomIdRule.INSTANCE, 7, mixed);
      assertTrue(count(ids, 0) == 200 && Arrays.stream(ids).allMatch(v -> v == 0 || v >= 2 && v <= 300001));
      int[] bamboo = run(JungleBambooRule.INSTANCE, 7, mixed);
      assertTrue(count(bamboo, 0) == 200 && count(bamboo, 168) > 5 && count(bamboo, 168) + count(bamboo, 21) == 200);
      int[] biomes = run(RandomBiomeRule.INSTANCE, 7, mixed);
      assertTrue(count(biomes, 0) == 200 && count(biomes, 4) > 0 && count(biomes, 3) > 0 && count(biomes, 4) + count(biomes, 3) + count(biomes, 1) == 200);
      int[] land = run(LandFillRule.INSTANCE, 7, zeros);
      assertTrue(count(land, 1) > 100 && count(land, 1) + count(land, 0) == 400);
      int[] islands = run(MushroomIslandRule.INSTANCE, 7, zeros);
      assertTrue(count(islands, 14) > 0 && count(islands, 14) + count(islands, 0) == 400);
      // Every cell has a failing corner or center.
      assertEquals(0, count(run(MushroomIslandRule.INSTANCE, 7, (x, z) -> x % 2 == 0 ? 3 : 0), 14));
      // On the edge x=9 takes its failing corner 5 on the final draw, x=10 its passing corner on a draw with 5.
      int[] shore = run(OceanShoreRule.INSTANCE, 7, (x, z) -> x < 10 ? 0 : 5);
      int[] edge = new int[2];
      for (int i = 0; i < 400; ++i) {
         int x = i % 20;
         assertTrue(x == 9 || x == 10 ? shore[i] % 5 == 0 : shore[i] == (x < 10 ? 0 : 5));
         edge[0] += x == 9 ? shore[i] / 5 : 0;
         edge[1] += x == 10 ? 1 - shore[i] / 5 : 0;
      }
      assertTrue(edge[0] > 0 && edge[0] < 20 && edge[1] > 0 && edge[1] < 20, Arrays.toString(edge));
   }

   @Test
   void uniformRegionReadsTheCrossOnly() {
      int[] v = run(UniformRegionRule.INSTANCE, 1, (x, z) -> x == 5 && z == 5 ? 5 : 2);
      assertEquals(List.of(7, 7, 7, 7, 7, -1, -1), List.of(v[4 * 20 + 5], v[5 * 20 + 4], v[5 * 20 + 5], v[5 * 20 + 6], v[6 * 20 + 5], v[4 * 20 + 4], v[6 * 20 + 6]));
   }

   @Test
   void biomeEdgeTurnsCentersByTheirNeighbours() {
      int[][] cases = {{14, 0, 15}, {14, 5, 14}, {21, 7, 23}, {21, 0, 16}, {21, 22, 21}, {12, 0, 26}, {5, 0, 16}, {7, 0, 7}, {3, 0, 25}, {37, 5, 2}, {37, 38, 37}};
      for (int[] c : cases) {
         int[] v = run(BiomeEdgeRule.INSTANCE, 1, (x, z) -> x == 5 && z == 5 ? c[0] : x == 5 && z == 4 ? c[1] : c[0]);
         assertEquals(c[2], v[5 * 20 + 5], Arrays.toString(c));
      }
   }

   static <C extends ____125121113124____> List<____122124125124____> place(____125121112122____<C> placement, C config, long seed) {
      return new ____125121127124____<>(placement, config).____121_____5(new ____125120126127____(0), new Random(seed), POS).collect(Collectors.toList());
   }

   static ____122113124122____ count(int base, int spread) {
      return new ____122113124122____(sampler(base, spread));
   }

   static ____122113124123____ sampler(int base, int spread) {
      return new ____122113124123____(base, spread);
   }

   @Test
   void placementsGivePositionsInTheChunk() {
      assertEquals(List.of(POS, POS, POS), place(new FixedCountPlacement(COUNT), count(3, 0), 1));
      assertEquals(List.of(), place(new FixedCountPlacement(COUNT), count(0, 0), 1));
      for (____125121112113____<____122113124122____> placement : List.of(new RandomHeightPlacement(COUNT), new RandomListPlacement(COUNT))) {
         var all = new HashSet<____122124125124____>();
         for (int seed = 0; seed < 20; ++seed) {
            all.addAll(place(placement, count(6, 0), seed));
         }
         assertTrue(all.stream().allMatch(p -> p.____121_____4() >= 0 && p.____121_____4() < 16 && p.____120_____3() >= 0 && p.____120_____3() < 16 && p.____123121_____2() >= 4 && p.____123121_____2() <= 123));
         assertThrows(IllegalArgumentException.class, () -> place(placement, count(0, 0), 1));
      }
   }

   @Test
   void gridPlacesOnePositionPerCellAtTheColumnHeight() {
      var world = new ____125120126127____(0);
      for (int i = 0; i < 256; ++i) {
         world.____121_____34(new ____122124125124____(i % 16, i == 17 ? 9 : 5, i / 16), STONE_STATE, 3);
      }
      var positions = new GridPlacement(null).____121_____5(world, new Random(3), new ____125121112121____(), pos(0, 0, 0)).collect(Collectors.toList());
      assertEquals(16, positions.size());
      for (int i = 0; i < 16; ++i) {
         var p = positions.get(i);
         assertEquals(List.of(i / 4, i % 4, true), List.of(p.____121_____4() / 4, p.____120_____3() / 4, p.____121_____4() % 4 > 0 && p.____120_____3() % 4 > 0));
         assertEquals(p.____121_____4() == 1 && p.____120_____3() == 1 ? 10 : 6, p.____123121_____2());
      }
   }

   @Test
   void compositeRunsInnerOnEachOuterPosition() {
      var outer = new ____125121127124____<>(new RandomHeightPlacement(COUNT), count(5, 0));
      var inner = new ____125121127124____<>(new FixedCountPlacement(COUNT), count(2, 0));
      var expected = place(new RandomHeightPlacement(COUNT), count(5, 0), 4);
      var positions = place(new CompositeFeature(CompositeConfig.CODEC), new CompositeConfig(outer, inner), 4);
      assertEquals(expected.stream().flatMap(p -> List.of(p, p).stream()).collect(Collectors.toList()), positions);
   }

   @Test
   void configsRoundTripThroughJson() {
      var fixed = ____125121112122____.register("fixed", new FixedCountPlacement(COUNT));
      var height = ____125121112122____.register("height", new RandomHeightPlacement(COUNT));
      var config = new CompositeConfig(new ____125121127124____<>(fixed, count(2, 1)), new ____125121127124____<>(height, count(3, 0)));
      var json = CompositeConfig.CODEC.encode(config);
      var decoded = CompositeConfig.CODEC.decode(json);
      assertEquals(json, CompositeConfig.CODEC.encode(decoded));
      assertEquals("fixed", json.getAsJsonObject().getAsJsonObject("outer").get("type").getAsString());

      StructureRegistry.register();
      var jigsaw = JsonParser.parseString("{\"start_pool\":\"____122112124125____\",\"size\":7}");
      var jc = JigsawConfiguration.CODEC.decode(jigsaw);
      assertEquals(7, jc.getSize());
      assertEquals(jigsaw, JigsawConfiguration.CODEC.encode(jc));
      assertThrows(IllegalArgumentException.class, () -> JigsawConfiguration.CODEC.decode(JsonParser.parseString("{\"start_pool\":\"____122112126122____\",\"size\":8}")));
      assertThrows(IllegalArgumentException.class, () -> JigsawConfiguration.CODEC.decode(JsonParser.parseString("{\"start_pool\":\"none\",\"size\":1}")));

      var tree = new VariableTrunkTreeFeature(sampler(2, 1), sampler(3, 0), sampler(8, 0));
      var treeJson = VariableTrunkTreeFeature.CODEC.encode(tree);
      assertEquals(8, treeJson.getAsJsonObject().getAsJsonObject("trunk_height").get("base").getAsInt());
      var back = VariableTrunkTreeFeature.CODEC.decode(treeJson);
      assertEquals(treeJson, VariableTrunkTreeFeature.CODEC.encode(back));
      assertEquals(4, back.____121_____6(new Random(), 10, null));
   }

   @Test
   void treeFoliageLayersGrowAndShrink() {
      var tree = new VariableTrunkTreeFeature(sampler(2, 0), sampler(0, 0), sampler(3, 0));
      assertEquals(7, tree.____121_____6(new Random(), 10, null));
      assertEquals(4, tree.____121_____6(new Random(), 5, null));
      var world = new ____125120126127____(0);
      var leaves = new HashSet<____122124125124____>();
      // Random(0) draws 1 first: radii 1, 0, 1, 2, 1 from y 1 down to -3; corners are skipped.
      tree.____121_____5(world, new Random(0), new ____122113120126____(STONE_STATE), 5, new ____125121120126____.____121____(POS, 1, false), 3, 1, leaves, 1, null);
      int[] perLayer = new int[5];
      leaves.forEach(p -> perLayer[1 - (p.____123121_____2() - 64)]++);
      assertArrayEquals(new int[]{5, 1, 5, 21, 5}, perLayer);
      assertTrue(world.____122_____3(at(2, -2, 1)).____127_____3(STONE));
      assertTrue(world.____125127_____3(at(2, -2, 2)));
   }

   static ____126127121____ vine(____122120122125____... faces) {
      var state = VINE.____122_____3();
      for (____122120122125____ face : faces) {
         state = state.____121_____8(face, true);
      }
      return state;
   }

   @Test
   void vineSurvivesOnSupportedFacesOnly() {
      var world = new ____125120126127____(0);
      world.____121_____34(at(0, 0, -1), STONE_STATE, 3);
      assertTrue(vine(VineBlock.NORTH).____121_____46(world, POS));
      assertFalse(vine(VineBlock.EAST).____121_____46(world, POS));
      assertFalse(vine(VineBlock.UP).____121_____46(world, POS));
      // The block above supports with its bottom face.
      world.____121_____34(POS.____113_____2(), SLAB.____122_____3(), 3);
      assertTrue(vine(VineBlock.UP).____121_____46(world, POS));
      // Beneath a vine that holds the same face.
      world.____121_____34(POS, vine(VineBlock.NORTH), 3);
      assertTrue(vine(VineBlock.NORTH).____121_____46(world, POS.____126_____2()));
   }

   static ____125120126127____ grow(____126124126____ besideAbove) {
      var world = new ____125120126127____(2);
      world.____121_____34(at(0, 0, -1), STONE_STATE, 3);
      world.____121_____34(at(0, 1, -1), besideAbove.____122_____3(), 3);
      world.____121_____34(POS, vine(VineBlock.NORTH), 3);
      var random = new Random(5);
      for (int i = 0; i < 400; ++i) {
         VINE.____121_____43(world.____122_____3(POS), world, POS, random);
      }
      return world;
   }

   @Test
   void vineSpreadsOnRandomTicks() {
      var world = grow(STONE);
      assertTrue(world.____122_____3(POS.____113_____2()).____121_____6(VineBlock.NORTH));
      assertTrue(world.____122_____3(POS.____126_____2()).____127_____3(VINE));
      // A slab's side does not hold a face copied upward.
      assertTrue(grow(SLAB).____125127_____3(POS.____113_____2()));
   }

   @Test
   void vinePlacementRotationAndMirror() {
      var world = new ____125120126127____(0);
      world.____121_____34(at(0, 0, -1), STONE_STATE, 3);
      world.____121_____34(at(1, 0, 0), STONE_STATE, 3);
      assertEquals(vine(VineBlock.NORTH), VINE.____121_____60(new ____123124122120____(world, POS, 0, 0, -1)));
      world.____121_____34(POS, vine(VineBlock.NORTH), 3);
      assertEquals(vine(VineBlock.NORTH, VineBlock.EAST), VINE.____121_____60(new ____123124122120____(world, POS, 0, 0, -1)));
      assertNull(VINE.____121_____60(new ____123124122120____(world, at(0, 0, 3), 0, 0, -1)));
      assertEquals(vine(VineBlock.EAST, VineBlock.SOUTH, VineBlock.UP), vine(VineBlock.NORTH, VineBlock.EAST, VineBlock.UP).____121_____18(____122122120122____.CLOCKWISE_90));
      assertEquals(vine(VineBlock.NORTH, VineBlock.WEST), VINE.____121_____20(vine(VineBlock.NORTH, VineBlock.EAST), ____122122121123____.FRONT_BACK));
   }

   @Test
   void wallMountedShapeSupportAndPlacement() {
      var block = new WallMountedBlock(____123124125122____.WHITE, new ____126123112____.____125____(false));
      var world = new ____125120126127____(0);
      world.____121_____34(at(0, 0, -1), STONE_STATE, 3);
      var placed = block.____121_____60(new ____123124122120____(world, POS, 0.2, -0.5, -1));
      assertEquals(____122123126121____.SOUTH, placed.____121_____6(WallMountedBlock.FACING));
      assertArrayEquals(new double[]{0, 0, 0, 1, 12.5 / 16, 2 / 16.0}, block.____121_____12(placed, world, POS, null).boxes.get(0));
      assertTrue(placed.____121_____46(world, POS));
      assertFalse(block.____122_____3().____121_____46(world, POS));
      assertNull(block.____121_____60(new ____123124122120____(world, at(0, 0, 3), 0, 0, -1)));
   }

   static class Piece extends AbstractTemplatePiece {
      final List<String> markers = new ArrayList<>();

      Piece(____125121121112____ template, ____122124125124____ pos) {
         super(null, 0);
         this.setup(template, pos, new ____122112112113____());
      }

      Piece(____123126124113____ nbt) {
         super(null, nbt);
      }

      protected void handleDataMarker(String metadata, ____122124125124____ pos, ____122127126124____ world, Random random, ____122124124127____ box) {
         this.markers.add(metadata + pos);
      }
   }

   static ____125121121112____.____120____ info(int x, ____126124126____ block, String key, String value, String key2, String value2) {
      var nbt = new ____123126124113____();
      nbt.putString(key, value);
      nbt.putString(key2, value2);
      return new ____125121121112____.____120____(new ____122124125124____(x, 0, 0), block.____122_____3(), nbt);
   }

   @Test
   void templatePieceHandlesMarkersAndFinalStates() {
      var template = new ____125121121112____(List.of(info(0, STONE, "", "", "", ""), info(1, ____126127120____.____126122125_____2, "mode", "DATA", "metadata", "chest"), info(2, ____126127120____.____126122125_____2, "mode", "SAVE", "metadata", "x"), info(3, ____126127120____.____126122124_____2, "final_state", "stone", "", ""), info(4, ____126127120____.____126122124_____2, "final_state", "stone[", "", "")));
      var piece = new Piece(template, pos(10, 64, 0));
      piece.____120126_____2(1, 0, 0);
      var world = new ____125120126127____(0);
      assertTrue(piece.____121_____4(world, null, null, new Random(), new ____122124124127____(-100, 0, -100, 100, 255, 100), null, POS));
      assertEquals(List.of("chest(12, 64, 0)"), piece.markers);
      assertTrue(world.____122_____3(pos(11, 64, 0)).____127_____3(STONE));
      assertTrue(world.____122_____3(pos(14, 64, 0)).____127_____3(STONE));
      assertTrue(world.____125127_____3(pos(15, 64, 0)));
      var nbt = new ____123126124113____();
      piece.____120127_____2(nbt);
      var loaded = new Piece(nbt);
      assertEquals(pos(11, 64, 0), loaded.templatePosition);
   }

   @Test
   void byteCubeReadsWithOffsetAndIgnoresOutside() {
      var cube = new ByteCube(4, 4, 4);
      cube.setOffset(10, 20, 30);
      cube.get(11, 22, 33);
      cube.set((byte) 7);
      assertEquals(7, cube.get(11, 22, 33));
      assertEquals(-1, cube.get(9, 22, 33));
      cube.set((byte) 9);
      assertEquals(7, cube.get(11, 22, 33));
      assertEquals(-1, cube.get(11, 22, 34));
   }
}
