/*
 * A node of the category tree. nextLeve has a getter but no setter, so it is set only when the
 * node is parsed from a reply and is null otherwise.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.ArrayList;

/**
 * A course-package category; nextLeve holds its sub-categories.
 */
public class CategoryBean {
    private int id;
    private String code;
    private String name;
    private ArrayList<CategoryBean> nextLeve;

    /**
     * The "all categories" entry: id -1, empty code.
     */
    public static CategoryBean createALLCategoryBean() {
        // This entry leaves nextLeve null, so code walking sub-levels has to handle null before
        // iterating.
        CategoryBean bean = new CategoryBean();
        bean.setId(-1);
        bean.setCode("");
        bean.setName("全部");
        return bean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the field itself, so changes made through it alter this node's children.
     */
    public ArrayList<CategoryBean> getNextLeve() {
        return nextLeve;
    }
}
