/*
 * Registers a Movement module with one mode setting, whose only mode is also its default.
 */
package brinelin;

@ModuleInfo(name = "ElytraFlight", category = Category.Movement)
public class ElytraFlight extends Module {
    public static ModeSetting flagBoost = new ModeSetting("Буст", "Флаг буст", "Флаг буст");

    public ElytraFlight() {
        addSettings(flagBoost);
    }
}
