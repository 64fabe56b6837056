package brinelin;

/** The combat module's current target, which the HUD shows. */
@ModuleInfo(name = "Aura", category = Category.Combat, description = "Бьёт цель")
public class Aura extends Module {
    public static LivingEntity target;

    public static LivingEntity getTarget() {
        return target;
    }
}
