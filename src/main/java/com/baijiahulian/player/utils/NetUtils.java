/*
 * Reads the active network from ConnectivityManager and reduces it either to a small integer code
 * or to a readable type/subtype string. Both methods treat a missing ConnectivityManager like
 * having no active network.
 */
package com.baijiahulian.player.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetUtils {
    /**
     * 1: no network, 2: 2G, 3: WiFi, 4: 3G, 5: 4G, 6: 5G. The player warns on the mobile types.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing or disconnected network returns 1 before any type check.
        if (info == null || !info.isConnected()) return 1;
        // Every connected type other than mobile returns 3, not only WiFi; an ethernet connection
        // also gives 3.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return 3;
        // Mobile subtypes not listed below fall to the default and return 4. UMTS and HSPA are
        // examples.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 6;
            default:
                return 4;
        }
    }

    public static String getSpecificNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is present but not connected is still described here, for example
        // "MOBILE/LTE". Only a null info gives "none".
        return info == null ? "none" : info.getTypeName() + "/" + info.getSubtypeName();
    }
}
