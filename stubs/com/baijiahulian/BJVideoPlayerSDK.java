// Stand-in for the BJY video player SDK singleton: only the device uuid the player appends to URLs.
package com.baijiahulian;

import java.util.UUID;

public class BJVideoPlayerSDK {
    private static final BJVideoPlayerSDK INSTANCE = new BJVideoPlayerSDK();
    private final String uuid = UUID.randomUUID().toString();

    public static BJVideoPlayerSDK getInstance() {
        return INSTANCE;
    }

    public String getUUID() {
        return uuid;
    }
}
