/*
 * OkGo converter that turns an HTTP response into T, using either a plain Class or a generic Type.
 * Each constructor sets only one of the two fields, and convertResponse uses the Type when it is
 * set, otherwise the Class. Both parsers read the body through Convert's shared Gson.
 */
package com.dravadex.yunduoketang.net.okgo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonConvert<T> implements Converter<T> {
    private Type type;
    private Class<T> clazz;

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // 未指定Type时按Class解析
        if (type == null) {
            // Built through the Class constructor, so type is null.
            return parseClass(response, clazz);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * Type类型解析
     *
     * @param response
     * @param type     eg. new TypeToken<List<String>>() {}.getType()
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        // Gson reads straight from the body's character stream, without first building the whole
        // string.
        JsonReader jsonReader = new JsonReader(body.charStream());
        T bean = Convert.fromJson(jsonReader, type);
        // The response is closed only after a successful parse; if fromJson throws, the exception
        // propagates before this line.
        response.close();
        return bean;
    }

    /**
     * class类型解析
     *
     * @param response
     * @param cls
     * @throws Exception
     */
    private T parseClass(Response response, Class<?> cls) throws Exception {
        if (cls == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        // The reader is created before the special cases, but those branches call body.string(),
        // which reads and closes the body, so they leave the reader unused.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (cls == String.class) {
            return (T) body.string();
        }
        if (cls == JsonObject.class) {
            // getAsJsonObject and getAsJsonArray throw IllegalStateException when the top-level
            // JSON is of the other kind.
            return (T) new JsonParser().parse(body.string()).getAsJsonObject();
        }
        if (cls == JsonArray.class) {
            return (T) new JsonParser().parse(body.string()).getAsJsonArray();
        }
        // Any other class is streamed through Gson and cast to T without a check.
        T bean = Convert.fromJson(jsonReader, cls);
        response.close();
        return bean;
    }
}
