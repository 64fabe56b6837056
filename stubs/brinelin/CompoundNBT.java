// Stand-in for the game's compound tag: named string values and nested compounds, written out in the game's text form.
package brinelin;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public CompoundNBT getCompound(String key) {
        return (CompoundNBT) values.computeIfAbsent(key, k -> new CompoundNBT());
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    /** The tag as text, e.g. {Name:"Sword",Lore:"$1 234.56"}. */
    public String getString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (text.length() > 1) text.append(',');
            text.append(entry.getKey()).append(':');
            text.append(entry.getValue() instanceof CompoundNBT c ? c.getString() : "\"" + entry.getValue() + "\"");
        }
        return text.append('}').toString();
    }
}
