// Stand-in for the CC live SDK's chat or question message.
package com.bokecc.sdk.mobile.live.pojo;

public class ChatMessage {
    private final String userName, message;

    public ChatMessage(String userName, String message) { this.userName = userName; this.message = message; }

    public String getUserName() { return userName; }
    public String getMessage() { return message; }
}
