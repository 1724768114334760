package com.mimero.imaging;

/**
 * Receives every setting a probe config or device changes: probe name, setting key, new value.
 */
public interface ConfigSink {
	void set(String probe, String key, String value);
}
