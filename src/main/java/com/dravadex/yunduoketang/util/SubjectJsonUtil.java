/*
 * Renames JSON keys between camelCase and underscore style, for single objects and for arrays of
 * objects, using Gson's tree types. The object methods rename only the top-level keys and add each
 * value unchanged, so nested objects keep their original keys. The array methods apply the object
 * conversion to each element in order.
 */
package com.dravadex.yunduoketang.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubjectJsonUtil {
    //下划线字符
    public static final char UNDERLINE = '_';

    public static JsonArray camelJsonArray2UnderlineJsonArray(JsonArray oldJsonArray) {
        JsonArray newJsonArray = new JsonArray();
        for (int i = 0; i < oldJsonArray.size(); i++) {
            // Each element must be a JSON object; Gson's getAsJsonObject throws
            // IllegalStateException for primitives, nulls or nested arrays.
            newJsonArray.add(camelJsonObject2UnderlineJsonObject(oldJsonArray.get(i).getAsJsonObject()));
        }
        return newJsonArray;
    }

    public static JsonObject camelJsonObject2UnderlineJsonObject(JsonObject oldJsonObject) {
        JsonObject newJsonObject = new JsonObject();
        if (CheckUtil.isNotEmpty(oldJsonObject)) {
            Set<Map.Entry<String, JsonElement>> entries = oldJsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                // If two keys map to the same name, e.g. "userId" and "user_id", the later entry
                // replaces the earlier one.
                newJsonObject.add(camelToUnderline(entry.getKey()), entry.getValue());
            }
        }
        return newJsonObject;
    }


    public static JsonArray underlineJsonArray2CamelJsonArray(JsonArray oldJsonArray) {
        JsonArray newJsonArray = new JsonArray();
        for (int i = 0; i < oldJsonArray.size(); i++) {
            newJsonArray.add(underlineJsonObject2CameJsonObject(oldJsonArray.get(i).getAsJsonObject()));
        }
        return newJsonArray;
    }

    public static JsonObject underlineJsonObject2CameJsonObject(JsonObject oldJsonArray) {
        JsonObject newJsonObject = new JsonObject();
        if (CheckUtil.isNotEmpty(oldJsonArray)) {
            Set<Map.Entry<String, JsonElement>> entries = oldJsonArray.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                newJsonObject.add(underlineToCamel2(entry.getKey()), entry.getValue());
            }
        }
        return newJsonObject;
    }

    /**
     * 转为下划线小写方式
     */
    public static String camelToUnderline(String param) {
        // Null or blank keys become "", so several of them collapse onto one empty key in the
        // converted object.
        if (param == null || "".equals(param.trim())) {
            return "";
        }
        int len = param.length();
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            char c = param.charAt(i);
            // Every uppercase letter becomes '_' plus its lowercase form: "userId" gives
            // "user_id", and a leading capital gives a leading underscore, so "Id" becomes "_id".
            if (Character.isUpperCase(c)) {
                sb.append(UNDERLINE);
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 转为驼峰
     */
    public static String underlineToCamel2(String param) {
        if (param == null || "".equals(param.trim())) {
            return "";
        }
        StringBuilder sb = new StringBuilder(param);
        // Matches are found in the original string, while the edits go into sb.
        Matcher mc = Pattern.compile("_").matcher(param);
        int i = 0;
        while (mc.find()) {
            // Each replacement turns two characters into one, so sb shifts left by one for every
            // earlier match, and i corrects for that. For "a_b_c", the first match gives position
            // 2 and sb "aB_c"; the second ends at 4 in the original, minus 1 gives 3, and sb
            // becomes "aBC". An underscore with no character after it makes substring throw
            // StringIndexOutOfBoundsException.
            int position = mc.end() - (i++);
            sb.replace(position - 1, position + 1, sb.substring(position, position + 1).toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Prints "userId" and then "user_id", showing that the two conversions undo each other for
     * this key.
     */
    public static void main(String[] args) {
        String user_id = underlineToCamel2("user_id");
        System.out.println(user_id);
        System.out.println(camelToUnderline(user_id));
    }
}
