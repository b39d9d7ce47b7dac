// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values;

    public FileConfiguration(File file) throws IOException {
        this.file = file;
        values = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()))) : new LinkedHashMap<>();
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(values::putIfAbsent);
        }
    }

    /**
     * Keys are whole top-level names; Bukkit also resolves dotted nested paths.
     */
    public Object get(String path, Object def) {
        return values.getOrDefault(path, def);
    }

    /**
     * Casts, so a non-boolean value throws here; Bukkit returns def instead.
     */
    public boolean getBoolean(String path, boolean def) {
        return (Boolean) get(path, def);
    }

    public void save() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new Yaml(options).dump(values).getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
