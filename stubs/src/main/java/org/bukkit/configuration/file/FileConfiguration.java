// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public double getDouble(String path) {
		// A missing path throws NullPointerException here, whereas Bukkit's getDouble returns 0.
		return ((Number) values.get(path)).doubleValue();
	}
}
