/*
 * Maps one favourite course from JSON, plus a client-only selection flag used while the user edits
 * the favourites list.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A course in the user's favourites; chose marks it picked for removal.
 */
public class FavoriteBean {
    /**
     * comId and classTypeId are boxed, so a missing JSON value stays null instead of 0, and
     * unboxing them without a null check throws NullPointerException.
     */
    private Integer comId;
    private Long classTypeId;
    private String name;
    private String typeName;
    private String cover;
    private int collectCount;
    /**
     * Not in the JSON; it starts false and changes only through setChose.
     */
    private boolean chose;

    public Integer getComId() {
        return comId;
    }

    public Long getClassTypeId() {
        return classTypeId;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCover() {
        return cover;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
