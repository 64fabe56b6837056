package brinelin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.stream.Collectors;

/** Saves the modules' state (name, on or off, key) to the configs folder. */
public class ConfigSaver {
    public void save() throws IOException {
        File folder = new File(Client.directory, "configs");
        folder.mkdirs();
        String lines = Client.moduleManager.getModules().stream().map(m -> m.name + ":" + m.enabled + ":" + m.bind).collect(Collectors.joining("\n"));
        Files.writeString(new File(folder, "autosave.cfg").toPath(), lines, StandardCharsets.UTF_8);
    }
}
