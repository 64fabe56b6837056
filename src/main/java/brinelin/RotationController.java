package brinelin;

import java.util.Set;

/**
 * Holds target rotations.
 */
public interface RotationController {

    /**
     * Sets a goal rotation.
     *
     * @param rotation the rotation to set
     */
    public void setTarget(Rotation rotation);

    /**
     * Sets a rotation instantly.
     */
    public void setTargetInstant(Rotation rotation);

    /**
     * Fetch a goal rotation for the provided type.
     *
     * @return a goal rotation
     */
    public Rotation getTarget(Rotation.Type type);

    public Set<Rotation> getTargetsByType(Rotation.Type type);

    public Set<Rotation> getTargets();

}
