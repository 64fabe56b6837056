// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public final class ____122120122112____<O, S> {
   private final Map<Map<Object, Object>, S> states = new LinkedHashMap<>();

   ____122120122112____(O owner, Map<Object, List<?>> properties, BiFunction<O, Map<Object, Object>, S> factory) {
      List<Map<Object, Object>> combinations = new ArrayList<>();
      combinations.add(Map.of());
      for (Map.Entry<Object, List<?>> property : properties.entrySet()) {
         List<Map<Object, Object>> next = new ArrayList<>();
         for (Map<Object, Object> combination : combinations) {
            for (Object value : property.getValue()) {
               Map<Object, Object> values = new HashMap<>(combination);
               values.put(property.getKey(), value);
               next.add(values);
            }
         }
         combinations = next;
      }
      for (Map<Object, Object> values : combinations) {
         this.states.put(values, factory.apply(owner, values));
      }
   }

   public S ____121_____4() {
      return this.states.values().iterator().next();
   }

   public List<S> ____125_____2() {
      return List.copyOf(this.states.values());
   }

   S get(Map<Object, Object> values) {
      S state = this.states.get(values);
      if (state == null) {
         throw new IllegalArgumentException("No state with " + values);
      }
      return state;
   }

   public static final class ____121____<O, S> {
      private final O owner;
      private final Map<Object, List<?>> properties = new LinkedHashMap<>();

      ____121____(O owner) {
         this.owner = owner;
      }

      public ____121____<O, S> ____121_____3(____122120122125____... properties) {
         for (____122120122125____ property : properties) {
            this.properties.put(property, property.values);
         }
         return this;
      }

      public ____121____<O, S> ____121_____3(____122120122124____... properties) {
         for (____122120122124____ property : properties) {
            this.properties.put(property, property.values);
         }
         return this;
      }

      ____122120122112____<O, S> build(BiFunction<O, Map<Object, Object>, S> factory) {
         return new ____122120122112____<>(this.owner, this.properties, factory);
      }
   }
}
