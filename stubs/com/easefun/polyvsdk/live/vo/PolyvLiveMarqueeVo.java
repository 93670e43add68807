// Stand-in for the Polyv live SDK's marquee settings of a channel.
package com.easefun.polyvsdk.live.vo;

public class PolyvLiveMarqueeVo {
    public final String type;
    public final String content;

    public PolyvLiveMarqueeVo(String type, String content) {
        this.type = type;
        this.content = content;
    }
}
