package brinelin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Facts about the server the player is on. */
public class ServerUtil {
    private static final Pattern ANKA = Pattern.compile("(?iu)анархия\\D*(\\d+)");

    /** The sidebar names the FunTime server. */
    public static boolean isFunTime() {
        Minecraft mc = Minecraft.getInstance();
        return mc.world != null && mc.world.getScoreboard().lines.stream().anyMatch(line -> TextUtil.strip(line).toLowerCase().contains("funtime"));
    }

    /** The number of the server's anarchy world, read from the scoreboard's sidebar; -1 when none is shown. */
    public static int getAnka() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.world == null) return -1;
        for (String line : mc.world.getScoreboard().lines) {
            Matcher matcher = ANKA.matcher(TextUtil.strip(line));
            if (matcher.find()) return Integer.parseInt(matcher.group(1));
        }
        return -1;
    }
}
