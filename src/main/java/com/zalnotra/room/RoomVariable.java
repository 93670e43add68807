/*
 * Integer codes for why a user was removed from the class.
 */
package com.zalnotra.room;

/**
 * 被踢出课堂的原因。
 */
public class RoomVariable {
    public static final int Kickout_ChairmanKickout = 0;
    public static final int Kickout_Repeat = 1;
}
