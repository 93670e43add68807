/*
 * Immutable pair of a dimension id and its float rating, both set in the constructor and read only
 * through getters.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * The score given on one comment dimension.
 */
public class CommentDetailStrEvent {
    private final int id;
    private final float rating;

    public CommentDetailStrEvent(int id, float rating) {
        this.id = id;
        this.rating = rating;
    }

    public int getId() {
        return id;
    }

    public float getRating() {
        return rating;
    }
}
