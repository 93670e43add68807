/*
 * Parses a channel description JSON string into an entity whose fields are mostly final. The
 * entity holds the channel identifiers, the stream and room details, and one playback address
 * chosen from the recorded-file addresses. jsonToObject is the parsing path: it reads each key
 * with opt accessors, cleans up the session id and the playback address, and hands everything to
 * the constructor, which stores the values as given. Parsing does not fill title, vid or bitrate,
 * so they stay null or 0 until a caller assigns them.
 */
package com.easefun.polyvsdk.live.chat.playback.api.entity;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 直播和回放组合json实体类
 */
public class PolyvLiveChannelJsonEntity {

    /**
     * 频道号
     */
    public final String channelId;
    /**
     * 视频流地址
     */
    public final String stream;
    /**
     * 直播间名称
     */
    public final String name;
    /**
     * mp4 格式回看地址
     */
    private final String recordFileUrl;
    /**
     * m3u8 格式回看地址
     */
    private final String recordFileM3u8Url;
    /**
     * 回放使用的id
     */
    public String recordFileSessionId;
    /**
     * 视频类型
     */
    public final String liveType;
    /**
     * 当直播结束时获取的用于回放地址
     */
    public final String playbackUrl;
    /**
     * 视频标题
     */
    public String title;
    /**
     * 视频id
     */
    public String vid;
    /**
     * 视频播放码率
     */
    public int bitrate;
    /**
     * 直播等待图片地址
     */
    public final String waittingUrl;
    /**
     * 用户id
     */
    public final String userId;
    /**
     * 发送心跳等待时
     */
    public final int reportFreq;
    /**
     * 频道会话id
     */
    public final String channelSessionId;

    /**
     * 将json字符串转为实体类
     *
     * @param json json字符串
     */
    public static PolyvLiveChannelJsonEntity jsonToObject(String json) throws Exception {
        // Malformed JSON makes this constructor throw, and the error leaves through the throws
        // clause; every later read uses an opt accessor, so a missing key gets a default instead
        // of throwing. For example, channelId is read as a number and turned into text, so 12345
        // becomes "12345" and an absent or non-numeric value becomes "0".
        JSONObject jsonObject = new JSONObject(json);
        /**
         * 频道号
         */
        String channelId = jsonObject.optLong("channelId") + "";
        /**
         * 视频流地址
         */
        String stream = jsonObject.optString("stream");
        /**
         * 直播间名称
         */
        String name = jsonObject.optString("name");
        /**
         * mp4 格式回看地址
         */
        String recordFileUrl = jsonObject.optString("recordFileUrl");
        /**
         * m3u8 格式回看地址
         */
        String recordFileM3u8Url = jsonObject.optString("recordFileM3u8Url");
        /**
         * 回放使用的id
         */
        String recordFileSessionId = jsonObject.optString("recordFileSessionId");
        // optString does not return null here: a missing key gives "" and a JSON null comes back
        // as the text "null", so both become a real null and callers need only a null check.
        recordFileSessionId = "null".equals(recordFileSessionId) || recordFileSessionId.equals("") ? null : recordFileSessionId;
        /**
         * 视频类型
         */
        String liveType = jsonObject.optString("liveType");
        /**
         * 当直播结束时获取的用于回放地址
         */
        String playbackUrl;
        // The m3u8 address is preferred; the mp4 address is used only when the m3u8 one is empty,
        // missing or a literal "null" string.
        if (TextUtils.isEmpty(recordFileM3u8Url) || "null".equals(recordFileM3u8Url)) {
            playbackUrl = recordFileUrl;
        } else {
            playbackUrl = recordFileM3u8Url;
        }
        // The choice above only screens the m3u8 address, so the same cleanup runs on the result.
        // If the m3u8 address is "null" and the mp4 address is "", playbackUrl ends as null rather
        // than an empty string, and an mp4 address of "null" is caught here too.
        playbackUrl = "null".equals(playbackUrl) || playbackUrl.equals("") ? null : playbackUrl;

        String coverImage = jsonObject.optString("coverImage");
        String waitImage = jsonObject.optString("waitImage");
        // A non-empty coverImage wins over waitImage; when both are missing the result is "", not
        // null, because these values skip the "null" cleanup used above.
        String waittingUrl = !TextUtils.isEmpty(coverImage) ? coverImage : waitImage;
        /**
         * 用户id
         */
        String userId = jsonObject.optString("userId");
        /**
         * 发送心跳等待时
         */
        int reportFreq = jsonObject.optInt("reportFreq", 6);
        /**
         * 频道会话id
         */
        String channelSessionId = jsonObject.optString("channelSessionId");

        // reportFreq falls back to 6 when its key is absent or not numeric. The arguments must
        // follow the constructor's parameter order exactly: most are Strings, so a swap would
        // compile without error.
        return new PolyvLiveChannelJsonEntity(
                channelId,
                stream,
                name,
                recordFileUrl,
                recordFileM3u8Url,
                recordFileSessionId,
                liveType,
                playbackUrl,
                waittingUrl,
                userId,
                reportFreq,
                channelSessionId);
    }

    /**
     * Stores every argument unchanged, with no "" or "null" cleanup; that cleanup happens only in
     * jsonToObject, so an entity built directly here holds whatever the caller passes.
     */
    public PolyvLiveChannelJsonEntity(
            String channelId,
            String stream,
            String name,
            String recordFileUrl,
            String recordFileM3u8Url,
            String recordFileSessionId,
            String liveType,
            String playbackUrl,
            String waittingUrl,
            String userId,
            int reportFreq,
            String channelSessionId) {
        this.channelId = channelId;
        this.stream = stream;
        this.name = name;
        this.recordFileUrl = recordFileUrl;
        this.recordFileM3u8Url = recordFileM3u8Url;
        this.recordFileSessionId = recordFileSessionId;
        this.liveType = liveType;
        this.playbackUrl = playbackUrl;
        this.waittingUrl = waittingUrl;
        this.userId = userId;
        this.reportFreq = reportFreq;
        this.channelSessionId = channelSessionId;
    }

    /**
     * Prints every field, including the two private recorded-file addresses, which cannot be read
     * any other way from outside the class.
     */
    @Override
    public String toString() {
        return "PolyvLiveChannelJsonEntity{" +
                "channelId='" + channelId + '\'' +
                ", stream='" + stream + '\'' +
                ", name='" + name + '\'' +
                ", recordFileUrl='" + recordFileUrl + '\'' +
                ", recordFileM3u8Url='" + recordFileM3u8Url + '\'' +
                ", recordFileSessionId='" + recordFileSessionId + '\'' +
                ", liveType='" + liveType + '\'' +
                ", playbackUrl='" + playbackUrl + '\'' +
                ", title='" + title + '\'' +
                ", vid='" + vid + '\'' +
                ", bitrate=" + bitrate +
                ", waittingUrl='" + waittingUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", reportFreq=" + reportFreq +
                ", channelSessionId='" + channelSessionId + '\'' +
                '}';
    }

}
