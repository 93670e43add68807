/*
 * Maps one home-page course category from JSON; parentId links it to its parent category so a flat
 * list can be grouped into a tree.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A course category shown on the home page.
 */
public class CourseItemListBean {
    private long id;
    private String itemName;
    /**
     * A long, matching the id type, so parent and child ids can be compared directly.
     */
    private long parentId;

    public long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public long getParentId() {
        return parentId;
    }
}
