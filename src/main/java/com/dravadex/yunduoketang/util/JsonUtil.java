/*
 * Every conversion goes through one static Gson, which is thread-safe, so all of them share its
 * default settings.
 */
package com.dravadex.yunduoketang.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * JSON conversion over one shared Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T json2Bean(String json, Class<T> clazz) {
        // Gson returns null for null or empty text and throws JsonSyntaxException on malformed
        // JSON.
        return GSON.fromJson(json, clazz);
    }

    public static <T> T json2Bean(String json, TypeToken<T> token) {
        // A TypeToken keeps the generic type that erasure would lose, so a List<Foo> is filled
        // with Foo objects rather than maps.
        return GSON.fromJson(json, token.getType());
    }

    public static <T> List<T> json2List(String json, TypeToken<List<T>> token) {
        return GSON.fromJson(json, token.getType());
    }

    public static String bean2Json(Object bean) {
        return GSON.toJson(bean);
    }

    public static String list2Json(List<?> list) {
        return GSON.toJson(list);
    }

    public static String map2Json(Map<?, ?> map) {
        return GSON.toJson(map);
    }
}
