// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

public class ____125121127124____<C extends ____125121113124____> {
   public static final Codec<____125121127124____<?>> ____120113121_____2 = new Codec<>() {
      public JsonElement encode(____125121127124____<?> value) {
         JsonObject json = new JsonObject();
         json.addProperty("type", ____125121112122____.REGISTRY.inverse().get(value.placement));
         json.add("config", value.encodeConfig());
         return json;
      }

      public ____125121127124____<?> decode(JsonElement json) {
         String type = json.getAsJsonObject().get("type").getAsString();
         ____125121112122____<?> placement = ____125121112122____.REGISTRY.get(type);
         if (placement == null) {
            throw new IllegalArgumentException("Unknown placement " + type);
         }
         return configured(placement, json.getAsJsonObject().get("config"));
      }
   };
   private final ____125121112122____<C> placement;
   private final C config;

   public ____125121127124____(____125121112122____<C> placement, C config) {
      this.placement = placement;
      this.config = config;
   }

   private static <C extends ____125121113124____> ____125121127124____<C> configured(____125121112122____<C> placement, JsonElement config) {
      return new ____125121127124____<>(placement, placement.codec.decode(config));
   }

   private JsonElement encodeConfig() {
      return this.placement.codec.encode(this.config);
   }

   public Stream<____122124125124____> ____121_____5(____122112121121____ reader, Random random, ____122124125124____ pos) {
      return this.placement.____121_____5(reader, random, this.config, pos);
   }
}
