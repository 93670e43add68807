/*
 * Merges an online-user JSON object and a link-mic user JSON array into one ordered list of
 * OnlineLinkMicUser objects, with an adjusted count. jsonToObject first parses the online list and
 * collapses rows sharing a userId; for the logged-in user it keeps the row tied to the link-mic
 * socket reported by PolyvChatManager. It then drops chat-room teachers when another teacher is
 * present, copies link-mic status onto matching users, and sorts with the shared
 * LinkMicComparator. The comparator reads status, userType and onlineListPosition, so all three
 * must be set before sorting.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import android.text.TextUtils;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PolyvOnlineLinkMicUsersEntity {

    /**
     * One shared comparator instance. compare only reads its flag, so the same object serves every
     * sort.
     */
    public static LinkMicComparator linkMicComparator = new LinkMicComparator();

    public static class OnlineLinkMicUser {
        /**
         * STATUS_DEFAULT is the empty string, so isDefaultStatus is false for a null status,
         * whereas the comparator's TextUtils.isEmpty check treats null as empty too.
         */
        public static final String STATUS_DEFAULT = "";
        public static final String STATUS_WAIT = "wait";
        public static final String STATUS_JOIN = "join";

        public static final String USERTYPE_STUDENT = "student";
        public static final String USERTYPE_SLICE = "slice";
        public static final String USERTYPE_ASSISTANT = "assistant";
        public static final String USERTYPE_MANAGER = "manager";
        public static final String USERTYPE_TEACHER = "teacher";

        public final String clientIp;
        public final String nick;
        public final String pic;
        public final String roomId;
        public final String uid;
        public final String userId;
        public final String userType;

        /**
         * Starts as STATUS_DEFAULT and is overwritten with whatever status string the link-mic
         * list supplies, including values outside the three constants.
         */
        public String status;
        public String linkMicUid;
        /**
         * The order in which the user was kept while parsing, starting at -1. The comparator uses
         * it to break ties inside the joined, waiting and empty-status groups.
         */
        int onlineListPosition;
        String userSource;//该用户身份来源，chatroom:聊天室在线用户
        public Authorization authorization;//当前的僵尸授权账号，当用户为僵尸在线用户时填充此字段
        public String actor;//用户身份description
        public static class Authorization {
            private String actor;//僵尸用户身份
            private String bgColor;//背景色
            private String fColor;//前景色

            public Authorization(String actor, String bgColor, String fColor) {
                this.actor = actor;
                this.bgColor = bgColor;
                this.fColor = fColor;
            }

            public String getActor() {
                return actor;
            }

            public void setActor(String actor) {
                this.actor = actor;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getfColor() {
                return fColor;
            }

            public void setfColor(String fColor) {
                this.fColor = fColor;
            }

            @Override
            public String toString() {
                return "Authorization{" +
                        "actor='" + actor + '\'' +
                        ", bgColor='" + bgColor + '\'' +
                        ", fColor='" + fColor + '\'' +
                        '}';
            }
        }

        @Override
        public String toString() {
            return "OnlineLinkMicUser{" +
                    "clientIp='" + clientIp + '\'' +
                    ", nick='" + nick + '\'' +
                    ", pic='" + pic + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userType='" + userType + '\'' +
                    ", status='" + status + '\'' +
                    ", linkMicUid='" + linkMicUid + '\'' +
                    ", onlineListPosition=" + onlineListPosition +
                    ", userSource='" + userSource + '\'' +
                    ", authorization=" + authorization +
                    ", actor='" + actor + '\'' +
                    '}';
        }

        public OnlineLinkMicUser(String clientIp, String nick, String pic, String roomId, String uid, String userId, String userType, String status, String linkMicUid) {
            this.clientIp = clientIp;
            this.nick = nick;
            this.pic = pic;
            this.roomId = roomId;
            this.uid = uid;
            this.userId = userId;
            this.userType = userType;
            this.status = status;
            this.linkMicUid = linkMicUid;
        }

        public boolean isStudentType(){
            return USERTYPE_STUDENT.equals(userType);
        }

        public boolean isSliceType(){
            return USERTYPE_SLICE.equals(userType);
        }

        public boolean isAssistantType(){
            return USERTYPE_ASSISTANT.equals(userType);
        }

        public boolean isManagerType(){
            return USERTYPE_MANAGER.equals(userType);
        }

        public boolean isTeacherType(){
            return USERTYPE_TEACHER.equals(userType);
        }

        public boolean isDefaultStatus(){
            return STATUS_DEFAULT.equals(status);
        }

        public boolean isWaitStatus(){
            return STATUS_WAIT.equals(status);
        }

        public boolean isJoinStatus(){
            return STATUS_JOIN.equals(status);
        }

        public void setLinkMicUid(String linkMicUid) {
            this.linkMicUid = linkMicUid;
        }

        /**
         * These setters change status only. No list holding the user is reordered, so sort again
         * with linkMicComparator for the order to reflect it.
         */
        public void setJoinStatus(){
            status = STATUS_JOIN;
        }

        public void setWaitStatus(){
            status = STATUS_WAIT;
        }

        public void setDefaultStatus(){
            status = STATUS_DEFAULT;
        }
    }

    /**
     * onlineUsersJsonStr must be an object with a userlist array and linkMicUsersJsonStr a JSON
     * array, or parsing throws. chatManager may be null, in which case duplicate rows simply keep
     * their first occurrence.
     */
    public static PolyvOnlineLinkMicUsersEntity jsonToObject(String onlineUsersJsonStr, String linkMicUsersJsonStr, PolyvChatManager chatManager) throws Exception {
        JSONObject onlineUsersJsonObj = new JSONObject(onlineUsersJsonStr);
        // optInt gives 0 when count is absent. It is later lowered once per duplicate row.
        int count = onlineUsersJsonObj.optInt("count");
        JSONArray onlineUsersJsonArr = onlineUsersJsonObj.optJSONArray("userlist");
        List<OnlineLinkMicUser> onlineLinkMicUsers = new ArrayList<>();
        // The first kept user gets -1, the next 0, and so on; for three distinct rows the
        // positions are -1, 0 and 1.
        int onlineListPosition = -1;
        for (int i = 0; i < onlineUsersJsonArr.length(); i++) {
            JSONObject userJsonObj = onlineUsersJsonArr.optJSONObject(i);
            String clientIp = userJsonObj.optString("clientIp");
            String nick = userJsonObj.optString("nick");
            String pic = userJsonObj.optString("pic");
            // Same picture rule as the other parsers: two leading slashes get http:, and one
            // leading slash gets a fixed static host.
            if (pic.startsWith("//")) {
                pic = "http:" + pic;
            } else if (pic.startsWith("/")) {
                pic = "http://livestatic.videocc.net" + pic;
            }
            String roomId = userJsonObj.optString("roomId");
            String uid = userJsonObj.optString("uid");
            String userId = userJsonObj.optString("userId");
            String userType = userJsonObj.optString("userType");
            String userSource = userJsonObj.optString("userSource");//该用户身份来源，chatroom:聊天室在线用户
            String actor = userJsonObj.optString("actor");//用户身份description
            JSONObject authorizationJsonObj = userJsonObj.optJSONObject("authorization");//authorization僵尸用户时存在的僵尸授权账号信息
            OnlineLinkMicUser.Authorization authorization = null;
            if (authorizationJsonObj != null){
                String actorAuthorization = authorizationJsonObj.optString("actor");
                String bgColor = authorizationJsonObj.optString("bgColor");
                String fColor = authorizationJsonObj.optString("fColor");
                authorization = new OnlineLinkMicUser.Authorization(actorAuthorization, bgColor, fColor);
            }
            // Every user starts with the empty default status and an empty linkMicUid, and the
            // link-mic pass below fills these in for matches.
            OnlineLinkMicUser onlineLinkMicUser = new OnlineLinkMicUser(clientIp, nick, pic, roomId, uid, userId, userType, OnlineLinkMicUser.STATUS_DEFAULT, "");
            onlineLinkMicUser.userSource = userSource;
            onlineLinkMicUser.actor = PolyvChatMessage.fitActor(actor, userType);
            onlineLinkMicUser.authorization = authorization;

            // Rows are matched by userId alone, so two rows that both lack userId, and so both
            // read as empty strings, count as the same user.
            boolean hasSameUser = false;
            for (int j = 0; j < onlineLinkMicUsers.size(); j++) {
                if (onlineLinkMicUsers.get(j).userId.equals(userId)) {
                    hasSameUser = true;
                    // 同一用户出现两次时只保留一个，当前登录用户取与连麦socket对应的那条
                    if (chatManager != null
                            && (PolyvChatManager.ConnectStatus.LOGINSUCCESS.equals(chatManager.getConnectStatus()) || PolyvChatManager.ConnectStatus.RECONNECTSUCCESS.equals(chatManager.getConnectStatus()))
                            && userId.equals(chatManager.getUserId())
                            && (uid.equals(chatManager.getUid()) && !onlineLinkMicUsers.get(j).uid.equals(chatManager.getLMSSocketId()) || uid.equals(chatManager.getLMSSocketId()))) {
                        // Replacement needs the logged-in user while the chat manager reports
                        // login or reconnect success. The new row must also use the link-mic
                        // socket id as its uid, or use the chat uid while the kept row is not on
                        // the socket id. Because && binds before ||, a kept socket-id row is never
                        // replaced by a chat-uid row.
                        onlineLinkMicUsers.remove(j);
                        // The replacement goes to the end of the list with a fresh position,
                        // rather than taking the removed row's slot.
                        onlineLinkMicUser.onlineListPosition = onlineListPosition;
                        onlineLinkMicUsers.add(onlineLinkMicUser);
                        onlineListPosition++;
                    }
                    // Counted down whether or not the row was swapped, since either way one row is
                    // dropped.
                    count--;

                    break;
                }
            }
            if (!hasSameUser) {
                onlineLinkMicUser.onlineListPosition = onlineListPosition;
                onlineLinkMicUsers.add(onlineLinkMicUser);
                onlineListPosition++;
            }

        }

        // 把聊天室在线用户授权为老师的过滤掉
        List<OnlineLinkMicUser> chatroomTeacherUsers = new ArrayList<>();
        // Teachers whose userSource is chatroom are dropped only when at least one teacher from
        // another source exists. If every teacher comes from the chat room, all of them stay.
        int channelTeacherCount = 0;
        for (int i = 0; i < onlineLinkMicUsers.size(); i++) {
            OnlineLinkMicUser onlineLinkMicUser = onlineLinkMicUsers.get(i);
            if (OnlineLinkMicUser.USERTYPE_TEACHER.equals(onlineLinkMicUser.userType)) {
                if ("chatroom".equals(onlineLinkMicUser.userSource)) {
                    chatroomTeacherUsers.add(onlineLinkMicUser);
                } else {
                    channelTeacherCount++;
                }
            }
        }
        if (channelTeacherCount > 0 && chatroomTeacherUsers.size() > 0) {
            // removeAll matches by equals, which OnlineLinkMicUser does not override, so exactly
            // the collected objects are removed. Positions are not renumbered, and the resulting
            // gaps are harmless because only relative order is used.
            onlineLinkMicUsers.removeAll(chatroomTeacherUsers);
        }

        JSONArray linkMicUsersJsonArr = new JSONArray(linkMicUsersJsonStr);
        // Walking backwards means the entry nearest the start of the array is applied last and
        // wins. If entries 0 and 1 both match a user with join and wait, the user ends with join.
        for (int i = linkMicUsersJsonArr.length() - 1; i >= 0; i--) {
            JSONObject userJsonObj = linkMicUsersJsonArr.optJSONObject(i);
            String linkMicUid = userJsonObj.optString("uid");
            String linkMicUserId = userJsonObj.optString("userId");
            String linkMicStatus = userJsonObj.optString("status");
            for (int j = 0; j < onlineLinkMicUsers.size(); j++) {
                // A match on either uid or userId is enough, and every matching user is updated.
                // linkMicUid is filled from the entry's userId value.
                if (onlineLinkMicUsers.get(j).uid.equals(linkMicUid) || onlineLinkMicUsers.get(j).userId.equals(linkMicUserId)) {
                    onlineLinkMicUsers.get(j).status = linkMicStatus;
                    onlineLinkMicUsers.get(j).linkMicUid = linkMicUserId;
                }
            }
        }

        // Collections.sort is stable, so users the comparator ties keep their list order.
        Collections.sort(onlineLinkMicUsers, linkMicComparator);

        return new PolyvOnlineLinkMicUsersEntity(count, onlineLinkMicUsers);
    }

    /**
     * Orders users as: teacher, joined users, manager, assistant, waiting users, then empty
     * status. Within the joined, waiting and empty-status groups, a lower onlineListPosition comes
     * first. compare checks the pair in both directions, so it returns -1, 1 or 0 symmetrically.
     */
    public static class LinkMicComparator implements Comparator<OnlineLinkMicUser> {

        /**
         * Initialized true and only read. While true, the joined, waiting and empty-status groups
         * are ordered by onlineListPosition; otherwise ties inside them return 0.
         */
        private boolean useOnlineListPosition = true;

        @Override
        public int compare(OnlineLinkMicUser oldOnlineLinkMicUser, OnlineLinkMicUser newOnlineLinkMicUser) {
            // A joined student at position 3 against a waiting student at position 0 gives -1
            // here, so status outranks position.
            if (compareOneWay(oldOnlineLinkMicUser, newOnlineLinkMicUser) < 0) {
                return -1;
            }
            return compareOneWay(newOnlineLinkMicUser, oldOnlineLinkMicUser) < 0 ? 1 : 0;
        }

        private int compareOneWay(OnlineLinkMicUser oldOnlineLinkMicUser, OnlineLinkMicUser newOnlineLinkMicUser) {
            // 只返回 -1(old 在 new 前面) 或 0；老师优先，其次是连麦中的用户，然后是教官、助教、等待连麦的用户
            if (OnlineLinkMicUser.USERTYPE_TEACHER.equals(oldOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(newOnlineLinkMicUser.userType))
                return -1;

            // A joined user precedes any non-teacher, so joined managers and assistants sort
            // within the joined group. Between two joined users only the lower position wins, and
            // equal positions give 0.
            if (OnlineLinkMicUser.STATUS_JOIN.equals(oldOnlineLinkMicUser.status)
                    && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(newOnlineLinkMicUser.userType)) {
                if (!OnlineLinkMicUser.STATUS_JOIN.equals(newOnlineLinkMicUser.status)) {
                    return -1;
                }
                if (useOnlineListPosition && oldOnlineLinkMicUser.onlineListPosition < newOnlineLinkMicUser.onlineListPosition) {
                    return -1;
                }
                return 0;
            }

            // Managers precede users who are not a teacher, not joined and not a manager, so two
            // managers never outrank each other here.
            if (OnlineLinkMicUser.USERTYPE_MANAGER.equals(oldOnlineLinkMicUser.userType) && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(newOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.STATUS_JOIN.equals(newOnlineLinkMicUser.status)
                    && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(newOnlineLinkMicUser.userType)) {
                return -1;
            }

            // Assistants rank after managers: they precede only users who are not a teacher, not
            // joined, not a manager and not an assistant.
            if (OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(oldOnlineLinkMicUser.userType) && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(newOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.STATUS_JOIN.equals(newOnlineLinkMicUser.status)
                    && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(newOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(newOnlineLinkMicUser.userType)) {
                return -1;
            }

            // Waiting users precede any user that is not a teacher, manager or assistant and whose
            // status is neither join nor wait. Two waiting users fall back to position.
            if (OnlineLinkMicUser.STATUS_WAIT.equals(oldOnlineLinkMicUser.status) && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(newOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.STATUS_JOIN.equals(newOnlineLinkMicUser.status)
                    && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(newOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(newOnlineLinkMicUser.userType)) {
                if (!OnlineLinkMicUser.STATUS_WAIT.equals(newOnlineLinkMicUser.status)) {
                    return -1;
                }
                if (useOnlineListPosition && oldOnlineLinkMicUser.onlineListPosition < newOnlineLinkMicUser.onlineListPosition) {
                    return -1;
                }
                return 0;
            }

            // An empty or null status precedes only another empty-status user, of a type other
            // than teacher, manager or assistant, that has a higher position.
            if (TextUtils.isEmpty(oldOnlineLinkMicUser.status)
                    && !OnlineLinkMicUser.USERTYPE_TEACHER.equals(newOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.USERTYPE_MANAGER.equals(newOnlineLinkMicUser.userType)
                    && !OnlineLinkMicUser.USERTYPE_ASSISTANT.equals(newOnlineLinkMicUser.userType)
                    && TextUtils.isEmpty(newOnlineLinkMicUser.status)
                    && useOnlineListPosition
                    && oldOnlineLinkMicUser.onlineListPosition < newOnlineLinkMicUser.onlineListPosition) {
                return -1;
            }
            // A teacher-, manager- or assistant-free user whose status is some other string never
            // precedes anyone, so it sorts after the waiting group and ties with empty-status
            // users.
            return 0;
        }

    }

    /**
     * This is the server count minus collapsed duplicate rows. It is not recomputed after the
     * teacher filter, so it can exceed the list size.
     */
    public final int count;
    public final List<OnlineLinkMicUser> onlineLinkMicUsers;

    public PolyvOnlineLinkMicUsersEntity(int count, List<OnlineLinkMicUser> onlineLinkMicUsers) {
        this.count = count;
        this.onlineLinkMicUsers = onlineLinkMicUsers;
    }

    @Override
    public String toString() {
        return "PolyvOnlineLinkMicUsersEntity{" +
                "count=" + count +
                ", onlineLinkMicUsers=" + onlineLinkMicUsers +
                '}';
    }
}
