/*
 * Parses a join-success JSON text into an immutable PolyvJoinSuccessEntity with the room id, a
 * value string and a User from the nested user object, normalizing the picture path.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import org.json.JSONObject;

public class PolyvJoinSuccessEntity {

    /**
     * Private and without a getter, so toString is the only place value is read.
     */
    private final String value;

    /**
     * Every string falls back to empty via optString when absent. The user object is required
     * because its fields are read without a null check, and bad JSON throws from the JSONObject
     * constructor.
     */
    public static PolyvJoinSuccessEntity jsonToObject(String jsonStr) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonStr);

        String roomId = jsonObject.optString("roomId");
        String value = jsonObject.optString("value");

        JSONObject userjSONObject = jsonObject.optJSONObject("user");
        String nick = userjSONObject.optString("nick");
        String pic = userjSONObject.optString("pic");
        // A path with two leading slashes gets the http: scheme, and one with a single leading
        // slash gets a fixed static host. Other values, empty included, stay the same.
        if (pic.startsWith("//")) {
            pic = "http:" + pic;
        } else if (pic.startsWith("/")) {
            pic = "http://livestatic.videocc.net" + pic;
        }
        String userId = userjSONObject.optString("userId");
        String uid = userjSONObject.optString("uid");
        String userType = userjSONObject.optString("userType");

        return new PolyvJoinSuccessEntity(roomId, value,
                new User(nick, pic, userId, uid, userType));
    }

    public static class User {

        public final String nick;
        public final String pic;
        public final String userId;
        public final String uid;
        public final String userType;

        /**
         * Arguments are stored as given, so pic is only normalized when the object comes from
         * jsonToObject.
         */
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


    public PolyvJoinSuccessEntity(String roomId,
                                  String value,
                                  User user) {
        this.roomId = roomId;
        this.value = value;
        this.user = user;
    }

    @Override
    public String toString() {
        return "PolyvJoinSuccessEntity{" +
                "roomId='" + roomId + '\'' +
                ", value='" + value + '\'' +
                ", user=" + user +
                '}';
    }
}
