// Stand-in for the CC live SDK's viewer (the signed-in user).
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
    private final String name;

    public Viewer(String name) { this.name = name; }

    public String getName() { return name; }
}
