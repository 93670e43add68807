package com.dravadex.yunduoketang.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null, "", empty collections, maps, arrays and empty JSON containers count as empty.
 */
public class CheckUtil {

    public static boolean isEmpty(Object obj) {
        if (obj == null || obj instanceof JsonNull) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        if (obj instanceof JsonArray) return ((JsonArray) obj).size() == 0;
        if (obj instanceof JsonObject) return ((JsonObject) obj).size() == 0;
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
