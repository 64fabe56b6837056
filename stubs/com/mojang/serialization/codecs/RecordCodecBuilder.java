// Stands in for the serialization library's RecordCodecBuilder: builds a JSON-object codec from getter-bound fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.Products;

import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
   private final MapCodec<F> field;
   private final Function<O, F> getter;

   public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
      this.field = field;
      this.getter = getter;
   }

   public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
      return builder.apply(new Instance<>());
   }

   /**
    * Every field is required when decoding; the decoded values reach the constructor in field
    * order.
    */
   public static <O> Codec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
      return new Codec<>() {
         public JsonElement encode(O value) {
            JsonObject json = new JsonObject();
            for (RecordCodecBuilder<O, ?> field : fields) {
               json.add(field.field.name, field.encodeFrom(value));
            }
            return json;
         }

         public O decode(JsonElement json) {
            JsonObject object = json.getAsJsonObject();
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; ++i) {
               MapCodec<?> field = fields.get(i).field;
               JsonElement element = object.get(field.name);
               if (element == null) {
                  // A missing key throws here, where the library's codec reports a missing field
                  // as an error result rather than an exception.
                  throw new IllegalArgumentException("No key " + field.name + " in " + json);
               }
               values[i] = field.codec.decode(element);
            }
            return constructor.apply(values);
         }
      };
   }

   private JsonElement encodeFrom(O value) {
      return this.field.codec.encode(this.getter.apply(value));
   }

   /**
    * This Instance groups only one or two fields, with P2.and giving a third, while the library's
    * Instance groups many more.
    */
   public static final class Instance<O> {
      public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
         return new Products.P1<>(t1);
      }

      public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
         return new Products.P2<>(t1, t2);
      }
   }
}
