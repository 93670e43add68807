/*
 * Maps one home-page module with its ordering value, its courses and its second-level menu. The
 * module itself is not Serializable, but its ItemsBean entries are, so a menu entry can be passed
 * on by itself.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A home-page course module: its courses and its second-level menu (items).
 */
public class CourseModuleListBean {
    private int id;
    private String moduleName;
    private int sequence;
    private int itemOneId;
    /**
     * Declared as ArrayList rather than List, so callers receive the concrete list type without
     * copying.
     */
    private ArrayList<CourseBean> courses;
    /**
     * May be null when the JSON leaves out items, so check it before iterating.
     */
    private List<ItemsBean> items;

    public int getId() {
        return id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getSequence() {
        return sequence;
    }

    public int getItemOneId() {
        return itemOneId;
    }

    public ArrayList<CourseBean> getCourses() {
        return courses;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Serializable on its own so a single menu entry can go into an intent or bundle.
     */
    public static class ItemsBean implements Serializable {
        private int id;
        private String itemName;

        public int getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }
    }
}
