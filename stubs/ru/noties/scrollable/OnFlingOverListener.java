// Stand-in for ru.noties.scrollable's OnFlingOverListener.
package ru.noties.scrollable;

public interface OnFlingOverListener {
    void onFlingOver(int y, long duration);
}
