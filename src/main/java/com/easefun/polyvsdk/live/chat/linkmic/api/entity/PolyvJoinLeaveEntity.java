/*
 * Parses a JSON text carrying a room id and a nested user object into an immutable
 * PolyvJoinLeaveEntity, normalizing the user's picture path along the way.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import org.json.JSONObject;

public class PolyvJoinLeaveEntity {

    /**
     * A missing string field becomes an empty string through optString. The payload must contain a
     * user object, because its fields are read without a null check. Malformed JSON makes the
     * JSONObject constructor throw.
     */
    public static PolyvJoinLeaveEntity jsonToObject(String jsonStr) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonStr);

        String roomId = jsonObject.optString("roomId");

        JSONObject userjSONObject = jsonObject.optJSONObject("user");
        String nick = userjSONObject.optString("nick");
        String pic = userjSONObject.optString("pic");
        // A picture path starting with two slashes gets the http: scheme, and one starting with a
        // single slash gets a fixed static host in front. Anything else, including an empty value,
        // is kept as is.
        if (pic.startsWith("//")) {
            pic = "http:" + pic;
        } else if (pic.startsWith("/")) {
            pic = "http://livestatic.videocc.net" + pic;
        }
        String userId = userjSONObject.optString("userId");
        String userType = userjSONObject.optString("userType");

        return new PolyvJoinLeaveEntity(roomId,
                new User(nick, pic, userId, userType));
    }

    /**
     * Holds the four user fields exactly as passed, with no checks, so pic is only normalized when
     * the object comes from jsonToObject.
     */
    public static class User {
        public final String nick;
        public final String pic;
        public final String userId;
        public final String userType;

        public User(String nick, String pic, String userId, String userType) {
            this.nick = nick;
            this.pic = pic;
            this.userId = userId;
            this.userType = userType;
        }

        @Override
        public String toString() {
            return "User{" +
                    "nick='" + nick + '\'' +
                    ", pic='" + pic + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userType='" + userType + '\'' +
                    '}';
        }
    }

    public final String roomId;
    public final User user;


    public PolyvJoinLeaveEntity(String roomId,
                                User user) {
        this.roomId = roomId;
        this.user = user;
    }

    @Override
    public String toString() {
        return "PolyvJoinLeaveEntity{" +
                "roomId='" + roomId + '\'' +
                ", user=" + user +
                '}';
    }
}
