/*
 * Each Bundle getter is wrapped with a null check on the bundle itself, so callers can pass
 * arguments or intent extras without testing them first. Each one-argument form delegates to its
 * two-argument form with that type's zero value: 0, 0L, 0.0, false or null.
 */
package com.dravadex.yunduoketang.util;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Reads extras from a Bundle that may be null; a missing bundle or key gives the default.
 */
public class BundleUtil {

    public static int getIntFormBundle(Bundle bundle, String key) {
        return getIntFormBundle(bundle, key, 0);
    }

    public static int getIntFormBundle(Bundle bundle, String key, int def) {
        // Bundle.getInt also returns def when the key holds a value of another type, so a long
        // stored under the key reads as def here.
        return bundle == null ? def : bundle.getInt(key, def);
    }

    public static long getLongFormBundle(Bundle bundle, String key) {
        return getLongFormBundle(bundle, key, 0);
    }

    public static long getLongFormBundle(Bundle bundle, String key, long def) {
        return bundle == null ? def : bundle.getLong(key, def);
    }

    public static double getDoubleFormBundle(Bundle bundle, String key) {
        return getDoubleFormBundle(bundle, key, 0);
    }

    public static double getDoubleFormBundle(Bundle bundle, String key, double def) {
        return bundle == null ? def : bundle.getDouble(key, def);
    }

    public static boolean getBooleanFormBundle(Bundle bundle, String key) {
        return getBooleanFormBundle(bundle, key, false);
    }

    public static boolean getBooleanFormBundle(Bundle bundle, String key, boolean def) {
        return bundle == null ? def : bundle.getBoolean(key, def);
    }

    public static String getStringFormBundle(Bundle bundle, String key) {
        return getStringFormBundle(bundle, key, null);
    }

    public static String getStringFormBundle(Bundle bundle, String key, String def) {
        // Bundle.getString with a default returns def also when the key is mapped to null, not
        // only when the key is missing.
        return bundle == null ? def : bundle.getString(key, def);
    }

    /**
     * There is no default form here: a missing key and a missing bundle both give null, and the
     * caller must cast the result.
     */
    public static Serializable getSerializableFormBundle(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getSerializable(key);
    }
}
