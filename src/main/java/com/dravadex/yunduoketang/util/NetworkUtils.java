/*
 * Answers connectivity questions from the active network that ConnectivityManager reports.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or no network is active; both public checks then
        // answer false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the active connection is a mobile (cellular) one, where downloads ask first.
     */
    public static boolean isGSM(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // Wi-Fi or any other non-mobile connection gives false, as does being offline.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
