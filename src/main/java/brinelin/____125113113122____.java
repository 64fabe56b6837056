/*
 * Player-category module with one mode setting that starts at "0" and can be "0" or "1".
 */
package brinelin;

@ModuleInfo(name = "____125113113122____", category = Category.Player)
public class ____125113113122____ extends Module {
    public static final ModeSetting ____120124_____2 = new ModeSetting("____120124_____2", "0", "0", "1");

    public ____125113113122____() {
        addSettings(____120124_____2);
    }
}
