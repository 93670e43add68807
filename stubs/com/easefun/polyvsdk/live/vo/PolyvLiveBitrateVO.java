// Stand-in for the Polyv live SDK's multi-bitrate model of a channel.
package com.easefun.polyvsdk.live.vo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PolyvLiveBitrateVO {
    private String defaultDefinitionUrl;
    private final List<PolyvLiveDefinitionVO> definitions = new ArrayList<>();

    static PolyvLiveBitrateVO fromJSONObject(JSONObject json) {
        if (json == null) return null;
        PolyvLiveBitrateVO vo = new PolyvLiveBitrateVO();
        vo.defaultDefinitionUrl = json.optString("defaultDefinitionUrl");
        JSONArray arr = json.optJSONArray("definitions");
        for (int i = 0; arr != null && i < arr.length(); i++) {
            JSONObject d = arr.optJSONObject(i);
            if (d != null) vo.definitions.add(new PolyvLiveDefinitionVO(d.optString("definition"), d.optString("url")));
        }
        return vo;
    }

    public String getDefaultDefinitionUrl() { return defaultDefinitionUrl; }

    public List<PolyvLiveDefinitionVO> getDefinitions() { return definitions; }
}
