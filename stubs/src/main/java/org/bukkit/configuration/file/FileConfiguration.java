/* Stand-in for the Bukkit API, not the real one: the top-level keys of a YAML configuration. */
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    /** Reads file when it exists, then takes each key that it lacks from defaults (which may be null). */
    public FileConfiguration(InputStream defaults, Path file) throws IOException {
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                add(in);
            }
        }
        if (defaults != null) {
            try (defaults) {
                add(defaults);
            }
        }
    }

    private void add(InputStream in) {
        Map<String, Object> read = new Yaml().load(in);
        if (read != null) {
            read.forEach(values::putIfAbsent);
        }
    }

    /** The number at that key, or 0 when there is none. */
    public int getInt(String path) {
        return values.get(path) instanceof Number number ? number.intValue() : 0;
    }
}
