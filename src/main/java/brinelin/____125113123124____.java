/*
 * Player-category module with two boolean settings, both off by default, registered in the order
 * they are declared.
 */
package brinelin;

@ModuleInfo(name = "____125113123124____", category = Category.Player)
public class ____125113123124____ extends Module {
    public final BooleanSetting ____124121_____2 = new BooleanSetting("____124121_____2", false);
    public final BooleanSetting ____124120_____2 = new BooleanSetting("____124120_____2", false);

    public ____125113123124____() {
        addSettings(____124121_____2, ____124120_____2);
    }
}
