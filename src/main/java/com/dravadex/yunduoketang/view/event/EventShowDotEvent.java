/*
 * Immutable pair of a tab type and an unread count, both set in the constructor and read only
 * through the two getters.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * Show the unread dot on a tab (type 0 = messages) with count unread.
 */
public class EventShowDotEvent {
    private final int type;
    private final int count;

    public EventShowDotEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
