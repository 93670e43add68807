/*
 * Holds one slide page's drawing state: a page id, an autoId, an optional bitmap and slice draws
 * kept in the order add appends them; release drops the bitmap and empties the list.
 */
package com.easefun.polyvsdk.live.chat;

import android.graphics.Bitmap;

import com.easefun.polyvsdk.live.chat.ppt.PolyvLiveOnSliceDraw;

import java.util.ArrayList;
import java.util.List;

public class PolyvLivePPTDrawEntity {
    public int pageId;
    public long autoId;
    public Bitmap bitmap;
    public List<PolyvLiveOnSliceDraw> onSliceDraws = new ArrayList<>();

    public void add(PolyvLiveOnSliceDraw onDraw) {
        onSliceDraws.add(onDraw);
    }

    public void release() {
        bitmap = null;
        onSliceDraws.clear();
    }
}
