// Stand-in for the Polyv SDK's advert description.
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {
    private final String addrUrl, matterUrl;

    public PolyvADMatterVO(String addrUrl, String matterUrl) {
        this.addrUrl = addrUrl;
        this.matterUrl = matterUrl;
    }

    public String getAddrUrl() { return addrUrl; }
}
