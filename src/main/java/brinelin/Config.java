package brinelin;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A saved config, also shown as a card in the config panel: every module's enabled state, bind and
 * setting values, written as JSON.
 */
public class Config extends ConfigEntry {

    public Config(String name) {
        super(name);
    }

    public File getFile() {
        return new File(ConfigManager.instance.directory, name + ConfigManager.EXTENSION);
    }

    public void save() {
        JsonObject modules = new JsonObject();
        for (Module module : Client.moduleManager.getModules()) {
            JsonObject object = new JsonObject();
            object.addProperty("enabled", module.enabled);
            object.addProperty("bind", module.bind);
            JsonObject settings = new JsonObject();
            for (Setting setting : module.settings) {
                JsonElement value = valueOf(setting);
                if (value != null) settings.add(setting.getName(), value);
            }
            object.add("settings", settings);
            modules.add(module.name, object);
        }
        try {
            getFile().getParentFile().mkdirs();
            Files.writeString(getFile().toPath(), new GsonBuilder().setPrettyPrinting().create().toJson(modules));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Applies the saved state to the modules that the file names; false when it can't be read. */
    public boolean load() {
        JsonObject modules;
        try {
            modules = JsonParser.parseString(Files.readString(getFile().toPath())).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        for (Module module : Client.moduleManager.getModules()) {
            if (!modules.has(module.name)) continue;
            JsonObject object = modules.getAsJsonObject(module.name);
            module.bind = object.get("bind").getAsInt();
            JsonObject settings = object.getAsJsonObject("settings");
            for (Setting setting : module.settings) {
                if (settings.has(setting.getName())) apply(setting, settings.get(setting.getName()));
            }
            module.setEnabled(object.get("enabled").getAsBoolean());
        }
        return true;
    }

    private static JsonElement valueOf(Setting setting) {
        if (setting instanceof BooleanSetting s) return new JsonPrimitive(s.getValue());
        if (setting instanceof NumberSetting s) return new JsonPrimitive(s.getValue());
        if (setting instanceof ModeSetting s) return new JsonPrimitive(s.getValue());
        if (setting instanceof TextSetting s) return new JsonPrimitive(s.getText());
        if (setting instanceof KeyBind s) return new JsonPrimitive(s.getKey());
        if (setting instanceof MultiSetting s) {
            JsonObject options = new JsonObject();
            for (BooleanSetting option : s.options) options.addProperty(option.getName(), option.getValue());
            return options;
        }
        return null;
    }

    /** Two settings of one module may share a name: a value of the other kind's shape is passed over. */
    private static void apply(Setting setting, JsonElement value) {
        if (value.isJsonObject() != setting instanceof MultiSetting) return;
        if (setting instanceof BooleanSetting s) s.setValue(value.getAsBoolean());
        if (setting instanceof NumberSetting s) s.setValue(value.getAsFloat());
        if (setting instanceof ModeSetting s) s.setValue(value.getAsString());
        if (setting instanceof TextSetting s) s.value = value.getAsString();
        if (setting instanceof KeyBind s) s.setKey(value.getAsInt());
        if (setting instanceof MultiSetting s) {
            for (BooleanSetting option : s.options) {
                if (value.getAsJsonObject().has(option.getName())) option.setValue(value.getAsJsonObject().get(option.getName()).getAsBoolean());
            }
        }
    }
}
