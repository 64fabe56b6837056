/*
 * Reads a living entity's current health directly from the entity.
 */
package brinelin;

/** Facts about entities. */
public class EntityUtil {
    public static float getHealth(LivingEntity entity) {
        return entity.getHealth();
    }
}
