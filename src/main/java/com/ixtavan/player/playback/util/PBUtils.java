/*
 * Small shared playback helpers: routing errors to Rx subscribers, building header and user-agent
 * strings, MD5 digests of text, definition lookup and recursive deletion.
 */
package com.ixtavan.player.playback.util;

import android.content.Context;
import android.os.Build;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.player.bean.VideoItem;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import rx.Subscriber;

public class PBUtils {
    public static void onError(Subscriber<?> subscriber, LPError error) {
        // Skips subscribers that have already unsubscribed, so no error reaches a closed stream.
        if (!subscriber.isUnsubscribed()) subscriber.onError(error);
    }

    public static LPError convertException(Throwable e) {
        if (e instanceof LPError) return (LPError) e;
        // HTTP failures keep their status code and message; anything else gets code -1 and keeps
        // the original throwable.
        if (e instanceof HttpException) return new LPError(((HttpException) e).getCode(), e.getMessage());
        return new LPError(-1, e);
    }

    /** Escapes characters a header value may not hold, as backslash-u and four hex digits. */
    public static String encodeHeadInfo(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            // Only printable ASCII passes through unchanged; é (0xe9) becomes backslash-u00e9 and
            // a tab becomes backslash-u0009.
            if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    public static String getUAString(Context context) {
        // Brand and model are joined with no separator, followed by the OS release and the package
        // name, with bars between the parts.
        return Build.BRAND + Build.MODEL + "-android-" + Build.VERSION.RELEASE + "|" + context.getPackageName() + "|BJPlayback";
    }

    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // If MD5 is unavailable, this falls back to the decimal String.hashCode, which is not
            // 32 hex digits.
            return String.valueOf(text.hashCode());
        }
    }

    public static boolean hasThisDefinition(VideoItem item, int definition) {
        if (item.playInfo == null) return false;
        VideoItem.PlayInfo p = item.playInfo;
        // The definition indexes this order: 0 low, 1 high, 2 superHD, 3 720p, 4 1080p, 5 audio.
        // So 3 is true only when _720p is set, and 6 or -1 is always false.
        Object[] items = {p.low, p.high, p.superHD, p._720p, p._1080p, p.audio};
        return definition >= 0 && definition < items.length && items[definition] != null;
    }

    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        // Children are deleted first because a directory can be deleted only once it is empty;
        // delete results are ignored.
        if (children != null) for (File child : children) deleteFile(child);
        file.delete();
    }
}
