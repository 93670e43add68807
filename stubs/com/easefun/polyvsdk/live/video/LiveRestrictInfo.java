// Stand-in for the Polyv live SDK's watch-restriction answer, read from the restrict JSON.
package com.easefun.polyvsdk.live.video;

import org.json.JSONObject;

public class LiveRestrictInfo {
    private boolean canWatch;
    private String errorMsg;

    public static LiveRestrictInfo fromJSONObject(JSONObject json) {
        if (json == null) return null;
        LiveRestrictInfo info = new LiveRestrictInfo();
        info.canWatch = json.optBoolean("canWatch", true);
        info.errorMsg = json.optString("errorMsg", "");
        return info;
    }

    public boolean canWatch() { return canWatch; }

    public String getErrorMsg() { return errorMsg; }
}
