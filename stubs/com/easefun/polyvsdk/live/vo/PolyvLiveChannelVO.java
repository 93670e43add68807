// Stand-in for the Polyv live SDK's channel description, read from the channel JSON.
package com.easefun.polyvsdk.live.vo;

import android.text.TextUtils;

import org.json.JSONObject;

public class PolyvLiveChannelVO {
    private JSONObject json;
    private PolyvLiveBitrateVO multirateModel;

    public static class ADMatter {
        public String matterUrl;
        public String addrUrl;
        public int timeSize;
    }

    public static PolyvLiveChannelVO fromJSONObject(JSONObject json) {
        if (json == null) return null;
        PolyvLiveChannelVO vo = new PolyvLiveChannelVO();
        vo.json = json;
        vo.multirateModel = PolyvLiveBitrateVO.fromJSONObject(json.optJSONObject("multirateModel"));
        return vo;
    }

    public PolyvLiveMarqueeVo generateMarqueeVo() {
        String type = json.optString("marqueeType");
        return TextUtils.isEmpty(type) ? null : new PolyvLiveMarqueeVo(type, json.optString("marquee"));
    }

    public PolyvLiveBitrateVO getMultirateModel() { return multirateModel; }

    public boolean isMutilrateEnable() { return json.optBoolean("multirateEnabled"); }

    public String getUserId() { return json.optString("userId"); }

    public int getChannelId() { return json.optInt("channelId"); }

    public String getName() { return json.optString("name"); }

    public String getChannelSessionId() { return json.optString("channelSessionId"); }

    public int getReportFreq() { return json.optInt("reportFreq", 6); }

    public String getUrl() { return json.optString("url"); }

    public String getStream() { return json.optString("stream"); }

    public String getM3u8Url() { return json.optString("m3u8Url"); }

    public boolean isNgbEnabled() { return json.optBoolean("ngbEnabled"); }

    public String getNgbUrl() { return json.optString("ngbUrl"); }

    public String getBakUrl() { return json.optString("bakUrl"); }

    public boolean isUrlProtected() { return json.optBoolean("urlProtected"); }

    public String getStreamSign() { return json.optString("streamSign"); }

    public long getCurrentTimeSecs() { return json.optLong("currentTimeSecs"); }

    public String getPlaybackUrl() { return json.optString("playbackUrl"); }

    public String getRecordFileSessionId() { return json.optString("recordFileSessionId"); }

    public boolean isList() { return json.optBoolean("isList"); }

    public boolean isHaveWaiting() { return isHaveWaitImage() || json.optBoolean("waiting"); }

    public boolean isHaveWaitImage() { return !TextUtils.isEmpty(getWaitImage()); }

    public String getWaitImage() { return json.optString("waitImage"); }

    public String getCoverImage() { return json.optString("coverImage"); }

    public String getCoverHref() { return json.optString("coverHref"); }

    public boolean isHaveAdvertFirst() { return json.optJSONObject("advertFirst") != null; }
}
