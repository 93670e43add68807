package com.zalnotra.room;

/**
 * 当前课堂的会话状态。
 */
public class RoomSession {
    /** 大班课（不能发奖励） */
    public static boolean _bigroom = false;
}
