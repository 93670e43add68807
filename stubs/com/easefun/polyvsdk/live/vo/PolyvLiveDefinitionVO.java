// Stand-in for the Polyv live SDK's stream definition (name and URL).
package com.easefun.polyvsdk.live.vo;

public class PolyvLiveDefinitionVO {
    public String definition;
    public String url;

    public PolyvLiveDefinitionVO(String definition, String url) {
        this.definition = definition;
        this.url = url;
    }
}
