// Stand-in for the Polyv live SDK's chat authorization (actor label and colours).
package com.easefun.polyvsdk.live.chat;

public class PolyvChatAuthorization {
    public final String actor, bgColor, fColor;

    public PolyvChatAuthorization(String actor, String bgColor, String fColor) {
        this.actor = actor;
        this.bgColor = bgColor;
        this.fColor = fColor;
    }
}
