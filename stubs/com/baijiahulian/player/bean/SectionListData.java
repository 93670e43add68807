// Stand-in for the BJY player's section list bean.
package com.baijiahulian.player.bean;

public class SectionListData {
    public static class SectionList {
        public SectionItem[] sectionList;
    }
}
