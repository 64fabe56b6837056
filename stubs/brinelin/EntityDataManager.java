// Stand-in for the game's synchronised entity values; a change from the server tells the entity.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();
    private final ____123121122124____ entity;

    public EntityDataManager(____123121122124____ entity) {
        this.entity = entity;
    }

    public <T> void register(____123113121123____<T> key, T value) {
        values.put(key, value);
    }

    public <T> T ____121_____6(____123113121123____<T> key) {
        return get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataParameter<T> key) {
        return (T) values.getOrDefault(key, key.defaultValue);
    }

    /** A value from the server: stored, then the entity is told when the key is one it registered. */
    public <T> void set(DataParameter<T> key, T value) {
        values.put(key, value);
        if (key instanceof ____123113121123____<T> hidden) entity.____121_____65(hidden);
    }
}
