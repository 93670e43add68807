/*
 * One check serves strings, collections, maps, arrays and Gson values alike. Anything else, such
 * as a number or a bean, is never empty.
 */
package com.dravadex.yunduoketang.util;

import com.google.gson.JsonNull;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null, JSON null, "", empty collections, maps and arrays count as empty; a JSON array or object, even
 * an empty one, does not (callers test its size where they need to).
 */
public class CheckUtil {

    public static boolean isEmpty(Object obj) {
        if (obj == null || obj instanceof JsonNull) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        // Array.getLength works on primitive arrays too, so an int[0] counts as empty just like an
        // Object[0].
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
