// Stand-in for the game's synchronised entity values.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(DataParameter<T> key) {
        return (T) values.getOrDefault(key, key.defaultValue);
    }

    public <T> void set(DataParameter<T> key, T value) {
        values.put(key, value);
    }
}
