// Stand-in for the Polyv SDK's downloader registry and queue.
// At most queueCount downloads run, the others wait in order.
package com.easefun.polyvsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> downloaders = new HashMap<>();
    private static final List<PolyvDownloader> running = new ArrayList<>();
    private static final List<PolyvDownloader> waiting = new ArrayList<>();
    private static int queueCount = 1;

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        String key = vid + "_" + bitrate;
        PolyvDownloader d = downloaders.get(key);
        if (d == null) downloaders.put(key, d = new PolyvDownloader(vid, bitrate));
        return d;
    }

    /** Takes the downloader out of the registry, stopped, so its file can be deleted. */
    public static PolyvDownloader clearPolyvDownload(String vid, int bitrate) {
        PolyvDownloader d = getPolyvDownloader(vid, bitrate);
        d.stop();
        synchronized (PolyvDownloaderManager.class) { downloaders.remove(vid + "_" + bitrate); }
        return d;
    }

    public static synchronized void setDownloadQueueCount(int count) { queueCount = Math.max(1, count); }

    static synchronized void enqueue(PolyvDownloader d) {
        if (running.contains(d) || waiting.contains(d)) return;
        if (running.size() < queueCount) {
            running.add(d);
            d.begin();
        } else {
            waiting.add(d);
        }
    }

    static synchronized void finished(PolyvDownloader d) {
        waiting.remove(d);
        if (running.remove(d) && !waiting.isEmpty()) {
            PolyvDownloader next = waiting.remove(0);
            running.add(next);
            next.begin();
        }
    }
}
