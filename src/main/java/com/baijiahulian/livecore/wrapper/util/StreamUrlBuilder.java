/*
 * Builds stream names and RTMP or RTP URLs from their parts, and pulls a stream name back out of a
 * push or pull URL. Every method is static and keeps no state.
 */
package com.baijiahulian.livecore.wrapper.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * String.format here uses Locale.US, so digits in the stream name and port stay ASCII whatever the
 * device locale.
 */
@SuppressLint("DefaultLocale")
public class StreamUrlBuilder {

    public static String formatStreamName(String id, String role, int position) {
        // The position is zero-padded to three digits and a literal 1 follows it. For example, id
        // "abc", role "s" and position 7 give "abc-s0071".
        return String.format(Locale.US, "%s-%s%03d%d", id, role, position, 1L);
    }

    public static String buildRtmpUrl(String server, String streamName) {
        return String.format(Locale.US, "rtmp://%s:%d/%s/%s", server, 1935, "mgclient", streamName);
    }

    public static String buildRtmpPlayUrl(String server, String streamName) {
        // Produces exactly the same string as buildRtmpUrl.
        return String.format(Locale.US, "rtmp://%s:%d/%s/%s", server, 1935, "mgclient", streamName);
    }

    public static String buildRtpUrl(String server, int port) {
        return String.format(Locale.US, "rtp://%s:%d", server, port);
    }

    @NonNull
    public static String parseStreamName(String streamUrl) {
        // TextUtils.isEmpty is true for both null and "", so both return "".
        if (TextUtils.isEmpty(streamUrl)) {
            return "";
        }
        try {
            int start = 0;
            // When both markers occur, "push" wins because it is checked second. With neither
            // marker, start stays 0 and becomes 4.
            if (streamUrl.contains("pull"))
                start = streamUrl.indexOf("pull");
            if (streamUrl.contains("push"))
                start = streamUrl.indexOf("push");
            start += 4;
            int end = streamUrl.indexOf("-");
            return streamUrl.substring(start, end);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
