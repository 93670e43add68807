/*
 * Process-wide registry, created eagerly, that maps names to listeners stored as Object; callers
 * cast whatever getListener returns. Every method locks the single instance, so threads can
 * register and read concurrently.
 */
package com.zalrerex.sdk.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the SDK's event listeners by name, so the player can reach the one the screen registered.
 */
public class ListenerManager {
    private static final ListenerManager instance = new ListenerManager();
    private final Map<String, Object> listeners = new HashMap<>();

    public static ListenerManager getInstance() {
        return instance;
    }

    /**
     * A second set under the same name replaces the first.
     */
    public synchronized void setListener(String name, Object listener) {
        listeners.put(name, listener);
    }

    public synchronized void removeListener(String name) {
        listeners.remove(name);
    }

    public synchronized boolean isContainsListener(String name) {
        return listeners.get(name) != null;
    }

    public synchronized Object getListener(String name) {
        return listeners.get(name);
    }
}
