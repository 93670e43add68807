// Stand-in for the BJY video and playback hosts, which are not served: answers their calls in-process.
package com.baijiahulian.common.networkv2;

import com.baijiahulian.player.bean.CDNInfo;
import com.baijiahulian.player.bean.PlayItem;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BJLocalHost {
    // Local media addresses: the stand-in player and downloader fetch nothing from them.
    public static final String MEDIA = "http://localhost/bjy/";

    public static VideoItem videoItem(long videoId) {
        VideoItem item = new VideoItem();
        item.videoId = videoId;
        item.videoInfo = new SectionItem();
        item.videoInfo.videoId = videoId;
        item.videoInfo.title = String.valueOf(videoId);
        item.playInfo = new VideoItem.PlayInfo();
        item.playInfo.low = playItem(videoId + "_low.mp4");
        item.playInfo.high = playItem(videoId + "_high.mp4");
        item.vodDefaultDefinition = item.playbackDefDefinition = "high";
        return item;
    }

    private static PlayItem playItem(String name) {
        CDNInfo cdn = new CDNInfo();
        cdn.cdn = "local";
        cdn.url = cdn.enc_url = MEDIA + name;
        PlayItem item = new PlayItem();
        item.cdnList = new CDNInfo[]{cdn};
        return item;
    }

    public static Response answer(String url, Map<String, String> params) {
        String path = url.replaceFirst("\\?.*", "");
        int code = 200;
        String body;
        if (path.endsWith("/getPlayInfo")) {
            JsonObject reply = new JsonObject();
            String token = params.get("token");
            if (token == null || token.isEmpty()) {
                reply.addProperty("code", 5101);
                reply.addProperty("message", "token invalid");
            } else {
                String classId = params.get("class_id");
                JsonObject room = new Gson().toJsonTree(videoItem(Long.parseLong(classId))).getAsJsonObject();
                room.add("signal", new Gson().fromJson("{\"all\":{\"url\":\"" + MEDIA + "signal/" + classId + ".json\"}}", JsonObject.class));
                room.add("packageSignal", new Gson().fromJson("{\"packageUrl\":\"" + MEDIA + "signal/" + classId + ".json\"}", JsonObject.class));
                reply.addProperty("code", 0);
                reply.add("data", room);
            }
            body = reply.toString();
        } else if (path.endsWith("/getExpressionInfo")) {
            body = "{\"code\":0,\"data\":{\"expression\":[]}}";
        } else if (path.startsWith(MEDIA + "signal/")) {
            body = "[]";
        } else if (path.startsWith(MEDIA)) {
            body = "placeholder " + path.substring(MEDIA.length());
        } else {
            code = 404;
            body = "";
        }
        return new Response.Builder().request(new Request.Builder().url(url).build()).protocol(Protocol.HTTP_1_1)
                .code(code).message(code == 200 ? "OK" : "Not Found")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }
}
