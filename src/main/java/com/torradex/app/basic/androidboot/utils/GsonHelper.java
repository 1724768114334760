package com.torradex.app.basic.androidboot.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;

/**
 * <pre>
 *     desc   : Gson构建
 * </pre>
 */
public class GsonHelper {

    /**
     * A Gson that writes BigDecimal through {@link BigDecimalSerializer}.
     */
    public Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapter(BigDecimal.class, new BigDecimalSerializer())
                .create();
    }
}
