// Stand-in for ru.noties.scrollable's CanScrollVerticallyDelegate.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
