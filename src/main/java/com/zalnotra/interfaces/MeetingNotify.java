/*
 * Callbacks for class start, dismissal, being kicked out and warnings.
 */
package com.zalnotra.interfaces;

/**
 * 课堂状态回调。
 */
public interface MeetingNotify {
    void onClassBegin();

    void onClassDismiss();

    void onKickOut(int reason);

    void onWarning(int type);
}
