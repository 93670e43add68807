/*
 * Maps one course-package stage from JSON and serves as a top-level row in a BaseQuickAdapter
 * expandable list. Its sub-items are class types.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A stage of a course package, expandable to its class types. publishStatus is ALLOW_SALE,
 * NOT_ALLOW_SALE or STOP_SALESTOP_SALE; stageLearnPercent a decimal text.
 */
public class StageAndClassTypesBean extends AbstractExpandableItem<CourseBean> implements MultiItemEntity {
    private int id;
    private String title;
    private double realPrice;
    private int isBuy;
    private String publishStatus;
    /**
     * Text, so it must be parsed, e.g. with Double.parseDouble, before any arithmetic.
     */
    private String stageLearnPercent;
    /**
     * Filled from JSON; the base class keeps its own sub-item list, and nothing here copies
     * classTypes into it.
     */
    private List<CourseBean> classTypes;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public String getStageLearnPercent() {
        return stageLearnPercent;
    }

    public List<CourseBean> getClassTypes() {
        return classTypes;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this as a top-level row that can expand.
        return 0;
    }

    @Override
    public int getItemType() {
        // Always 0, so every stage uses the same layout type in a multi-type adapter.
        return 0;
    }
}
