package brinelin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * Elements are keyed by name. Loading only updates entries already registered under a saved name,
 * so registration must come before load(). Names in the file that are not registered are ignored.
 */
public class DraggableRegistry {

    public static HashMap<String, Draggable> draggables = new HashMap<>();

    public static final File file = new File(Client.configDirectory, "\\elements.txt");
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create();

    public static void save() {
        if (!file.exists()) file.getParentFile().mkdirs();
        try {
            // Writes a JSON array of the elements, holding only their @Expose fields: x, y and
            // name.
            Files.writeString(file.toPath(), gson.toJson(draggables.values()));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void load() {
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            return;
        }
        Draggable[] draggings;
        try {
            draggings = gson.fromJson(Files.readString(file.toPath()), Draggable[].class);
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }

        for (Draggable dragging : draggings) {
            // A null array element stops the load, and any entries after it are not applied.
            if (dragging == null) return;
            final Draggable currentDrag = draggables.get(dragging.getName());
            if (currentDrag != null) {
                currentDrag.setX(dragging.getX());
                currentDrag.setY(dragging.getY());
                draggables.put(dragging.getName(), currentDrag);
            }
        }
    }
}
