/*
 * RoomClient calls this with 4007, or with joinRoom's non-zero result.
 */
package com.zalnotra.interfaces;

/**
 * 进入课堂失败回调，error 为服务端错误码（如 4007 房间不存在）。
 */
public interface JoinmeetingCallBack {
    void onJoinFailed(int error);
}
