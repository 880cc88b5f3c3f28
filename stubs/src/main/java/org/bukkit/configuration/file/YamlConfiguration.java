// Stand-in for the Bukkit 1.8 API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	// A missing file gives an empty configuration.
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Bad YAML throws here; Bukkit logs it and returns an empty configuration.
			Map<String, Object> root = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			if (root != null) {
				config.root = root;
			}
		} catch (IOException e) {
		}
		return config;
	}

	public void save(File file) throws IOException {
		if (copyDefaults) {
			defaults.forEach((path, value) -> {
				if (find(path) == null) {
					set(path, value);
				}
			});
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(root).getBytes("UTF-8"));
	}
}
