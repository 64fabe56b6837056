// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public final class ____126127121____ {
   private final ____126124126____ owner;
   private final Map<Object, Object> values;

   ____126127121____(____126124126____ owner, Map<Object, Object> values) {
      this.owner = owner;
      this.values = values;
   }

   public Boolean ____121_____6(____122120122125____ property) {
      return (Boolean) this.get(property);
   }

   public ____122123126121____ ____121_____6(____122120122124____ property) {
      return (____122123126121____) this.get(property);
   }

   private Object get(Object property) {
      Object value = this.values.get(property);
      if (value == null) {
         throw new IllegalArgumentException("Cannot get property " + property + " of " + this.owner);
      }
      return value;
   }

   public ____126127121____ ____121_____8(____122120122125____ property, Boolean value) {
      return this.with(property, value);
   }

   public ____126127121____ ____121_____8(____122120122124____ property, ____122123126121____ value) {
      return this.with(property, value);
   }

   /**
    * Hands back the shared state with that value: this same instance when the value is unchanged.
    */
   private ____126127121____ with(Object property, Object value) {
      if (this.get(property).equals(value)) {
         return this;
      }
      Map<Object, Object> changed = new HashMap<>(this.values);
      changed.put(property, value);
      return this.owner.____121_____7.get(changed);
   }

   public boolean ____127_____3(____126123112____ block) {
      return this.owner == block;
   }

   public boolean ____120122123_____2() {
      return this.owner == ____126127120____.____113_____2;
   }

   public ____126123112____.____125____ ____121_____11() {
      return this.owner.properties;
   }

   public ____122124126127____ ____123_____4(____122127126121____ reader, ____122124125124____ pos) {
      return this.owner.____121_____12(this, reader, pos, null);
   }

   public boolean ____121_____46(____122127126112____ reader, ____122124125124____ pos) {
      return this.owner.____121_____33(this, reader, pos);
   }

   public ____122124126127____ ____120_____7(____122127126121____ reader, ____122124125124____ pos, ____122124127112____ context) {
      return this.owner.____121_____12(this, reader, pos, context);
   }

   public boolean ____125_____3(____122127126121____ reader, ____122124125124____ pos) {
      return !this.____120_____7(reader, pos, null).isEmpty();
   }

   public ____126127121____ ____121_____18(____122122120122____ rotation) {
      return this.owner.____121_____19(this, rotation);
   }
}
