// Stand-in for the game's particle manager: the emitters added to entities.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    /** The particle emitters added, each as the entity and the particle type. */
    public final List<Object[]> emitters = new ArrayList<>();

    public void ____121_____7(____123121122124____ entity, ____123112113113____ type) {
        emitters.add(new Object[]{entity, type});
    }
}
