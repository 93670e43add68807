/*
 * Top-level row of a two-level expandable list built on the entity types of
 * BaseRecyclerViewAdapterHelper. getLevel and getItemType both return 0, so every chapter is the
 * first level and shares one view type. The parsed lectures list is kept in its own field. Nothing
 * here copies it into the sub-item list that the expandable base class expands.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A video chapter (module) of a course, expandable to its lectures.
 */
public class VideoCourseBean extends AbstractExpandableItem<YunduoLecture> implements MultiItemEntity {
    private int id;
    private int moduleId;
    private String chapterName;
    private List<YunduoLecture> lectures;

    public int getId() {
        return id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<YunduoLecture> getLectures() {
        return lectures;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
