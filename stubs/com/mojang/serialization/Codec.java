// Stands in for the serialization library's Codec: encodes a value to Gson's JSON tree and decodes it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
   JsonElement encode(A value);

   /**
    * Throws IllegalArgumentException (or Gson's own exception) when json holds no valid value.
    */
   A decode(JsonElement json);

   default MapCodec<A> fieldOf(String name) {
      return new MapCodec<>(name, this);
   }

   static Codec<Integer> intRange(int min, int max) {
      return new Codec<>() {
         public JsonElement encode(Integer value) {
            return new JsonPrimitive(this.check(value));
         }

         public Integer decode(JsonElement json) {
            return this.check(json.getAsInt());
         }

         private int check(int value) {
            if (value < min || value > max) {
               throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            }
            return value;
         }
      };
   }
}
