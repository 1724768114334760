/*
 * Gson writes a BigDecimal as a JSON string in plain notation with trailing zeros stripped: 100.00
 * becomes 1E+2 after stripping, and toPlainString then yields "100".
 */
package com.torradex.app.basic.androidboot.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * <pre>
 *     desc   : Gson字段处理BigDecimal
 * </pre>
 */
public class BigDecimalSerializer implements JsonSerializer<BigDecimal> {
    @Override
    public JsonElement serialize(BigDecimal src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        return new JsonPrimitive(src.stripTrailingZeros().toPlainString());
    }
}
