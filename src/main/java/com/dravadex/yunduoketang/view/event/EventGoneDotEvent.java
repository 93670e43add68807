/*
 * Carries one int type, fixed at construction, that names the tab whose dot is hidden.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * Hide the unread dot on a tab (type 0 = messages).
 */
public class EventGoneDotEvent {
    private final int type;

    public EventGoneDotEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
