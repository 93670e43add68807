/*
 * Describes one question bank for an expandable list from the BRVAH adapter library. It extends
 * AbstractExpandableItem over Subject and implements MultiItemEntity, so an adapter can show it as
 * a top-level parent row of item type 0. Besides the bank's own columns, it keeps a subject list
 * in a field of its own. sets is kept as the raw comma-separated string and is never split here.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.database.bean.Subject;

import java.io.Serializable;
import java.util.ArrayList;

public class TikuBean extends AbstractExpandableItem<Subject> implements Serializable, MultiItemEntity {

    private int allowUse;//	allow_use	int(10)	否	是否允许使用扫码进行题库 0不允许1允许
    private String iconUrl;//	icon_url	string(255)	否	题库图标
    private int itemOneId;//	item_one_id	int(11)	否	第一个大类Id
    private int itemSecondId;//	item_second_id	int(11)	否	第二个大类Id
    private String sets;//	sets	string(255)	否	套题ID【多个题目ID时英文逗号分隔】
    private String tikuDesc;//	tiku_desc	string(512)	是	题库描述
    private long tikuId;//	tiku_id	int(11)	否	题库ID（主键）
    private String tikuName;//	tiku_name	string(100)	否	题库名称
    /**
     * The subject list is held apart from the superclass's sub-item list. getSubject and
     * setSubject touch only this field, so nothing here copies one list into the other.
     */
    private ArrayList<Subject> subject;
    int nologinTopicNum;
    int nologinTopicFlag;

    public void setAllowUse(int allowUse) {
        this.allowUse = allowUse;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setItemOneId(int itemOneId) {
        this.itemOneId = itemOneId;
    }

    public void setItemSecondId(int itemSecondId) {
        this.itemSecondId = itemSecondId;
    }

    public void setNologinTopicFlag(int nologinTopicFlag) {
        this.nologinTopicFlag = nologinTopicFlag;
    }

    public void setNologinTopicNum(int nologinTopicNum) {
        this.nologinTopicNum = nologinTopicNum;
    }

    public void setSets(String sets) {
        this.sets = sets;
    }

    public void setSubject(ArrayList<Subject> subject) {
        this.subject = subject;
    }

    public void setTikuDesc(String tikuDesc) {
        this.tikuDesc = tikuDesc;
    }

    public void setTikuId(long tikuId) {
        this.tikuId = tikuId;
    }

    public void setTikuName(String tikuName) {
        this.tikuName = tikuName;
    }

    public long getTikuId() {
        return tikuId;
    }

    public int getItemOneId() {
        return itemOneId;
    }

    public int getItemSecondId() {
        return itemSecondId;
    }

    public String getTikuName() {
        return tikuName;
    }

    public String getTikuDesc() {
        return tikuDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAllowUse() {
        return allowUse;
    }

    public String getSets() {
        return sets;
    }

    public int getNologinTopicFlag() {
        return nologinTopicFlag;
    }

    public int getNologinTopicNum() {
        return nologinTopicNum;
    }

    public ArrayList<Subject> getSubject(){
        return subject;
    }

    /**
     * Always 0, so every TikuBean reports the same view type to a multi-type adapter. A different
     * row type for banks would need a different value here.
     */
    public int getItemType() {
        return 0;
    }

    /**
     * Always 0, which places the bank at the top level of the expandable list, with its Subject
     * items nested below it.
     */
    public int getLevel(){
        return 0;
    }

}
