// Stand-in for the BJY player's section bean.
package com.baijiahulian.player.bean;

public class SectionItem {
    public long videoId;
    public String title;
}
