/*
 * Asks the restrict.json service whether a viewer may watch a channel, and maps the service's
 * LIVE-# error codes to Chinese tips. getLiveRestrict puts uid and vid into the URL and hands the
 * request settings to the inherited init. It then gives getData a parser that reads canWatch and
 * errorCode and passes both to the listener through callOnSuccess. getTips is independent of the
 * request and can turn the errorCode from that callback into a message.
 */
package com.easefun.polyvsdk.live.chat.playback.api;

import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveRestrictListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import org.json.JSONObject;

/**
 * 直播访问限制接口
 */
public class PolyvLiveRestrict extends NetUtilApiH1 {

    //构建接口的链接编号，用于提示错误。错误码样式：LIVE-#001
    public static final String ERRORCODE_1 = "LIVE-#001";
    public static final String ERRORCODE_2 = "LIVE-#002";
    public static final String ERRORCODE_3 = "LIVE-#003";
    public static final String ERRORCODE_4 = "LIVE-#004";
    public static final String ERRORCODE_5 = "LIVE-#005";
    public static final String ERRORCODE_6 = "LIVE-#006";
    public static final String ERRORCODE_7 = "LIVE-#007";
    public static final String ERRORCODE_8 = "LIVE-#008";
    public static final String ERRORCODE_9 = "LIVE-#009";
    public static final String ERRORCODE_10 = "LIVE-#010";
    public static final String ERRORCODE_11 = "LIVE-#011";
    public static final String ERRORCODE_12 = "LIVE-#012";
    public static final String ERRORCODE_13 = "LIVE-#013";

    /**
     * 根据错误码获取提示
     *
     * @param errcode 错误码
     * @return 提示
     */
    public String getTips(String errcode) {
        // Each of the thirteen LIVE-# constants maps to one fixed message, and any unlisted string
        // falls to 未知错误. A null errcode makes the string switch throw NullPointerException.
        String tips;
        switch (errcode) {
            case PolyvLiveRestrict.ERRORCODE_1:
                tips = "传入的参数非法";
                break;
            case PolyvLiveRestrict.ERRORCODE_2:
                tips = "用户状态异常";
                break;
            case PolyvLiveRestrict.ERRORCODE_3:
                tips = "服务已过期";
                break;
            case PolyvLiveRestrict.ERRORCODE_4:
                tips = "直播频道不存在或已关闭";
                break;
            case PolyvLiveRestrict.ERRORCODE_5:
                tips = "直播可用分钟数不足";
                break;
            case PolyvLiveRestrict.ERRORCODE_6:
                tips = "已达到最大同时在线观看人数";
                break;
            case PolyvLiveRestrict.ERRORCODE_7:
                tips = "网站白名单限制";
                break;
            case PolyvLiveRestrict.ERRORCODE_8:
                tips = "网站黑名单限制";
                break;
            case PolyvLiveRestrict.ERRORCODE_9:
                tips = "地区白名单限制";
                break;
            case PolyvLiveRestrict.ERRORCODE_10:
                tips = "地区黑名单限制";
                break;
            case PolyvLiveRestrict.ERRORCODE_11:
                tips = "json加载失败/解析错误";
                break;
            case PolyvLiveRestrict.ERRORCODE_12:
                tips = "授权加载失败/解析错误/不通过";
                break;
            case PolyvLiveRestrict.ERRORCODE_13:
                tips = "服务器禁止播放";
                break;
            default:
                tips = "未知错误";
                break;
        }
        return tips;
    }

    //接口地址
    private static final String APIURL = "https://live.polyv.net/service/v2/restrict.json?uid=%s&vid=%s";
    //错误编号
    private static final int[] failCodes = {
            14001,
            14002,
            14003,
            14004,
            14005,
    };

    /**
     * 获取直播访问限制信息
     *
     * @param uid      用户id
     * @param vid      频道号
     * @param listener 回调接口
     */
    public void getLiveRestrict(String uid, String vid, final PolyvLiveRestrictListener listener) {
        // Convenience overload that fixes tryCount at 1.
        getLiveRestrict(uid, vid, 1, listener);
    }

    /**
     * 获取直播访问限制信息
     *
     * @param uid      用户id
     * @param vid      频道号
     * @param tryCount 尝试次数
     * @param listener 回调接口
     */
    public void getLiveRestrict(String uid, String vid, int tryCount, final PolyvLiveRestrictListener listener) {
        // String.format inserts uid and vid verbatim, with no URL encoding, and a null argument
        // becomes the text null in the URL.
        final String api = String.format(APIURL, uid, vid);
        // init receives the URL, the GET method and tryCount before getData is called with the
        // parser, so when you add request options, keep them on init ahead of getData.
        init(api, "GET", tryCount, false, true);
        // failCodes (14001 to 14005) travel with this call into the base class; this class never
        // indexes them itself.
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String data) throws Exception {
                // A body that is not a JSON object throws JSONException out of success through its
                // throws clause. optBoolean gives false when canWatch is missing, so an incomplete
                // reply reads as not allowed to watch.
                JSONObject obj = new JSONObject(data);
                final boolean canWatch = obj.optBoolean("canWatch");
                final String errorCode = obj.optString("errorCode");
                // canWatch and errorCode are captured in final locals so the deferred
                // NetUtilOnListener can read them, and listener.success runs only when
                // callOnSuccess invokes on().
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(canWatch, errorCode);
                    }
                });
            }
        }, failCodes);
    }

}
