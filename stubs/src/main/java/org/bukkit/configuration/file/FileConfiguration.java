// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file's values, with the header that saving writes as comments. */
public class FileConfiguration {
    /**
     * Nested maps stay plain maps here, where Bukkit turns them into configuration sections.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();
    private String header;
    private boolean copyHeader;

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration header(String header) {
        this.header = header;
        return this;
    }

    public FileConfiguration copyHeader(boolean copyHeader) {
        this.copyHeader = copyHeader;
        return this;
    }

    public static FileConfiguration load(File file) throws IOException {
        FileConfiguration config = new FileConfiguration();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                Map<String, Object> values = new Yaml().load(reader);
                if (values != null) {
                    config.values.putAll(values);
                }
            }
        }
        return config;
    }

    public void save(File file) throws IOException {
        // An empty config dumps as {}, which Bukkit's YAML saving writes as empty text instead.
        String text = new Yaml().dump(values);
        if (copyHeader && header != null) {
            text = "# " + header.replace("\n", "\n# ") + "\n" + text;
        }
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }
}
