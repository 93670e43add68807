// Stand-in for the Polyv live SDK's play error reason.
package com.easefun.polyvsdk.live.video;

public class PolyvLivePlayErrorReason {
    public enum ErrorType { LIVE_PLAY_ERROR, NETWORK_DENIED, CHANNEL_NULL, LIVE_UID_NOT_EQUAL, LIVE_CID_NOT_EQUAL, RESTRICT_NULL, RESTRICT_ERROR, START_ERROR }

    private final ErrorType type;
    private String errorMsg = "";

    public PolyvLivePlayErrorReason(ErrorType type) { this.type = type; }

    public ErrorType getType() { return type; }

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
}
