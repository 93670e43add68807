/*
 * Parses a join-request JSON text into an immutable PolyvJoinRequestEntity. It holds the top-level
 * room id plus a User built from the nested user object, whose picture path is normalized the same
 * way as in the join and leave entity.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import org.json.JSONObject;

public class PolyvJoinRequestEntity {

    /**
     * Missing keys yield empty strings via optString. A payload without a user object fails on the
     * first user field read, and malformed JSON throws from the JSONObject constructor.
     */
    public static PolyvJoinRequestEntity jsonToObject(String jsonStr) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonStr);

        String roomId = jsonObject.optString("roomId");

        JSONObject userjSONObject = jsonObject.optJSONObject("user");
        String nick = userjSONObject.optString("nick");
        String pic = userjSONObject.optString("pic");
        // Two leading slashes get the http: scheme, and one leading slash gets a fixed static host
        // prepended. Other values, empty included, pass through unchanged.
        if (pic.startsWith("//")) {
            pic = "http:" + pic;
        } else if (pic.startsWith("/")) {
            pic = "http://livestatic.videocc.net" + pic;
        }
        // The user object's own roomId is kept apart from the top-level roomId. The two are never
        // compared, so they may differ.
        String userRoomId = userjSONObject.optString("roomId");
        String status = userjSONObject.optString("status");
        String uid = userjSONObject.optString("uid");
        String userId = userjSONObject.optString("userId");
        String userType = userjSONObject.optString("userType");

        return new PolyvJoinRequestEntity(roomId,
                new User(nick, pic, userRoomId, status, uid, userId, userType));
    }

    /**
     * Seven read-only strings stored as given by the constructor. pic is normalized only when the
     * object comes from jsonToObject.
     */
    public static class User {
        public final String nick;
        public final String pic;
        public final String roomId;
        public final String status;
        public final String uid;
        public final String userId;
        public final String userType;

        public User(String nick, String pic, String roomId, String status, String uid, String userId, String userType) {
            this.nick = nick;
            this.pic = pic;
            this.roomId = roomId;
            this.status = status;
            this.uid = uid;
            this.userId = userId;
            this.userType = userType;
        }

        @Override
        public String toString() {
            return "User{" +
                    "nick='" + nick + '\'' +
                    ", pic='" + pic + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", status='" + status + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userType='" + userType + '\'' +
                    '}';
        }
    }

    public final String roomId;
    public final User user;



    public PolyvJoinRequestEntity(String roomId,
                                  User user) {
        this.roomId = roomId;
        this.user = user;
    }

    @Override
    public String toString() {
        return "PolyvJoinRequestEntity{" +
                "roomId='" + roomId + '\'' +
                ", user=" + user +
                '}';
    }


}
