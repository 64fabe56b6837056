// Stand-in for the game's item cooldowns: items the player may not use again until a tick.
package brinelin;

import java.util.HashMap;
import java.util.Map;

public class CooldownTracker {
    private final Map<Item, Integer> expiry = new HashMap<>();
    private int ticks;

    public boolean hasCooldown(Item item) {
        return expiry.getOrDefault(item, 0) > ticks;
    }

    public void setCooldown(Item item, int duration) {
        expiry.put(item, ticks + duration);
    }

    public void tick() {
        ticks++;
    }
}
