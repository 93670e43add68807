// Stand-in for the Polyv SDK's player screen mode.
package com.easefun.polyvsdk.enums;

public enum BlvsPlayMode {
    landScape(3), portrait(4);

    private final int code;

    BlvsPlayMode(int code) { this.code = code; }

    public int getCode() { return code; }

    /** The mode with this code, or null. */
    public static BlvsPlayMode getPlayMode(int code) {
        for (BlvsPlayMode m : values()) if (m.code == code) return m;
        return null;
    }
}
