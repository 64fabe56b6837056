// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class ____123126124113____ {
   private final Map<String, Object> values = new HashMap<>();

   public int ____120123_____3(String key) {
      return this.values.get(key) instanceof Integer value ? value : 0;
   }

   public void ____120_____5(String key, int value) {
      this.values.put(key, value);
   }

   public String ____123124_____2(String key) {
      return this.values.get(key) instanceof String value ? value : "";
   }

   public void putString(String key, String value) {
      this.values.put(key, value);
   }
}
