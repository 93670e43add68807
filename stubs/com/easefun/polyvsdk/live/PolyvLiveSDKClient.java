// Stand-in for the Polyv live SDK client.
// The channel body arrives unencrypted from the stand-in host, so it is handed on as it is.
package com.easefun.polyvsdk.live;

public class PolyvLiveSDKClient {
    private static final PolyvLiveSDKClient INSTANCE = new PolyvLiveSDKClient();

    public static PolyvLiveSDKClient getInstance() { return INSTANCE; }

    public String getChannelData2String(String body) { return body; }
}
