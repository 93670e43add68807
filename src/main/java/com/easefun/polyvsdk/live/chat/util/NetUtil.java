/*
 * Performs a blocking HTTP or HTTPS GET or POST, optionally through an HTTP proxy, and retries
 * failed connects and reads. It returns the body as a string or one of a few fixed marker strings.
 * A caller builds an instance with one of the with methods, may attach a listener that is told of
 * each retry, then calls getData. getData runs connectAndResponse to open the connection, send
 * post data and check the status, then readInputStreamData to read the body. Both phases record
 * their outcome in shared fields, and getReturnValue picks the result from them by priority.
 * shutdown may be called from another thread to stop the read loop and shut down an executor.
 */
package com.easefun.polyvsdk.live.chat.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ReadableByteChannel;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * 获取网络请求数据的工具类
 */
public class NetUtil {
    /**
     * post请求
     */
    private static final String POST = "POST";
    /**
     * get请求
     */
    private static final String GET = "GET";
    /**
     * Bytes read from the response channel per loop pass; the whole body is still collected in
     * memory.
     */
    private static final int BUFFERSIZE = 1024;
    /**
     * 数据异常
     */
    public static final String DATAEXCEPTION = "数据异常";
    /**
     * 请求超时
     */
    public static final String REQUESTTIMEOUT = "request timeout";
    /**
     * 请求被打断
     */
    public static final String REQUESTINTERRUPT = "request interrupt";
    /**
     * response code is xxx
     */
    public static final String RESPONSECODEFAIL = "response code is ";
    /**
     * 网络异常
     */
    public static final String NETWORKEXCEPTION = "网络异常";
    /**
     * 单位ms，连接超时时间
     */
    private static final int CONNECTTIMEOUT = 8000;
    /**
     * 单位ms，读取超时时间
     */
    private static final int READTIMEOUT = 8000;
    /**
     * 单位ms，重试间隔
     */
    private static final int RECONNECTSPACE = 3000;
    /**
     * 最大重试连接次数
     */
    private static final int MAXRECONNECTCOUNT = 5;
    private static final String TAG = NetUtil.class.getSimpleName();

    /**
     * 代理ip
     */
    private String ip;
    /**
     * 代理端口
     */
    private int port = -1;
    /**
     * 地址
     */
    private String url;
    /**
     * 连接中断或网络故障时，与服务器重连次数
     */
    private long reconnectCount;
    /**
     * 请求方式，GET或POST
     */
    private String requestMethod;
    /**
     * post请求数据
     */
    private String postData;
    /**
     * 服务器返回的数据。
     */
    private String data;
    /**
     * 最大重试连接次数
     */
    private int maxReconnectCount;
    /**
     * 请求类型是否为json
     */
    private boolean jsonFormat;
    /**
     * 返回值，true为null，false为""
     */
    private boolean nullReturn;
    /**
     * 网络连接。
     */
    private HttpURLConnection conn;
    /**
     * ResponseCode异常时的信息
     */
    private String responseCodeFailMsg;
    /**
     * 请求超时时的信息
     */
    private String requestTimeoutMsg;
    /**
     * 是否被中断
     */
    private boolean interrupted;
    /**
     * 请求被中断的原因
     */
    private String requestInterruptMsg;
    /**
     * 生成文件的输出流。
     */
    private OutputStream out;
    /**
     * 接口监听器。
     */
    private NetUtilApiListener apiListener;

    /**
     * @param url                 地址
     * @param requestMethod       请求方式，GET或POST
     * @param maxReconnectCount   最大重试连接次数
     * @param requestTypeIsJson   请求类型是否为json
     * @param returnNullNotEmpty  返回值，true为null，false为""
     * @param ip                  代理ip
     * @param port                代理端口
     */
    private NetUtil(String url, String requestMethod, int maxReconnectCount, boolean requestTypeIsJson, boolean returnNullNotEmpty, String ip, int port) {
        this.url = url;
        this.requestMethod = requestMethod;
        this.maxReconnectCount = maxReconnectCount;
        this.jsonFormat = requestTypeIsJson;
        this.nullReturn = returnNullNotEmpty;
        this.ip = ip;
        this.port = port;
    }

    /**
     * The only calls this class makes on the listener are reconnect calls, and shutdown clears it.
     */
    public void setNetUtilApiListener(NetUtilApiListener apiListener) {
        this.apiListener = apiListener;
    }

    /**
     * 调用接口的重连接口方法
     */
    private void callReconnect() {
        // Called before each retry with the already incremented count, so the first retry reports
        // 1.
        if (apiListener != null) {
            apiListener.reconnect(reconnectCount);
        }
    }

    /**
     * @param url 地址
     */
    public static NetUtil with(String url) {
        // The with chain fills in defaults: GET, MAXRECONNECTCOUNT (5) retries, no JSON header, ""
        // for an empty result, and no proxy (port -1 disables it).
        return with(url, GET);
    }

    /**
     * @param url           地址
     * @param requestMethod 请求方式，GET或POST
     */
    public static NetUtil with(String url, String requestMethod) {
        return with(url, requestMethod, MAXRECONNECTCOUNT);
    }

    /**
     * @param url               地址
     * @param requestMethod     请求方式，GET或POST
     * @param maxReconnectCount 最大重试连接次数
     */
    public static NetUtil with(String url, String requestMethod, int maxReconnectCount) {
        return with(url, requestMethod, maxReconnectCount, false, false);
    }

    /**
     * @param url        地址
     * @param nullReturn 返回值，true为null，false为""
     */
    public static NetUtil with(String url, boolean nullReturn) {
        return with(url, GET, MAXRECONNECTCOUNT, false, nullReturn);
    }

    /**
     * @param url                 地址
     * @param requestMethod       请求方式，GET或POST
     * @param maxReconnectCount   最大重试连接次数
     * @param jsonFormat          请求类型是否为json
     * @param nullReturn          返回值，true为null，false为""
     */
    public static NetUtil with(String url, String requestMethod, int maxReconnectCount, boolean jsonFormat, boolean nullReturn) {
        return with(url, requestMethod, maxReconnectCount, jsonFormat, nullReturn, null, -1);
    }

    /**
     * @param url                 地址
     * @param requestMethod       请求方式，GET或POST
     * @param maxReconnectCount   最大重试连接次数
     * @param jsonFormat          请求类型是否为json
     * @param nullReturn          返回值，true为null，false为""
     * @param ip                  代理ip
     * @param port                代理端口
     */
    public static NetUtil with(String url, String requestMethod, int maxReconnectCount, boolean jsonFormat, boolean nullReturn, String ip, int port) {
        // Each call builds a fresh instance. The retry count and result fields live on the
        // instance and are never reset, so one instance serves one request.
        return new NetUtil(url, requestMethod, maxReconnectCount, jsonFormat, nullReturn, ip, port);
    }

    /**
     * 请求是否失败
     *
     * @param data getData()返回的数据
     */
    public static boolean isFailData(String data) {
        // Null, the nullReturn result, counts as not failed. So does the interrupt marker, which
        // only isRequestInterrupt detects.
        if (data == null) {
            return false;
        }
        // The check compares against marker strings, so a 404 yields "response code is 404", which
        // matches. A body that itself starts with that text would match too.
        return data.startsWith(NetUtil.RESPONSECODEFAIL) || data.equals(NetUtil.REQUESTTIMEOUT);
    }

    /**
     * 判断是否正常返回ResponseCode
     *
     * @param data getData()返回的数据
     */
    public static boolean isResponseCodeFail(String data) {
        if (data == null) {
            return false;
        }
        return data.startsWith(RESPONSECODEFAIL);
    }

    /**
     * 判断是否请求超时
     *
     * @param data getData()返回的数据
     */
    public static boolean isRequestTimeout(String data) {
        if (data == null) {
            return false;
        }
        return data.equals(REQUESTTIMEOUT);
    }

    /**
     * 判断请求是否被中断
     *
     * @param data getData()返回的数据
     */
    public static boolean isRequestInterrupt(String data) {
        if (data == null) {
            return false;
        }
        return data.equals(REQUESTINTERRUPT);
    }

    /**
     * 获取网络请求数据。
     *
     * @return 服务器或json文本数据。
     */
    public String getData() {
        return getData(null);
    }

    /**
     * 获取网络请求数据。
     *
     * @param postText post请求数据
     * @return 服务器或文本数据。
     */
    public String getData(String postText) {
        return getData(postText, null);
    }

    /**
     * 获取网络请求数据。
     *
     * @param postText post请求数据
     * @param out      输出流
     * @return 服务器或文本数据。
     */
    public String getData(String postText, OutputStream out) {
        // Post text and output stream are kept in fields because connectAndResponse,
        // readInputStreamData and their retries read them from there.
        this.postData = postText;
        this.out = out;

        //开始请求
        connectAndResponse();
        //读取返回数据
        return readInputStreamData();
    }

    /**
     * 获得返回值
     */
    private String getReturnValue() {
        // An interrupt wins even over a fully read body. Next come the body, then the interrupt,
        // status-code and timeout messages; if none is set, nullReturn chooses between null and
        // "". E.g. a 500 status with nothing read returns "response code is 500".
        if (interrupted) {
            return REQUESTINTERRUPT;
        }
        if (data != null) {
            return data;
        }
        if (requestInterruptMsg != null) {
            return requestInterruptMsg;
        }
        if (responseCodeFailMsg != null) {
            return responseCodeFailMsg;
        }
        if (requestTimeoutMsg != null) {
            return requestTimeoutMsg;
        }
        //返回空字符串类型
        return nullReturn ? null : "";
    }

    /**
     * 停止请求线程等
     *
     * @param executorService 线程池
     */
    public void shutdown(ExecutorService executorService) {
        shutdown(executorService, false);
    }

    /**
     * 停止请求线程等
     *
     * @param executorService 线程池
     * @param immediately     是否立即停止
     */
    public void shutdown(final ExecutorService executorService, boolean immediately) {
        //置空监听器
        apiListener = null;
        //设置停止标志，让尽早break出循环，以更快释放断开连接
        interrupted = true;

        if (executorService != null) {
            // With immediately true, shutdownNow runs on the calling thread at once. Interrupting
            // a thread blocked in a channel read then surfaces as ClosedByInterruptException in
            // readInputStreamData.
            if (!immediately) {
                // This thread waits for the instance lock, which the read loop holds for each
                // chunk. So shutdownNow runs between chunks rather than during a read, while the
                // caller returns at once.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //加锁后等待循环退出后才执行，避免java.lang.IllegalStateException: 提前释放流
                        synchronized (NetUtil.this) {
                            //关闭所有线程
                            executorService.shutdownNow();
                        }
                    }
                }).start();
            } else {
                //关闭所有线程
                executorService.shutdownNow();
            }
        }
    }

    /**
     * 断开连接
     */
    private void disconnect() {
        // A null conn is the signal later steps use to skip reading a response.
        if (conn != null) {
            //断开连接，释放资源
            conn.disconnect();
            conn = null;
        }
    }

    /**
     * 读取服务器返回的数据。
     *
     * @return 服务器或文本数据。
     */
    private String readInputStreamData() {
        // conn is null when setup failed, the status was not 200, or an error or interrupt
        // happened while connecting; the recorded message then decides the result.
        if (conn == null) {
            return getReturnValue();
        }

        ReadableByteChannel inChannel = null;
        ByteArrayOutputStream arrayOutputStream = null;

        int count = 0;
        try {
            //创建输入通道
            inChannel = Channels.newChannel(conn.getInputStream());

            //获取整个文件所有流后，再写入文件中。
            arrayOutputStream = new ByteArrayOutputStream();

            //读取数据到缓冲区
            ByteBuffer buf = ByteBuffer.allocate(BUFFERSIZE);
            // The interrupted flag is checked before each chunk. Each read and copy runs under the
            // instance lock that shutdown's background thread waits on.
            while (!interrupted) {
                synchronized (this) {
                    // read returns -1 at end of stream. flip then write copies exactly count
                    // bytes, and clear readies the buffer for the next read.
                    if ((count = inChannel.read(buf)) == -1) {
                        break;
                    }
                    buf.flip();
                    arrayOutputStream.write(buf.array(), 0, count);
                    //清空缓冲区
                    buf.clear();
                }
            }

            // An interrupted read discards what was collected, and nothing is written to out.
            if (interrupted) {
                //主动停止，下面是公共的关流操作在finally。
                requestInterruptMsg = REQUESTINTERRUPT;
                return getReturnValue();
            } else {
                //文件输出流不为null时，写入文件
                if (out != null) {
                    // The body reaches out only after it has been read completely, and out is
                    // closed in finally, so the caller's stream is closed on every path. toString
                    // decodes with the platform default charset.
                    arrayOutputStream.writeTo(out);
                }
                //返回服务器端的数据。
                return data = arrayOutputStream.toString();
            }
        } catch (ClosedByInterruptException e) {
            // The channel from Channels.newChannel is interruptible, so a thread interrupt, such
            // as from shutdownNow, closes it and lands here.
            requestInterruptMsg = REQUESTINTERRUPT;
            return getReturnValue();
        } catch (IOException e) {
            if (interrupted) {
                //主动停止，下面是公共的关流操作在finally。
                requestInterruptMsg = REQUESTINTERRUPT;
                return getReturnValue();
            } else {
                // Take maxReconnectCount 5: a failure while reconnectCount is 0 to 4 sleeps 3000
                // ms and retries, and the one at 5 gives up. That makes at most 6 attempts in all,
                // counted across the connect and read phases together. Only a
                // SocketTimeoutException on the final failure sets the timeout message.
                if (reconnectCount + 1 > maxReconnectCount) {
                    //刷新最大重连接次数后，退出循环。
                    Log.d(TAG, "readInputStreamData1:" + getExceptionStackTrace(e));
                    if (e instanceof SocketTimeoutException) {
                        requestTimeoutMsg = REQUESTTIMEOUT;
                    }
                    //下面是公共的关流操作在finally。
                    return getReturnValue();
                } else {
                    //休眠一段时间
                    try {
                        Thread.sleep(RECONNECTSPACE);
                    } catch (InterruptedException ex) {
                        requestInterruptMsg = REQUESTINTERRUPT;
                        return getReturnValue();
                    }
                }
            }
            reconnectCount++;
            if (reconnectCount <= maxReconnectCount) {
                //重新连接和读取接口
                callReconnect();
                connectAndResponse();
                // The retry's return value is dropped. Its outcome lands in data and the message
                // fields, which the getReturnValue after finally reads.
                readInputStreamData();
            } else {
                //超过最大重试连接次数，退出循环。
                Log.d(TAG, "readInputStreamData2:" + getExceptionStackTrace(e));
                if (e instanceof SocketTimeoutException) {
                    requestTimeoutMsg = REQUESTTIMEOUT;
                }
                //下面是公共的关流操作在finally。
                return getReturnValue();
            }
        } finally {
            //断开连接
            disconnect();

            // This attempt's channel is closed only after any nested retry has finished, since
            // that retry ran inside the catch block.
            if (inChannel != null) {
                closeStream(inChannel);
            }
            //关闭输出流
            closeStream(out);
            //关闭byte流
            closeStream(arrayOutputStream);
        }

        //重连后的结果已保存在成员变量中
        return getReturnValue();
    }

    /**
     * 连接并响应到客户端。
     */
    private void connectAndResponse() {
        //创建网络连接对象，根据url创建URL对象，并打开连接。
        if (setConnectInfo() == null) {
            // A null connection means setConnectInfo failed. No message is set here, so the result
            // falls back to null or "" unless an earlier attempt recorded one.
            return;
        }

        PrintWriter printWriter = null;
        int code;
        try {
            // The interrupted flag is checked once before sending; if it is set, nothing is sent.
            if (!interrupted) {
                //往输出流中写入客户端的请求参数数据
                if (!TextUtils.isEmpty(postData)) {
                    // A body is written only when postData is non-empty. PrintWriter encodes it
                    // with the platform default charset.
                    printWriter = new PrintWriter(conn.getOutputStream());
                    printWriter.print(postData);
                    printWriter.flush();
                }

                // getResponseCode carries out the request. Any status other than 200, including
                // other 2xx codes, is a failure, e.g. 204 yields "response code is 204".
                if ((code = conn.getResponseCode()) != HttpURLConnection.HTTP_OK) {
                    //异常时，主动断开
                    disconnect();
                    //设置returnValue为responseCodeFail
                    responseCodeFailMsg = RESPONSECODEFAIL + code;
                }
            } else {
                //异常时，主动断开
                disconnect();
                //主动停止，设置返回值为requestInterrupt
                requestInterruptMsg = REQUESTINTERRUPT;
            }
        } catch (SecurityException e) {
            //异常时，主动断开
            disconnect();
        } catch (IOException e) {
            //异常时，主动断开
            disconnect();

            // Connect errors follow the same retry rule as read errors and share reconnectCount
            // with them.
            if (interrupted) {
                //主动停止，下面的关流操作在finally里。。。
                //设置returnValue为requestInterrupt
                requestInterruptMsg = REQUESTINTERRUPT;
            } else {
                if (reconnectCount + 1 > maxReconnectCount) {
                    //刷新最大重连接次数后，退出循环。
                    Log.d(TAG, "connectAndResponse1:" + getExceptionStackTrace(e));
                    if (e instanceof SocketTimeoutException) {
                        requestTimeoutMsg = REQUESTTIMEOUT;
                    }
                    //下面的关流操作在finally里。。。
                } else {
                    //休眠一段时间
                    try {
                        Thread.sleep(RECONNECTSPACE);
                    } catch (InterruptedException ex) {
                        requestInterruptMsg = REQUESTINTERRUPT;
                        return;
                    }
                    reconnectCount++;
                    if (reconnectCount <= maxReconnectCount) {
                        //重新连接和读取接口
                        callReconnect();
                        // A retry repeats setup from scratch, building a new connection and
                        // resending postData.
                        connectAndResponse();
                    } else {
                        //超过最大重试连接次数，退出循环。
                        Log.d(TAG, "connectAndResponse2:" + getExceptionStackTrace(e));
                        if (e instanceof SocketTimeoutException) {
                            requestTimeoutMsg = REQUESTTIMEOUT;
                        }
                        //下面的关流操作在finally里。。。
                    }
                }
            }
        } finally {
            // Closing the PrintWriter closes the connection's output stream. It is null and
            // skipped when no post data was sent.
            closeStream(printWriter);
        }
    }

    /**
     * 创建网络连接对象，根据url创建URL对象，并打开连接。
     *
     * @return 返回连接的地址。
     */
    private HttpURLConnection setConnectInfo() {
        try {
            //设置代理ip与端口
            Proxy proxy = null;
            if (ip != null && port != -1) {
                //将ip转换为字节数组
                String[] ips = ip.split("\\.");
                byte[] ipBytes = new byte[ips.length];
                for (int i = 0, length = ips.length; i < length; i++) {
                    ipBytes[i] = (byte) Integer.parseInt(ips[i], 10);
                }
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getByAddress(ipBytes), port));
            }

            //判断协议类型，支持http和https
            if (url.toLowerCase().startsWith("https")) {
                //创建https连接
                try {
                    // The TLS context is built with the default key and trust managers (null
                    // arguments) and set on this connection only. If any step throws, the
                    // connection is reopened without a custom socket factory.
                    HttpsURLConnection httpsConn = (HttpsURLConnection) (proxy == null ? new URL(url).openConnection() : new URL(url).openConnection(proxy));
                    SSLContext sc = SSLContext.getInstance("TLS");
                    sc.init(null, null, new SecureRandom());
                    httpsConn.setSSLSocketFactory(sc.getSocketFactory());
                    conn = httpsConn;
                } catch (Exception e) {
                    Log.d(TAG, "setConnectInfo1:" + getExceptionStackTrace(e));
                    conn = (HttpURLConnection) (proxy == null ? new URL(url).openConnection() : new URL(url).openConnection(proxy));
                }
            } else {
                //创建http连接
                conn = (HttpURLConnection) (proxy == null ? new URL(url).openConnection() : new URL(url).openConnection(proxy));
            }

            // requestMethod is matched ignoring case. Anything other than POST, e.g. "put", is
            // sent as GET.
            if (requestMethod.toUpperCase(Locale.getDefault()).equals(POST)) {
                conn.setRequestMethod(POST);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                if (jsonFormat) {
                    conn.setRequestProperty("Content-Type", "application/json");
                }
            } else {
                //默认为请求类型为GET
                conn.setRequestMethod(GET);
            }

            // Both timeouts are 8000 ms. Expiry raises SocketTimeoutException, which sets the
            // timeout message once retries are spent.
            conn.setConnectTimeout(CONNECTTIMEOUT);
            conn.setReadTimeout(READTIMEOUT);

        } catch (IOException e) {
            // Errors here are only logged. When conn is returned null, connectAndResponse returns
            // without sending a request.
            Log.d(TAG, "setConnectInfo2:" + getExceptionStackTrace(e));
        }

        return conn;
    }

    /**
     * 关闭流。
     *
     * @param stream 指定流。
     */
    private void closeStream(Closeable stream) {
        // Null streams are ignored and close errors are swallowed, so cleanup never throws
        // IOException.
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
        }
    }

    /**
     * Renders a stack trace into a string for the Log.d debug messages.
     */
    private String getExceptionStackTrace(Throwable e) {
        StringWriter writer = null;
        PrintWriter printWriter = null;
        try {
            writer = new StringWriter();
            printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);
            return writer.toString();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }
}
