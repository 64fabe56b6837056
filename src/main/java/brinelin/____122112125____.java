package brinelin;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ____122112125____ {
    public static final Logger ____121_____3 = Logger.getLogger("brinelin.via");
    private static ____122112125____ instance;
    private static final List<IndexedProtocolVersion> versions = new ArrayList<>();

    static {
        version(4, "1.7.2-1.7.5");
        version(5, "1.7.6-1.7.10");
        version(47, "1.8.x");
        version(107, "1.9");
        version(110, "1.9.3-1.9.4");
        version(210, "1.10.x");
        version(316, "1.11.1-1.11.2");
        version(340, "1.12.2");
        version(404, "1.13.2");
        version(498, "1.14.4");
        version(578, "1.15.2");
        version(754, "1.16.4-1.16.5");
    }

    private final File folder;
    public final ViaBackwards backwards;
    public final ViaRewind rewind;

    public ____122112125____(File folder) {
        this.folder = folder;
        instance = this;
        backwards = new ViaBackwards(new File(folder, "ViaBackwards"));
        rewind = new ViaRewind(folder);
    }

    private static void version(int protocol, String name) {
        versions.add(new IndexedProtocolVersion(protocol, name, versions.size()));
    }

    public static ____122112125____ ____121_____6() {
        return instance;
    }

    public File ____122_____2() {
        return folder;
    }

    public static IndexedProtocolVersion ____121_____9(ProtocolVersion version) {
        for (IndexedProtocolVersion known : versions) {
            if (known.getVersion() == version.getVersion()) return known;
        }
        throw new IllegalArgumentException("Unknown protocol version " + version.getVersion());
    }
}
