/*
 * Holds every draggable element by name and keeps their positions as a JSON array in elements.txt
 * under the client directory. Elements must be created before load runs, because load only moves
 * elements already present and drops saved names it doesn't find.
 */
package brinelin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

public class DraggableRegistry {

    public static HashMap<String, Draggable> draggables = new HashMap<>();
    /** Developer build: the watermark shows "Dev" instead of the version. */
    public static boolean dev;

    /** A new element under its name, at its default position. */
    public static Draggable create(Module module, String name, float x, float y) {
        Draggable draggable = new Draggable(module, name, x, y);
        // A second element with the same name replaces the first in the map.
        draggables.put(name, draggable);
        return draggable;
    }

    public static final File file = new File(Client.directory, "\\elements.txt".replace('\\', File.separatorChar));
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().excludeFieldsWithoutExposeAnnotation().create();

    public static void save() {
        if (!file.exists()) file.getParentFile().mkdirs();
        try {
            // I/O errors are printed and not rethrown.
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

        if (draggings == null) return;
        // Null array entries are skipped, and a saved name with no registered element is ignored.
        for (Draggable dragging : draggings) {
            if (dragging == null) continue;
            final Draggable currentDrag = draggables.get(dragging.getName());
            if (currentDrag != null) {
                currentDrag.setX(dragging.getX());
                currentDrag.setY(dragging.getY());
                draggables.put(dragging.getName(), currentDrag);
            }
        }
    }
}
