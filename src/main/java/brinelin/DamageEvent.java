package brinelin;

/** Posted when the local player takes damage, with its cause. */
public class DamageEvent extends ____125126122125____ {
    public DamageEvent(Type type) {
        super(type);
    }
}
