package brinelin;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Holds one instance of every module class in the build, found by their {@link ModuleInfo}, and switches on
 * those that are on by default.
 */
public class ModuleManager {
    public static final ConfigSaver configSaver = new ConfigSaver();
    private final List<Module> modules = new ArrayList<>();

    public ModuleManager() {
        for (String className : moduleClassNames()) {
            try {
                Class<?> type = Class.forName(className, false, ModuleManager.class.getClassLoader());
                if (Module.class.isAssignableFrom(type) && type.isAnnotationPresent(ModuleInfo.class)
                        && !Modifier.isAbstract(type.getModifiers())) {
                    Module module = (Module) type.getDeclaredConstructor().newInstance();
                    module.onInit();
                    modules.add(module);
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                e.printStackTrace();
            }
        }
        modules.sort(Comparator.comparing(Module::getName));
        for (Module module : modules) {
            if (module.info.enabled()) module.enabled = true; // no world yet for onEnable to act on
        }
        loadScripts(new File(Client.directory, "scripts"));
    }

    /** Adds a module for each Lua file in the folder. */
    public void loadScripts(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".lua"));
        if (files == null) return;
        for (File file : files) modules.add(new Script(file));
    }

    private static List<String> moduleClassNames() {
        List<String> names = new ArrayList<>();
        try {
            URL location = ModuleManager.class.getProtectionDomain().getCodeSource().getLocation();
            Path path = Paths.get(location.toURI());
            if (Files.isDirectory(path)) {
                try (Stream<Path> files = Files.list(path.resolve("brinelin"))) {
                    files.map(f -> f.getFileName().toString()).filter(f -> f.endsWith(".class") && !f.contains("$"))
                            .forEach(f -> names.add("brinelin." + f.substring(0, f.length() - 6)));
                }
            } else {
                try (JarFile jar = new JarFile(new File(location.toURI()))) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String f = e.nextElement().getName();
                        if (f.startsWith("brinelin/") && f.indexOf('/', 9) < 0 && f.endsWith(".class") && !f.contains("$"))
                            names.add(f.substring(0, f.length() - 6).replace('/', '.'));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }

    public List<Module> getModules() {
        return modules;
    }

    public <T extends Module> T get(Class<T> type) {
        for (Module module : modules) {
            if (module.getClass() == type) return type.cast(module);
        }
        return null;
    }

    public <T extends Module> T ____121_____4(Class<T> type) {
        return get(type);
    }

    public <T extends Module> T getModule(Class<T> type) {
        return get(type);
    }

    public Module getModule(String name) {
        for (Module module : modules) {
            if (module.getName().equalsIgnoreCase(name)) return module;
        }
        return null;
    }
}
