/*
 * Fetches a channel's class detail and builds a PolyvClassDetailEntity for a
 * PolyvClassDetailListener. The request is signed like the quiz query, with MD5 over a fixed
 * secret, the channel id and a millisecond timestamp. getData runs it with failure codes 16001 to
 * 16006. The success callback rejects a body whose code is not 200. Otherwise it parses the menus,
 * counters, cover image, start time and description, rewrites protocol-relative addresses to http,
 * and delivers the entity through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.api;

import com.easefun.polyvsdk.live.chat.api.entity.PolyvClassDetailEntity;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvClassDetailListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取导播后台直播课堂响应实体
 */
public class PolyvClassDetail extends NetUtilApiH1 {
    // <editor-fold defaultstate="collapsed" desc="变量">
    // 获取课堂详情返回的错误码
    private static final int[] failCodes = {16001, 16002, 16003, 16004, 16005, 16006};

    // 获取课堂详情URL
    private static final String APIURL = "http://api.polyv.net/live/inner/v3/applet/get-class-detail?channelId=%s&timestamp=%s&sign=%s";

    // </editor-fold>


    /**
     * 获取导播后台直播课堂响应实体
     *
     * @param channelId    频道号
     * @param classListener 课堂详情回调
     */
    public void getClassDetail(String channelId, final PolyvClassDetailListener classListener) {
        // Default overload, with one retry.
        getClassDetail(channelId, 1, classListener);
    }

    /**
     * 获取导播后台直播课堂响应实体
     *
     * @param channelId    频道号
     * @param classListener 课堂详情回调
     */
    public void getClassDetail(String channelId, int retryTimes, final PolyvClassDetailListener classListener) {
        long timestamp = System.currentTimeMillis();
        // The sign text is the secret, "channelId" plus its value, "timestamp" plus its value,
        // then the secret again; the same timestamp and the upper-cased hash fill the query.
        String sign = Md5Util.getMd5("YOUR_APPLET_API_SECRET" + "channelId" + channelId + "timestamp" + timestamp + "YOUR_APPLET_API_SECRET").toUpperCase();
        // 发送url
        String url = String.format(APIURL, channelId, timestamp, sign);
        init(url, "GET", retryTimes, false, true);
        //获取数据，成功后解析课堂详情，失败直接返回错误
        getData(classListener, new NetUtilCallListener() {
            @Override
            public void success(String result) throws Exception {
                final JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                // A non-200 code is reported with failCodes[5], which is 16006, and the message is
                // taken from the data field rather than a message field.
                if (code != 200) {
                    String message = jsonObject.optString("data");
                    callOnFail(classListener, message, failCodes[5]);
                } else {
                    final JSONObject dataJsonObject = jsonObject.optJSONObject("data");
                    final List<PolyvClassDetailEntity.ChannelMenu> channelMenus = new ArrayList<>();
                    JSONArray channelMenusArray = dataJsonObject.optJSONArray("channelMenus");
                    for (int i = 0; i < channelMenusArray.length(); i++) {
                        JSONObject channelMenusJSONObject = channelMenusArray.optJSONObject(i);
                        String menuType = channelMenusJSONObject.optString("menuType");
                        String name = channelMenusJSONObject.optString("name");
                        String content = channelMenusJSONObject.optString("content");
                        content = content.replaceAll("img src=\"//", "img src=\\\"http://");
                        // The literal text "null" becomes a real null, so a menu without content
                        // carries null rather than the word.
                        if ("null".equals(content)) {
                            content = null;
                        }
                        // A missing ordered value reads as 0, and menus are added in array order.
                        int ordered = channelMenusJSONObject.optInt("ordered");
                        PolyvClassDetailEntity.ChannelMenu channelMenu = new PolyvClassDetailEntity.ChannelMenu(menuType, name, ordered, content);
                        channelMenus.add(channelMenu);
                    }
                    final String name = dataJsonObject.optString("name");
                    final String publisher = dataJsonObject.optString("publisher");
                    // A missing likes or pageView value reads as 0.
                    final long likes = dataJsonObject.optLong("likes");
                    final long pageView = dataJsonObject.optLong("pageView");
                    final String coverImage;
                    String coverImage2 = dataJsonObject.optString("coverImage");
                    if (!coverImage2.startsWith("http:") && coverImage2.startsWith("//")) {
                        coverImage = coverImage2 = "http:" + coverImage2;
                    } else {
                        coverImage = coverImage2;
                    }
                    final String status = dataJsonObject.optString("status");
                    String startTime = dataJsonObject.optString("startTime");
                    // startTime gets the same "null" mapping as menu content.
                    if ("null".equals(startTime)) {
                        startTime = null;
                    }
                    String desc = dataJsonObject.optString("desc");
                    // desc gets the image-address rewrite but no "null" mapping.
                    final String descStr = desc.replaceAll("img src=\"//", "img src=\\\"http://");
                    //成功返回课堂详情
                    final String startTimeValue = startTime;
                    // The anonymous callback can capture only effectively final locals, which is
                    // why startTime is copied and the parsed values are declared final.
                    callOnSuccess(classListener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            classListener.success(new PolyvClassDetailEntity(coverImage, publisher, likes, pageView, name, startTimeValue, status, descStr, channelMenus));
                        }
                    });
                }
            }
        }, failCodes);
    }

}
