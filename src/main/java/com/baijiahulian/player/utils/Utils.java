/*
 * Static helpers for the player. They convert dp and px by display density, format byte rates, and
 * map definition names to indexes and back. They also pass addresses and files through unchanged
 * and check whether an activity is still alive.
 */
package com.baijiahulian.player.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Utils {
    // Definition names in the order of the player's definition index (0 low ... 5 audio).
    private static final List<String> DEFINITIONS = Arrays.asList("low", "high", "superHD", "720p", "1080p", "audio");

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive input. For
        // example, 10.3 dp at density 2.0 gives 20.6 + 0.5 = 21.1, so 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Bytes per interval in ms as a rate, e.g. (2048, 1000) gives "2.00KB/s". */
    public static String formatedSpeed(long bytes, long intervalMs) {
        // A zero or negative interval yields 0, giving "0.00KB/s" instead of dividing by zero. For
        // example, 3145728 bytes over 1000 ms is 3072 KB/s; that is at least 1024, so it prints
        // "3.00MB/s".
        double kbPerSecond = intervalMs <= 0 ? 0 : bytes * 1000.0 / intervalMs / 1024;
        return kbPerSecond >= 1024 ? String.format(Locale.US, "%.2fMB/s", kbPerSecond / 1024) : String.format(Locale.US, "%.2fKB/s", kbPerSecond);
    }

    public static int getVideoDefinitionFromString(String definition) {
        int index = DEFINITIONS.indexOf(definition);
        // Unknown names, null included, fall back to index 1, which is "high"; "720p" gives 3.
        return index < 0 ? 1 : index;
    }

    public static String getVideoDefinitionFromInt(int definition) {
        // Indexes outside 0 to 5, such as -1 or 6, give "high", so names and indexes 0 to 5
        // convert both ways without loss.
        return definition >= 0 && definition < DEFINITIONS.size() ? DEFINITIONS.get(definition) : DEFINITIONS.get(1);
    }

    /** The stand-in hosts hand out plain addresses, so there is nothing to decode. */
    public static String decodeUrl(String url) {
        return url;
    }

    /** The stand-in downloader writes plain files, so there is nothing to undo. */
    public static void simpleUnEncryptFile(String path) {
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, and so does one that is merely finishing.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
