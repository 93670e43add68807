// Stand-in for the BJY live SDK entry: only the private-domain setting the app writes.
package com.baijiahulian.livecore;

public class LiveSDK {
    public static String customEnvironmentPrefix;
}
