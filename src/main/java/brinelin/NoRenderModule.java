package brinelin;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera options: a set third-person distance, smoothed clipping, and what is left out.
 */
@ModuleInfo(name = "NoRender", category = Category.Render, description = "Настройки камеры")
public class NoRenderModule extends Module {
    public final NumberSetting distance = new NumberSetting("Дистанция", 4, 1, 10, 0.5F);
    public final BooleanSetting clip = new BooleanSetting("Плавный клип", false);
    /** Entries switched off: "Камера клип" lets the camera pass through blocks. */
    public static final List<String> clipBlacklist = new ArrayList<>();

    public NoRenderModule() {
        addSettings(distance, clip);
    }
}
