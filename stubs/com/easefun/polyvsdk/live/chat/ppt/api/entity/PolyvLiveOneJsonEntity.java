// Stand-in for the Polyv live SDK's courseware entity (the page images of one document).
package com.easefun.polyvsdk.live.chat.ppt.api.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PolyvLiveOneJsonEntity {
    public long autoId;
    public Images images = new Images();

    public static class Images {
        public List<String> imageUrls = new ArrayList<>();
    }

    public static PolyvLiveOneJsonEntity jsonToObject(String json) throws Exception {
        JSONObject o = new JSONObject(json);
        PolyvLiveOneJsonEntity e = new PolyvLiveOneJsonEntity();
        e.autoId = o.optLong("autoId");
        JSONArray arr = o.optJSONArray("images");
        for (int i = 0; arr != null && i < arr.length(); i++) e.images.imageUrls.add(arr.getString(i));
        return e;
    }
}
