/*
 * Carries one int flag, fixed at construction and read back only through getFlag.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * A general event told apart by its flag (e.g. 1000 = downloads changed, 1–3 = Q&A changed).
 */
public class BaseEvent {
    private final int flag;

    public BaseEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
