// Stand-in for the Polyv SDK's util: stack trace of an exception on one line.
package com.easefun.polyvsdk;

import android.util.Log;

public class PolyvSDKUtil {
    /** The trace without line breaks, cut to length characters; -1 keeps it whole. */
    public static String getExceptionFullMessage(Throwable e, int length) {
        if (e == null) return "";
        String msg = Log.getStackTraceString(e).replaceAll("\n", "");
        return length < 0 || msg.length() <= length ? msg : msg.substring(0, length);
    }
}
