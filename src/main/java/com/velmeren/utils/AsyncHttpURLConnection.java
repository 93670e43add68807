/*
 * Sends one HTTP request per send call on a new thread and passes either the UTF-8 response body
 * or an error text to the events object. Both callbacks run on that background thread, so a
 * listener that touches views must switch threads itself.
 */
package com.velmeren.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程发一次 HTTP 请求，结果交给 AsyncHttpEvents。
 */
public class AsyncHttpURLConnection {
    public interface AsyncHttpEvents {
        void onHttpError(String errorMessage);

        void onHttpComplete(String response);
    }

    private final String method, url, message;
    private final AsyncHttpEvents events;
    /**
     * Set through setData before send; when present, it is sent instead of message.
     */
    private byte[] data;

    public AsyncHttpURLConnection(String method, String url, String message, AsyncHttpEvents events) {
        this.method = method;
        this.url = url;
        this.message = message;
        this.events = events;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void send() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendHttpMessage();
            }
        }).start();
    }

    private void sendHttpMessage() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            byte[] body = data != null ? data : message != null ? message.getBytes("UTF-8") : null;
            connection.setRequestMethod(method);
            // Connect and read each get 8 seconds; going over either lands in the catch as an
            // error.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            if (body != null) {
                connection.setDoOutput(true);
                // Fixed-length mode declares the exact byte count up front instead of buffering
                // the whole body.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            // Only 200 counts as success; a 201, for example, is reported as HTTP 201 and its body
            // is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                events.onHttpError("HTTP " + connection.getResponseCode());
                connection.disconnect();
                return;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
            connection.disconnect();
            events.onHttpComplete(buf.toString("UTF-8"));
        } catch (Exception e) {
            // A null exception message is passed on as the text null.
            events.onHttpError(String.valueOf(e.getMessage()));
        }
    }
}
