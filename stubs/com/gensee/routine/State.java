// Stand-in for the Gensee SDK's broadcast state.
package com.gensee.routine;

public enum State {
    S_NONE(0), S_RUNNING(1), S_PAUSED(2), S_STOPPED(3);
    private final int value;

    State(int value) { this.value = value; }

    public int getValue() { return value; }
}
