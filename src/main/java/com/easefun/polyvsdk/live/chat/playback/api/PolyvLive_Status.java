/*
 * Queries the v2 channel live-status endpoint and turns its JSON reply into a live flag and a ppt
 * flag. The reply must carry code 200. Any other code, including a missing one that optInt reads
 * as 0, goes to the listener's fail with 11006 and the server's message. On success the data
 * string is split at commas, and its first field is compared with "true" and its second with
 * "ppt". The overloads follow the stream-status pattern: a monitored request with interval and
 * timeout, a single request, and a static synchronous variant that also reports whether an ended
 * channel has a playback URL.
 */
package com.easefun.polyvsdk.live.chat.playback.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusListener;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusNorListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH3;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import org.json.JSONObject;

/**
 * 频道状态获取接口
 */
public class PolyvLive_Status extends NetUtilApiH3 {

    //接口地址
    private static final String APIURL = "https://api.polyv.net/live/v2/channels/%s/live-status";
    //错误编号
    private static final int[] failCodes = {
            11001,
            11002,
            11003,
            11004,
            11005,
            11006,
    };

    /**
     * 获取频道状态，实时监测直播状态改变，注意：在子线程中调用
     *
     * @param channelId       频道号
     * @param timeout      监听超时时间
     * @param monitorSpace 刺探时间间隔
     * @param listener     回调接口
     */
    public void getLive_Status(String channelId, long timeout, long monitorSpace, final PolyvLive_StatusNorListener listener) {
        // Delegates with tryCount 1, and timeout and monitorSpace pass through unchanged.
        getLive_Status(channelId, timeout, monitorSpace, 1, listener);
    }

    /**
     * 获取频道状态，注意：在子线程中调用
     *
     * @param channelId   频道号
     * @param listener 回调接口
     */
    public void getLive_Status(String channelId, final PolyvLive_StatusNorListener listener) {
        // Delegates to the single-request overload with tryCount 1.
        getLive_Status(channelId, 1, listener);
    }

    /**
     * 获取频道状态，实时监测直播状态改变，注意：在子线程中调用
     *
     * @param channelId       频道号
     * @param timeout      监听超时时间
     * @param monitorSpace 刺探时间间隔
     * @param tryCount     尝试次数
     * @param listener     回调接口
     */
    public void getLive_Status(String channelId, long timeout, long monitorSpace, int tryCount, final PolyvLive_StatusNorListener listener) {
        // The channel id becomes a path segment and is inserted without encoding.
        final String api = String.format(APIURL, channelId);
        initS(api, "GET", tryCount, false, true);
        getDataS(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data) throws Exception {
                // The whole body is parsed inside success, so a non-JSON body throws JSONException
                // through success's throws clause before any callback runs.
                final JSONObject json = new JSONObject(data);
                final int code = json.optInt("code");
                if (200 != code) {
                    // 状态码异常，直接回调失败
                    final String message = json.optString("message");
                    // The failure path calls listener.fail directly from success, not through
                    // callOnFailS, and checks for a null listener first, while the success path
                    // below goes through callOnSuccess.
                    if (listener != null) {
                        listener.fail("code is "+code+", message is "+message, failCodes[5]);
                    }
                    return;
                }
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        // Splitting happens inside on(), which reads the final json captured
                        // above. For example, data "true,ppt" gives isLive true and isPpt true,
                        // while "false,other" gives both false. A data value without a comma
                        // leaves strArray with one element, so strArray[1] throws
                        // ArrayIndexOutOfBoundsException.
                        final String[] strArray = json.optString("data").split(",");
                        final boolean isLive = "true".equals(strArray[0]);
                        final boolean isPpt = "ppt".equals(strArray[1]);
                        listener.success(isLive, isPpt);
                    }
                });
            }
        }, failCodes, monitorSpace, timeout);
    }

    /**
     * 获取频道状态，注意：在子线程中调用
     *
     * @param channelId   频道号
     * @param tryCount 尝试次数
     * @param listener 回调接口
     */
    public void getLive_Status(String channelId, int tryCount, final PolyvLive_StatusNorListener listener) {
        // Same handling as the monitored overload, but through init and getData, with no interval
        // or timeout.
        final String api = String.format(APIURL, channelId);
        init(api, "GET", tryCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data) throws Exception {
                final JSONObject json = new JSONObject(data);
                final int code = json.optInt("code");
                if (200 != code) {
                    // 状态码异常，直接回调失败
                    final String message = json.optString("message");
                    if (listener != null) {
                        listener.fail("code is "+code+", message is "+message, failCodes[5]);
                    }
                    return;
                }
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        final String[] strArray = json.optString("data").split(",");
                        final boolean isLive = "true".equals(strArray[0]);
                        final boolean isPpt = "ppt".equals(strArray[1]);
                        listener.success(isLive, isPpt);
                    }
                });
            }
        }, failCodes);
    }

    /**
     * 同步获取频道状态，没有任何其它多线程处理
     *
     * @param channelJsonEntity 频道信息
     * @param tryCount  尝试次数
     * @param listener  回调接口
     * @param getListener 回调接口
     */
    public static void syncGetLive_Status(final PolyvLiveChannelJsonEntity channelJsonEntity, int tryCount, @NonNull final PolyvLive_StatusListener listener, NetUtilGetListener getListener) {
        // Static and synchronous: syncInit builds the NetUtil that syncGetData uses, and
        // getListener is handed only to syncInit. channelJsonEntity supplies channelId here and
        // playbackUrl below.
        final String api = String.format(APIURL, channelJsonEntity.channelId);
        NetUtil netUtil = syncInit(api, "GET", tryCount, false, true, getListener);
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data) throws Exception {
                final JSONObject json = new JSONObject(data);
                final int code = json.optInt("code");
                // As in the instance overloads, a code other than 200 stops here with 11006, and
                // no flags are computed.
                if (200 != code) {
                    // 状态码异常，直接回调失败
                    final String message = json.optString("message");
                    if (listener != null) {
                        listener.fail("code is "+code+", message is "+message, failCodes[5]);
                    }
                    return;
                }
                // Here the split runs directly in success rather than inside a deferred callback,
                // so a data value without a comma throws out of success itself.
                final String[] strArray = json.optString("data").split(",");
                final boolean isLive = "true".equals(strArray[0]);
                final boolean isPpt = "ppt".equals(strArray[1]);
                if (listener != null) {
                    // The first flag is true only when the channel is not live and playbackUrl is
                    // non-empty. For example, "false,ppt" with a playbackUrl gives (true, false,
                    // true), and "true,ppt" gives (false, true, true) whatever the URL.
                    listener.success(!isLive && !TextUtils.isEmpty(channelJsonEntity.playbackUrl),
                            isLive,
                            isPpt);
                }
            }
        }, failCodes, netUtil);
    }

}
