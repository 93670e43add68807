// Stand-in for the BJY player's ad event reporter (no report host exists; nothing is sent).
package com.baijiahulian.player.playerview.ad;

import android.content.Context;

import com.baijiahulian.player.bean.VideoItem;

public class AdReporter {
    public AdReporter(Context context) {
    }

    public void report(int position, int type, VideoItem videoItem) {
    }
}
