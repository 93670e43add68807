/*
 * Holds one int type, set once in the constructor, with the getter as its only read path.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * A comment was published; type 0 for a new or edited course comment.
 */
public class CommentSuccessEvent {
    private final int type;

    public CommentSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
