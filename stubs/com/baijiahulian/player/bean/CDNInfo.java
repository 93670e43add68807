// Stand-in for the BJY player's CDN entry bean.
package com.baijiahulian.player.bean;

public class CDNInfo {
    public String cdn, url, enc_url;
    public long size;
}
