// Stand-in for the BJY player's video info bean.
package com.baijiahulian.player.bean;

import java.util.List;

public class VideoItem {
    public long videoId;
    public SectionItem videoInfo;
    public SectionItem[] sectionList;
    public PlayInfo playInfo;
    public List<DefinitionItem> definition;
    public String startVideo, endVideo, audioUrl, vodDefaultDefinition, playbackDefDefinition;
    public long audioSize;
    public int reportInterval;
    public Ad ad;
    public WaterMark waterMark;

    public static class PlayInfo {
        public PlayItem low, high, superHD, _720p, _1080p, audio;
    }

    public static class DefinitionItem {
        public String type, name;
    }

    public static class Ad {
        public AdItem[] start, end;
    }

    public static class AdItem {
        public String imageUrl, jumpUrl;
        public int showTimer, duration, skipAd, skipAdSeconds;
    }

    public static class WaterMark {
        public String url, pos;
    }
}
