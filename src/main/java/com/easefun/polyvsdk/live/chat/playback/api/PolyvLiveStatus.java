/*
 * Queries the live_status endpoint for a stream and reports whether it is live. The body must be
 * exactly "live\n" or "end\n", and anything else is reported as a failure with code 9006. One
 * public overload monitors the stream by also passing a probe interval and a timeout to the
 * S-suffixed helpers (initS, getDataS, callOnSuccessS, callOnFailS). Another makes a single
 * request through init, getData, callOnSuccess and callOnFail, and the shorter overloads fix
 * tryCount at 1. Two private static variants go through syncInit and syncGetData and call the
 * listener directly, and one of them combines the status with the channel's playback and waiting
 * URLs.
 */
package com.easefun.polyvsdk.live.chat.playback.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveStatusListener;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveStatusNorListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH3;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

/**
 * 频道状态获取接口
 */
public class PolyvLiveStatus extends NetUtilApiH3 {

    //接口地址
    private static final String APIURL = "https://api.polyv.net/live_status/query?stream=%s";
    //错误编号
    private static final int[] failCodes = {
            9001,
            9002,
            9003,
            9004,
            9005,
            9006,
    };

    /**
     * 获取频道状态，实时监测直播状态改变，注意：在子线程中调用
     *
     * @param stream       频道号
     * @param timeout      监听超时时间
     * @param monitorSpace 刺探时间间隔
     * @param listener     回调接口
     */
    public void getLiveStatus(String stream, long timeout, long monitorSpace, final PolyvLiveStatusNorListener listener) {
        // Delegates with tryCount 1, and timeout and monitorSpace pass through unchanged to the
        // monitoring overload.
        getLiveStatus(stream, timeout, monitorSpace, 1, listener);
    }

    /**
     * 获取频道状态，注意：在子线程中调用
     *
     * @param stream   频道号
     * @param listener 回调接口
     */
    public void getLiveStatus(String stream, final PolyvLiveStatusNorListener listener) {
        // Delegates to the single-request overload with tryCount 1, so no interval or timeout is
        // involved.
        getLiveStatus(stream, 1, listener);
    }

    /**
     * 获取频道状态，实时监测直播状态改变，注意：在子线程中调用
     *
     * @param stream       频道号
     * @param timeout      监听超时时间
     * @param monitorSpace 刺探时间间隔
     * @param tryCount     尝试次数
     * @param listener     回调接口
     */
    public void getLiveStatus(String stream, long timeout, long monitorSpace, int tryCount, final PolyvLiveStatusNorListener listener) {
        // The stream is inserted into the query string as is, without encoding.
        final String api = String.format(APIURL, stream);
        // This overload uses only the S-suffixed helpers, which are the ones given monitorSpace
        // and timeout (after failCodes in getDataS).
        initS(api, "GET", tryCount, false, true);
        getDataS(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data) throws Exception {
                // The comparison includes the trailing newline, so a body of "live" without it, or
                // "live\r\n", fails this test and ends up as a failure.
                if ("end\n".equals(data) || "live\n".equals(data)) {
                    // The listener gets success(true) only for "live\n", while "end\n" gives
                    // success(false).
                    callOnSuccessS(listener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            // data is "end\n" or "live\n"
                            listener.success("live\n".equals(data));
                        }
                    });
                } else {
                    // failCodes[5] is 9006, the last entry, used here for an unrecognised body,
                    // and the message carries the raw data.
                    callOnFailS(listener, "data is " + data, failCodes[5]);
                }
            }
        }, failCodes, monitorSpace, timeout);
    }

    /**
     * 获取频道状态，注意：在子线程中调用
     *
     * @param stream   频道号
     * @param tryCount 尝试次数
     * @param listener 回调接口
     */
    public void getLiveStatus(String stream, int tryCount, final PolyvLiveStatusNorListener listener) {
        // Same parsing as the monitored overload, but through init, getData, callOnSuccess and
        // callOnFail, with no interval or timeout.
        final String api = String.format(APIURL, stream);
        init(api, "GET", tryCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data) throws Exception {
                if ("end\n".equals(data) || "live\n".equals(data)) {
                    callOnSuccess(listener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            // data is "end\n" or "live\n"
                            listener.success("live\n".equals(data));
                        }
                    });
                } else {
                    callOnFail(listener, "data is " + data, failCodes[5]);
                }
            }
        }, failCodes);
    }

    /**
     * 同步获取频道状态，没有任何其它多线程处理
     *
     * @param stream  频道号
     * @param tryCount 尝试次数
     * @param listener 回调接口
     * @param getListener 回调接口
     */
    private static void syncGetLiveStatus(String stream, int tryCount, final PolyvLiveStatusNorListener listener, NetUtilGetListener getListener) {
        // Needs no instance: syncInit returns the NetUtil that syncGetData then runs on, so the
        // two calls stay paired, and getListener goes only to syncInit.
        final String api = String.format(APIURL, stream);
        NetUtil netUtil = syncInit(api, "GET", tryCount, false, true, getListener);
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data) throws Exception {
                if ("end\n".equals(data) || "live\n".equals(data)) {
                    // Unlike the instance overloads, the listener is called straight from success
                    // with no callOnSuccess wrapper, and a null listener just skips the callback.
                    if (listener != null) {
                        // data is "end\n" or "live\n"
                        listener.success("live\n".equals(data));
                    }
                } else {
                    if (listener != null) {
                        listener.fail("data is " + data, failCodes[5]);
                    }
                }
            }
        }, failCodes, netUtil);
    }

    /**
     * 同步获取频道状态及回放、等待信息，没有任何其它多线程处理
     *
     * @param channelJsonEntity 频道信息
     * @param tryCount          尝试次数
     * @param listener          回调接口
     * @param getListener       回调接口
     */
    private static void syncGetLiveEndStatus(final PolyvLiveChannelJsonEntity channelJsonEntity, int tryCount, @NonNull final PolyvLiveStatusListener listener, NetUtilGetListener getListener) {
        // channelJsonEntity supplies the stream for the URL here and playbackUrl and waittingUrl
        // for the result, and a null entity throws NullPointerException on this line.
        final String api = String.format(APIURL, channelJsonEntity.stream);
        NetUtil netUtil = syncInit(api, "GET", tryCount, false, true, getListener);
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data) throws Exception {
                if ("end\n".equals(data) || "live\n".equals(data)) {
                    // Three flags are derived. The first is true for an ended stream with no
                    // playbackUrl but a waittingUrl, the second for an ended stream with a
                    // playbackUrl, and the third for a live stream. For example, "end\n" with an
                    // empty playbackUrl and a set waittingUrl gives (true, false, false). "end\n"
                    // with both URLs empty gives (false, false, false), and "live\n" gives (false,
                    // false, true) whatever the URLs.
                    if (listener != null) {
                        // data is "end\n" or "live\n"
                        listener.success("end\n".equals(data) && TextUtils.isEmpty(channelJsonEntity.playbackUrl) && !TextUtils.isEmpty(channelJsonEntity.waittingUrl),
                                "end\n".equals(data) && !TextUtils.isEmpty(channelJsonEntity.playbackUrl),
                                "live\n".equals(data));
                    }
                } else {
                    if (listener != null) {
                        // An unrecognised body is reported with 9006, as in the instance
                        // overloads, but directly rather than through callOnFail.
                        listener.fail("data is " + data, failCodes[5]);
                    }
                }
            }
        }, failCodes, netUtil);
    }

}
