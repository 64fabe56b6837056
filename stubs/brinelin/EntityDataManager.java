// Stand-in for the game's entity data manager: synced values by key; a change tells the entity.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final ____123121122124____ entity;
    private final Map<____123113121123____<?>, Object> values = new HashMap<>();

    public EntityDataManager(____123121122124____ entity) {
        this.entity = entity;
    }

    public <T> void register(____123113121123____<T> key, T value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T ____121_____6(____123113121123____<T> key) {
        return (T) values.get(key);
    }

    /** A value from the server: stored, then the entity is told which key changed. */
    public <T> void set(____123113121123____<T> key, T value) {
        values.put(key, value);
        entity.____121_____65(key);
    }
}
