package com.torradex.app.basic.androidboot.utils;

import com.brireno.smartpig.module.share.CommonData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : Gson构建
 * </pre>
 */
public class GsonHelper {

    /**
     * A Gson that writes BigDecimal through {@link BigDecimalSerializer}, and Date as the server reads it:
     * "yyyy-MM-dd HH:mm:ss" in the farms' zone; Date is read back from that text (or its day, "yyyy-MM-dd").
     */
    public Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapter(BigDecimal.class, new BigDecimalSerializer())
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, type, context) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    format.setTimeZone(CommonData.sTimeZones);
                    return new JsonPrimitive(format.format(src));
                })
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> {
                    String text = json.getAsString();
                    SimpleDateFormat format = new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA);
                    format.setTimeZone(CommonData.sTimeZones);
                    try {
                        return format.parse(text);
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
                })
                .create();
    }
}
