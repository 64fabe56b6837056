// Stands in for the serialization library's Products: the grouped fields of a record codec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class Products {
   /**
    * The library keeps Function3 in its own utility package, not nested inside Products.
    */
   public interface Function3<T1, T2, T3, R> {
      R apply(T1 t1, T2 t2, T3 t3);
   }

   public static final class P1<O, T1> {
      private final RecordCodecBuilder<O, T1> t1;

      public P1(RecordCodecBuilder<O, T1> t1) {
         this.t1 = t1;
      }

      /**
       * The instance argument is ignored here and the result is a finished codec, whereas the
       * library's apply works through the instance and returns an App for
       * RecordCodecBuilder.create to unwrap.
       */
      public Codec<O> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, O> function) {
         return RecordCodecBuilder.record(List.of(this.t1), v -> function.apply((T1) v[0]));
      }
   }

   public static final class P2<O, T1, T2> {
      private final RecordCodecBuilder<O, T1> t1;
      private final RecordCodecBuilder<O, T2> t2;

      public P2(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
         this.t1 = t1;
         this.t2 = t2;
      }

      public <T3> P3<O, T1, T2, T3> and(RecordCodecBuilder<O, T3> t3) {
         return new P3<>(this.t1, this.t2, t3);
      }

      public Codec<O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> function) {
         return RecordCodecBuilder.record(List.of(this.t1, this.t2), v -> function.apply((T1) v[0], (T2) v[1]));
      }
   }

   public static final class P3<O, T1, T2, T3> {
      private final RecordCodecBuilder<O, T1> t1;
      private final RecordCodecBuilder<O, T2> t2;
      private final RecordCodecBuilder<O, T3> t3;

      P3(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
         this.t1 = t1;
         this.t2 = t2;
         this.t3 = t3;
      }

      public Codec<O> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, O> function) {
         return RecordCodecBuilder.record(List.of(this.t1, this.t2, this.t3), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2]));
      }
   }
}
