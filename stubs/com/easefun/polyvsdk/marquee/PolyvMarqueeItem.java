// Stand-in for the Polyv SDK's marquee item (one scrolling text).
package com.easefun.polyvsdk.marquee;

public class PolyvMarqueeItem {
    private String text = "";

    public PolyvMarqueeItem setText(String text) { this.text = text; return this; }

    public String getText() { return text; }
}
