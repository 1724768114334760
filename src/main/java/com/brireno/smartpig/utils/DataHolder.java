package com.brireno.smartpig.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide map of objects one screen leaves for the next under a key, for data too large for
 * an intent. retrieve returns what was saved last under the key, or null.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private final Map<String, Object> data = new HashMap<>();

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void save(String key, Object object) {
        data.put(key, object);
    }

    public Object retrieve(String key) {
        return data.get(key);
    }
}
