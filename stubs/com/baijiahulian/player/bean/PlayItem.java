// Stand-in for the BJY player's per-definition play bean.
package com.baijiahulian.player.bean;

public class PlayItem {
    public CDNInfo[] cdnList;
    public long size;
}
