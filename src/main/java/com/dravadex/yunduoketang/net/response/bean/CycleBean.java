/*
 * Maps one home-page banner from JSON; the tap target is chosen from cycleType and then read from
 * id, categoryCode or clickUrl.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A home-page banner: picture and what a tap opens (cycleType "1"…"6" with id, categoryCode or clickUrl).
 */
public class CycleBean {
    /**
     * An int, so it reads 0 when the JSON leaves it out.
     */
    private int id;
    private String picUrl;
    private String clickUrl;
    /**
     * A String, so compare it with equals (e.g. "3".equals(cycleType)), never with ==.
     */
    private String cycleType;
    private String categoryCode;

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCycleType() {
        return cycleType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
