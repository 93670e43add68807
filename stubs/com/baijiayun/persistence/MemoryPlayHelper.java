// Stand-in for the SDK's resume-position store: kept in memory for the process.
package com.baijiayun.persistence;

import android.content.Context;

import com.baijiayun.persistence.record.PlayRecordItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemoryPlayHelper {
    private static final MemoryPlayHelper INSTANCE = new MemoryPlayHelper();
    private final Map<Long, PlayRecordItem> records = new ConcurrentHashMap<>();
    private boolean enable;

    public static MemoryPlayHelper getInstance() {
        return INSTANCE;
    }

    public void initInternal(Context context, boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getSaveInterval() {
        return 5;
    }

    public void add(PlayRecordItem item) {
        if (!records.containsKey(item.videoId)) records.put(item.videoId, item);
    }

    public void update(PlayRecordItem item) {
        records.put(item.videoId, item);
    }

    public PlayRecordItem get(PlayRecordItem key) {
        return records.get(key.videoId);
    }
}
