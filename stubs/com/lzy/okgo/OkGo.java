// Stands in for OkGo 3's entry point (com.lzy.okgo.OkGo) over OkHttp 3: client setup, get/post, reply cache.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Context context;
    private OkHttpClient client;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    /**
     * Without setOkHttpClient, this lazily builds a plain OkHttpClient with OkHttp's defaults,
     * whereas OkGo 3 starts with its own client using 60-second timeouts.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /**
     * The cache is kept in files named by the key's MD5; OkGo 3 keeps it in a SQLite database
     * instead.
     */
    private File cacheFile(String key) {
        File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "okgo");
        dir.mkdirs();
        return new File(dir, ByteString.encodeUtf8(key).md5().hex());
    }

    /** Stores the last good reply under its cache key: content type on the first line, then the body. */
    public synchronized void putCache(String key, MediaType type, byte[] body) throws IOException {
        File file = cacheFile(key), tmp = new File(file.getPath() + ".tmp");
        BufferedSink sink = Okio.buffer(Okio.sink(tmp));
        try {
            sink.writeUtf8(type == null ? "" : type.toString()).writeUtf8("\n").write(body);
        } finally {
            sink.close();
        }
        if (!tmp.renameTo(file)) throw new IOException("cannot write " + file);
    }

    /** The stored reply for the key, or null. */
    public synchronized ResponseBody getCache(String key) {
        File file = cacheFile(key);
        if (!file.isFile()) return null;
        try (BufferedSource src = Okio.buffer(Okio.source(file))) {
            return ResponseBody.create(MediaType.parse(src.readUtf8LineStrict()), src.readByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
