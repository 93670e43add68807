/*
 * Wraps one int flag fixed at construction; getFlag is the only way to read it.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * The chosen school changed; flag is Common.SCHOOL_CHANGED.
 */
public class HomeSchoolChangEvent {
    private final int flag;

    public HomeSchoolChangEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
