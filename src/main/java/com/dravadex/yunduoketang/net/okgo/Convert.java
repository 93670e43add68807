/*
 * Gives the app one shared Gson instance behind static helpers that parse and write JSON, plus two
 * formatters. Both formatters parse JSON into a tree and write it again through Chuck's
 * JsonConvertor. The Gson is built lazily through a holder class: the JVM initializes GsonHolder
 * only when create() first touches it, and class initialization is thread-safe, so every caller
 * gets the same instance.
 */
package com.dravadex.yunduoketang.net.okgo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.readystatesoftware.chuck.internal.support.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    /**
     * 静态内部类持有Gson实例
     */
    private static class GsonHolder {
        /**
         * Holder idiom: this runs once, on the first call to create().
         */
        private static Gson gson = new Gson();
    }

    /**
     * 创建Gson实例
     *
     * @return Gson
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        // Declares no exceptions, but Gson still throws the same unchecked JsonSyntaxException and
        // JsonIOException as the overloads that do.
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader reader, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(reader, classOfT);
    }

    public static <T> T fromJson(Reader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    /**
     * 格式化json
     * 传统字符串方式
     *
     * @param msg
     */
    public static String formatJson(String msg) {
        JsonParser parser = new JsonParser();
        try {
            // Input that is not valid JSON makes parse throw, and then the original string is
            // returned unchanged.
            JsonElement el = parser.parse(msg);
            msg = JsonConvertor.getInstance().toJson(el);
        } catch (Exception e) {

        }
        return msg;
    }

    /**
     * 格式化json
     * json对象方式
     *
     * @param msg
     */
    public static String formatJson(Object msg) {

        try {
            JsonParser parser = new JsonParser();
            // The object is first written to a JSON string with the shared Gson, then parsed back
            // into a tree for formatting.
            JsonElement el = parser.parse(toJson(msg));
            return JsonConvertor.getInstance().toJson(el);
        } catch (Exception e) {
            // On failure the exception message is returned in place of JSON, so callers always get
            // a String back.
            return e.getMessage();
        }
    }

}
