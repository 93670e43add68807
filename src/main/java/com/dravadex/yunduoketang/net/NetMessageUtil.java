/*
 * Integer flag values that API results are compared against; for example, TokenInterceptor treats
 * FLAG_SUCCEE as success.
 */
package com.dravadex.yunduoketang.net;

public class NetMessageUtil {

    public static final int FLAG_SUCCEE = 0;
    public static final int FLAG_TOKEN_INVALID = -2;
    public static final int FLAG_TOKEN_OUTTIME = 100;

    public static final int FLAG_TOKEN_USER_ABANDONED = -4;
}
