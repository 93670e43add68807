/*
 * Holds one picker entry as a display name and an int drawable id. The name stays null and the id
 * stays 0 until their setters run.
 */
package com.dravadex.yunduoketang.view.bean;

/**
 * 包含
 * 直播详情里面的讲师 相关资料 互动
 * 答题卡 笔记 提问  评论
 */
public class BottomDetailPickerBean {

    private String pickerItemName;

    private int drawableId;


    public String getPickerItemName() {
        return pickerItemName;
    }

    public void setPickerItemName(String pickerItemName) {
        this.pickerItemName = pickerItemName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
