// Stand-in for JPush: keeps the alias in memory and announces the registration to the app's own receiver; no push server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    private static String alias;
    private static boolean debug;

    public static void init(Context context) {
        context.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(context.getPackageName()));
    }

    public static void setDebugMode(boolean enable) { debug = enable; }

    /**
     * The alias is kept only in memory here, whereas JPush itself registers aliases with its
     * server.
     */
    public static void setAlias(Context context, int sequence, String a) { alias = a; }

    public static void deleteAlias(Context context, int sequence) { alias = null; }

    public static String getAlias() { return alias; }
}
