package brinelin;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-face font caches indexed by point size. Accessors create a size on first use and keep it.
 */
public class Fonts {

    public static final String FONT_PATH = "/assets/minecraft/brinelin/font/";
    public static volatile CustomFont[] semiBoldCache = new CustomFont[24];
    public static volatile CustomFont[] unusedCache = new CustomFont[24];
    public static volatile CustomFont[] hudIconCache = new CustomFont[201];
    public static volatile CustomFont[] iconCache = new CustomFont[201];
    public static volatile CustomFont[] boldCache = new CustomFont[40];
    public static volatile CustomFont[] mediumCache = new CustomFont[24];
    public static volatile CustomFont[] benzinCache = new CustomFont[24];
    public static volatile CustomFont[] unusedCache2 = new CustomFont[24];
    public static volatile CustomFont[] glyphterCache = new CustomFont[25];

    /**
     * The faces by point size, filled for 8 to 23 by init: the default face, medium, bold and icons.
     */
    public static CustomFont[] fonts = semiBoldCache, medium = mediumCache, bold = boldCache, icons = iconCache, small = semiBoldCache, iconsAlt = hudIconCache;

    static Map<Integer, CustomFont> fontsById = new ConcurrentHashMap<>();

    /**
     * The default face at a size.
     */
    public static CustomFont getFont(int size) {
        return semiBold(size);
    }

    static Map<Integer, CustomFont> fontsById2 = new ConcurrentHashMap<>();

    public static CustomFont semiBold(int size) {
        // Grows the array to size + 1 when a size is past the end. Example: bold(45) on a length
        // of 40 copies it to a length of 46.
        if (semiBoldCache.length <= size) semiBoldCache = Arrays.copyOf(semiBoldCache, size + 1);
        if (semiBoldCache[size] == null) {
            CustomFont f = new CustomFont("sf_semibold.ttf", size, 0, 0, 0, true, FontLanguage.ENG_RU);
            return semiBoldCache[size] = f;
        }
        return semiBoldCache[size];
    }

    public static CustomFont bold(int size) {
        if (boldCache.length <= size) boldCache = Arrays.copyOf(boldCache, size + 1);
        if (boldCache[size] != null) return boldCache[size];
        CustomFont f = new CustomFont("sf_bold.ttf", size, 0, 0, 0, true, FontLanguage.ENG_RU);
        return boldCache[size] = f;
    }

    public static CustomFont benzin(int size) {
        if (benzinCache.length <= size) benzinCache = Arrays.copyOf(benzinCache, size + 1);
        if (benzinCache[size] != null) return benzinCache[size];
        CustomFont f = new CustomFont("benzin-medium.ttf", size, 0, 0, 0, true, FontLanguage.ENG_RU);
        return benzinCache[size] = f;
    }

    /**
     * Preloads sizes 8 to 23 for six faces, plus a few single sizes. iconCache and hudIconCache
     * have 201 slots so that index 130 fits.
     */
    public static void init() {
        try {
            long init = System.currentTimeMillis();
            iconCache[130] = new CustomFont("icons2.ttf",130, 0, 0, 0, true, FontLanguage.ENG_RU);
            // The loop below replaces slot 23 with a size-23 font.
            mediumCache[23] = new CustomFont("sf_medium.ttf",130, 0, 0, 0, true, FontLanguage.ENG_RU);
            // 36 is outside the loop range, so it is loaded separately.
            boldCache[36] = new CustomFont("sf_bold.ttf", 36, 0, 0, 0, true, FontLanguage.ENG_RU);
            benzinCache[20] = new CustomFont("benzin-medium.ttf", 20, 0, 0, 0, true, FontLanguage.ENG_RU);
            for (int i = 8; i < 24; i++) {
                iconCache[i] = new CustomFont("icons2_.ttf",i, 0, 0, 0, true, FontLanguage.ENG_RU);
                hudIconCache[i] = new CustomFont("hudicon.ttf", i, 0, 0, 0, true, FontLanguage.ENG_RU);
                mediumCache[i] = new CustomFont("sf_medium.ttf",i, 0, 0, 0, true, FontLanguage.ENG_RU);
                boldCache[i] = new CustomFont("sf_bold.ttf", i, 0, 0, 0, true, FontLanguage.ENG_RU);
                glyphterCache[i] = new CustomFont("Glyphter.ttf", i, 0, 0, 0, true, FontLanguage.ENG_RU);
                semiBoldCache[i] = new CustomFont("sf_semibold.ttf", i, 0, 0, 0, true, FontLanguage.ENG_RU);
            }
        } finally {
        }
    }

}
