/*
 * Maps one home-page package category from JSON; parentId links it to its parent so a flat list
 * can be grouped into a tree.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A course-package category shown on the home page.
 */
public class PackageItemListBean {
    private long id;
    private String itemName;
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
