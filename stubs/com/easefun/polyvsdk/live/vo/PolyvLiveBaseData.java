// Stand-in for the Polyv live SDK's JSON wrapper whose "data" member holds the payload.
package com.easefun.polyvsdk.live.vo;

public class PolyvLiveBaseData {
    private String data;

    public String getData() { return data; }
}
