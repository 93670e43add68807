// Stand-in for the SDK's play-position record.
package com.baijiayun.persistence.record;

public class PlayRecordItem {
    public long videoId;
    public int pos, duration;

    public PlayRecordItem(long videoId, int pos, int duration) {
        this.videoId = videoId;
        this.pos = pos;
        this.duration = duration;
    }
}
