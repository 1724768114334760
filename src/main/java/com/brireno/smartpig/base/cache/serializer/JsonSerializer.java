/*
 * Wraps one Gson instance so callers can turn any object into JSON text and read it back as a
 * given class.
 */
package com.brireno.smartpig.base.cache.serializer;

import com.google.gson.Gson;

/**
 * Json序列化器
 */
public class JsonSerializer {

    private final Gson gson = new Gson();

    public JsonSerializer() {
    }

    public <T> String serialize(T t) {
        return gson.toJson(t);
    }

    public <T> T deserialize(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

}
