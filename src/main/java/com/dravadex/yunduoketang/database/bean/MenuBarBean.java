/*
 * Carries one menu or navigation bar entry: display name, page type and code, order value, two
 * item ids, category code, url, icon and bar type. Every field is public, so callers can bypass
 * the getters and setters.
 */
package com.dravadex.yunduoketang.database.bean;

public class MenuBarBean {
    
    /**
     * Public fields mean a direct write and a setter call have the same effect; no check runs
     * either way.
     */
    public String name;
    public String pageType;
    /**
     * The int fields default to 0 rather than null, so an unset value reads the same as an
     * explicit 0.
     */
    public int pageCode;
    public int sequence;
    public int itemOneId;
    public int itemSecondId;
    public String categoryCode;
    public String url;
    public String ico;
    public int navBarType;
    /**
     * Arguments are positional and several ints sit side by side, so swapping pageCode, sequence,
     * itemOneId or itemSecondId still compiles and silently stores the wrong values.
     */
    public MenuBarBean(String name, String pageType, int pageCode, int sequence,
            int itemOneId, int itemSecondId, String categoryCode, String url,
            String ico, int navBarType) {
        this.name = name;
        this.pageType = pageType;
        this.pageCode = pageCode;
        this.sequence = sequence;
        this.itemOneId = itemOneId;
        this.itemSecondId = itemSecondId;
        this.categoryCode = categoryCode;
        this.url = url;
        this.ico = ico;
        this.navBarType = navBarType;
    }
    /**
     * Leaves the strings null and the ints 0 until they are assigned.
     */
    public MenuBarBean() {
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPageType() {
        return this.pageType;
    }
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
    public int getPageCode() {
        return this.pageCode;
    }
    public void setPageCode(int pageCode) {
        this.pageCode = pageCode;
    }
    public int getSequence() {
        return this.sequence;
    }
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    public int getItemOneId() {
        return this.itemOneId;
    }
    public void setItemOneId(int itemOneId) {
        this.itemOneId = itemOneId;
    }
    public int getItemSecondId() {
        return this.itemSecondId;
    }
    public void setItemSecondId(int itemSecondId) {
        this.itemSecondId = itemSecondId;
    }
    public String getCategoryCode() {
        return this.categoryCode;
    }
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getIco() {
        return this.ico;
    }
    public void setIco(String ico) {
        this.ico = ico;
    }
    public int getNavBarType() {
        return this.navBarType;
    }
    public void setNavBarType(int navBarType) {
        this.navBarType = navBarType;
    }

}
