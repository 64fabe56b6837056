package brinelin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A feature the player switches on and off. The client hands it every event the game posts while it is on.
 */
public abstract class Module {
    public static Minecraft mc = Minecraft.getInstance();
    /** The game's shared vertex buffer and its tessellator. */
    public static final Tessellator tessellator = Tessellator.getInstance();
    public static final BufferBuilder buffer = tessellator.getBuffer(), builder = buffer;
    /** The game's window. */
    public static MainWindow mw = mc == null ? null : mc.getMainWindow();
    public final ModuleInfo info;
    public final String name;
    public Category category;
    public boolean enabled;
    public boolean ____120122120122_____2;
    public int bind;
    /** How far the module's rows in the HUD's module list and key binds list have grown in, 0 to 1. */
    public float animation, bindAnimation;
    public float widthOffset;
    public boolean expanded;
    public final List<Setting> settings = new ArrayList<>();

    protected Module() {
        this(null);
    }

    /** A module made at run time (a script's) has no annotation and hands in its attributes. */
    protected Module(ModuleInfo info) {
        ModuleInfo annotation = getClass().getAnnotation(ModuleInfo.class);
        this.info = annotation != null ? annotation : info;
        name = this.info.name();
        category = this.info.category();
    }

    public void addSettings(Setting... settings) {
        this.settings.addAll(Arrays.asList(settings));
    }

    public void addSetting(Setting setting) {
        settings.add(setting);
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public int getBind() {
        return bind;
    }

    public void setBind(int bind) {
        this.bind = bind;
    }

    public String getName() {
        return name;
    }

    public void onEvent(Event event) {
    }

    /** Called once the module is created and before it is registered. */
    protected void onInit() {
    }

    protected void onEnable() {
    }

    protected void onDisable() {
    }

    public void disable() {
        setEnabled(false);
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        ClientSounds.onToggle(enabled);
        ____120122120122_____2 = enabled;
        if (enabled) onEnable();
        else onDisable();
    }
}
