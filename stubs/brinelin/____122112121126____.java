// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ____122112121126____ {
   private static final Map<String, ____122112121126____> REGISTRY = new HashMap<>();
   public static final Codec<Supplier<____122112121126____>> ____120123124_____2 = new Codec<>() {
      public JsonElement encode(Supplier<____122112121126____> pool) {
         return new JsonPrimitive(pool.get().name);
      }

      public Supplier<____122112121126____> decode(JsonElement json) {
         ____122112121126____ pool = REGISTRY.get(json.getAsString());
         if (pool == null) {
            throw new IllegalArgumentException("Unknown pool " + json);
         }
         return () -> pool;
      }
   };
   private final String name;

   public ____122112121126____(String name) {
      this.name = name;
   }

   public static ____122112121126____ register(____122112121126____ pool) {
      REGISTRY.put(pool.name, pool);
      return pool;
   }
}
