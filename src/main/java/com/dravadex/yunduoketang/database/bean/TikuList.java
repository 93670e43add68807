/*
 * Describes one question bank in a list: its ids, name, description, icon, subject tree, purchase
 * state and a sort key. The subject tree is not parsed here; it is kept as the raw JSON text shown
 * in the sample, so readers of getSubjects must decode it themselves.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * "tikuId": 1133,
 * "itemOneId": 2,
 * "itemSecondId": 1,
 * "tikuName": "{context}",
 * "tikuDesc": "{context}",
 * "iconUrl": "{context}",
 * "subjects": "[{\"parent\":{\"subject\":\"财务岗位分析\",\"subject_id\":1},\"two_levels\":[{\"subject\":\"asdasdokgk\",\"subject_id\":4},{\"subject\":\"aaaaaasdasd\",\"subject_id\":3}]},{\"parent\":{\"subject\":\"asdasda\",\"subject_id\":5},\"no_levels\":[]},{\"parent\":{\"subject\":\"aaaz\",\"subject_id\":10},\"two_levels\":[{\"subject\":\"aaazllilk\",\"subject_id\":11},{\"subject\":\"aaazllilk\",\"subject_id\":12}]}]",
 * "allowUse": 0,
 * "sets": "0"
 */
public class TikuList {

    private Long tikuId;
    private Integer itemOneId;
    private Integer itemSecondId;
    private String tikuName;
    private String tikuDesc;
    private String iconUrl;
    /**
     * Holds a JSON array as text. In the sample, each element has a parent subject and either a
     * two_levels list or an empty no_levels list, so code decoding it must allow for both keys.
     */
    private String subjects;//TikuSubject
    private Integer allowUse;
    /**
     * This is a String, so a purchased check compares against "1" as text rather than the number
     * 1.
     */
    private String sets;//set:是否购买(0-未购买，1-已购买)
    //排序
    int sort;

    /**
     * Sets sort together with the other nine fields in declaration order. The no-argument
     * constructor leaves sort at 0, so entries never given a sort value tie at 0.
     */
    public TikuList(Long tikuId, Integer itemOneId, Integer itemSecondId, String tikuName, String tikuDesc, String iconUrl, String subjects, Integer allowUse, String sets, int sort) {
        this.tikuId = tikuId;
        this.itemOneId = itemOneId;
        this.itemSecondId = itemSecondId;
        this.tikuName = tikuName;
        this.tikuDesc = tikuDesc;
        this.iconUrl = iconUrl;
        this.subjects = subjects;
        this.allowUse = allowUse;
        this.sets = sets;
        this.sort = sort;
    }

    public TikuList() {
    }

    public Long getTikuId() {
        return tikuId;
    }

    public void setTikuId(Long tikuId) {
        this.tikuId = tikuId;
    }

    public Integer getItemOneId() {
        return itemOneId;
    }

    public void setItemOneId(Integer itemOneId) {
        this.itemOneId = itemOneId;
    }

    public Integer getItemSecondId() {
        return itemSecondId;
    }

    public void setItemSecondId(Integer itemSecondId) {
        this.itemSecondId = itemSecondId;
    }

    public String getTikuName() {
        return tikuName;
    }

    public void setTikuName(String tikuName) {
        this.tikuName = tikuName;
    }

    public String getTikuDesc() {
        return tikuDesc;
    }

    public void setTikuDesc(String tikuDesc) {
        this.tikuDesc = tikuDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public Integer getAllowUse() {
        return allowUse;
    }

    public void setAllowUse(Integer allowUse) {
        this.allowUse = allowUse;
    }

    public String getSets() {
        return sets;
    }

    public void setSets(String sets) {
        this.sets = sets;
    }

    /**
     * Because sort is package-private, classes in this package can also read it directly without
     * this getter.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
