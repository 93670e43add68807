/*
 * Parses a join-response JSON text into an immutable PolyvJoinResponseEntity holding the room id,
 * a value string and a User built from the nested user object.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import org.json.JSONObject;

public class PolyvJoinResponseEntity {

    /**
     * Private with no accessor, so value can only be seen through toString.
     */
    private final String value;

    /**
     * Unlike the join-request, join-success and leave parsers, this one stores pic exactly as
     * received, with no scheme or host added. Missing keys become empty strings, and the user
     * object must be present because its fields are read without a null check.
     */
    public static PolyvJoinResponseEntity jsonToObject(String jsonStr) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonStr);

        String roomId = jsonObject.optString("roomId");
        String value = jsonObject.optString("value");

        JSONObject userjSONObject = jsonObject.optJSONObject("user");
        String nick = userjSONObject.optString("nick");
        String pic = userjSONObject.optString("pic");
        String userId = userjSONObject.optString("userId");
        String uid = userjSONObject.optString("uid");
        String userType = userjSONObject.optString("userType");

        return new PolyvJoinResponseEntity(roomId, value,
                new User(nick, pic, userId, uid, userType));
    }

    /**
     * userId and uid are adjacent String parameters of the constructor, so swapped arguments still
     * compile. jsonToObject passes userId first.
     */
    public static class User {
        public final String nick;
        public final String pic;
        public final String userId;
        public final String uid;
        public final String userType;


        public User(String nick, String pic, String userId, String uid, String userType) {
            this.nick = nick;
            this.pic = pic;
            this.userId = userId;
            this.uid = uid;
            this.userType = userType;
        }

        @Override
        public String toString() {
            return "User{" +
                    "nick='" + nick + '\'' +
                    ", pic='" + pic + '\'' +
                    ", userId='" + userId + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userType='" + userType + '\'' +
                    '}';
        }
    }

    public final String roomId;
    public final User user;


    public PolyvJoinResponseEntity(String roomId,
                                   String value,
                                   User user) {
        this.roomId = roomId;
        this.value = value;
        this.user = user;
    }

    @Override
    public String toString() {
        return "PolyvJoinResponseEntity{" +
                "roomId='" + roomId + '\'' +
                ", value='" + value + '\'' +
                ", user=" + user +
                '}';
    }
}
