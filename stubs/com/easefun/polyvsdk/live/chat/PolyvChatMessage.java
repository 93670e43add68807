// Stand-in for the Polyv live SDK's chat message.
package com.easefun.polyvsdk.live.chat;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PolyvChatMessage {
    public String content, userId, nick, pic, userType, actor;
    public long time;
    public boolean isSelf;

    public PolyvChatMessage(String content) {
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    /** Reads a history array; chatUserId marks the viewer's own messages. */
    public static List<PolyvChatMessage> jsonToObject(String json, String chatUserId) throws Exception {
        JSONArray arr = new JSONArray(json);
        List<PolyvChatMessage> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            JSONObject user = o.optJSONObject("user");
            if (user == null) user = new JSONObject();
            PolyvChatMessage m = new PolyvChatMessage(o.optString("content"));
            m.time = o.optLong("time");
            m.userId = user.optString("userId");
            m.nick = user.optString("nick");
            m.pic = user.optString("pic");
            m.userType = user.optString("userType");
            m.actor = fitActor(user.optString("actor"), m.userType);
            m.isSelf = m.userId.equals(chatUserId);
            list.add(m);
        }
        return list;
    }

    /** The given actor label, or the default label of the user type when none is set. */
    public static String fitActor(String actor, String userType) {
        if (!TextUtils.isEmpty(actor)) return actor;
        if ("teacher".equals(userType)) return "讲师";
        if ("assistant".equals(userType)) return "助教";
        if ("manager".equals(userType)) return "管理员";
        return "";
    }
}
