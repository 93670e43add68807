/*
 * Holds one named item with a nullable Long id and a nullable Long parentId, so items can point at
 * a parent by id.
 */
package com.dravadex.yunduoketang.database.bean;

public class CourseList {

    private Long id;
    private String itemName;
    /**
     * parentId is a boxed Long, so null is possible and differs from 0. Nothing here checks that
     * it names another CourseList.
     */
    private Long parentId;

    public CourseList(Long id, String itemName, Long parentId) {
        this.id = id;
        this.itemName = itemName;
        this.parentId = parentId;
    }

    public CourseList() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
