/*
 * Carries the page-template choices and theme colour for the app's screens, together with a
 * navigation list of MenuBarBean entries. The style fields are public and also have getters and
 * setters, so a caller may read or write either way and see the same value. The full constructor
 * sets every field except navigators, which stays null until setNavigators is called.
 */
package com.dravadex.yunduoketang.database.bean;

import java.util.List;

/**
 * "TemplateStyle": {
 * "indexTemplateStyle": 1,
 * "personalCenterTemplateStyle": 1,
 * "wrapFlag": 1,
 * "themeColor": "#5DACF1",
 * "naivgation": []
 * },
 */
public class TemplateStyle {

    /**
     * This is the only private field; the style choices below are public.
     */
    private Long id;
    /**
     * 首页模板风格：1，2，3
     */
    public int indexTemplateStyle;
    /**
     * 我的课程模板风格：1，2
     */
    public int personalCenterTemplateStyle;

    public int moduleShowFlag;//首页新模块显示级联: 1:显示，0：不显示

    /**
     * Neither constructor assigns this list, so it is null until set; a caller iterating it must
     * check for null first or call setNavigators beforehand.
     */
    public List<MenuBarBean> navigators;
    /**
     * 是否换行：1-换行，0-不换行
     */
    public int wrapFlag;

    /**
     * 主题色
     */
    public String themeColor = "";
    /**
     * 课程详情页样式：1课程详情样式--左一右二，2--课程详情样式--上一下二
     */
    public int courseDetailTemplate;

    /**
     * 套餐详情页模板为1
     */
    public int packageDetailTemplate;

    /**
     * 套餐题库页模板为1
     */
    public int tikuDetailTemplate;

    /**
     * Keeps themeColor as the empty string from its initializer and every int field at 0.
     */
    public TemplateStyle() {
    }

    /**
     * Passing null for themeColor replaces the empty-string default, so getThemeColor can then
     * return null. The int style fields take whatever numbers are passed, with no check against
     * the listed choices.
     */
    public TemplateStyle(Long id, int indexTemplateStyle, int personalCenterTemplateStyle, int moduleShowFlag, int wrapFlag, String themeColor, int courseDetailTemplate, int packageDetailTemplate, int tikuDetailTemplate) {
        this.id = id;
        this.indexTemplateStyle = indexTemplateStyle;
        this.personalCenterTemplateStyle = personalCenterTemplateStyle;
        this.moduleShowFlag = moduleShowFlag;
        this.wrapFlag = wrapFlag;
        this.themeColor = themeColor;
        this.courseDetailTemplate = courseDetailTemplate;
        this.packageDetailTemplate = packageDetailTemplate;
        this.tikuDetailTemplate = tikuDetailTemplate;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it are seen by this object.
     */
    public List<MenuBarBean> getNavigators() {
        return navigators;
    }

    public void setNavigators(List<MenuBarBean> navigators) {
        this.navigators = navigators;
    }

    public int getIndexTemplateStyle() {
        return indexTemplateStyle;
    }

    public void setIndexTemplateStyle(int indexTemplateStyle) {
        this.indexTemplateStyle = indexTemplateStyle;
    }

    public int getPersonalCenterTemplateStyle() {
        return personalCenterTemplateStyle;
    }

    public void setPersonalCenterTemplateStyle(int personalCenterTemplateStyle) {
        this.personalCenterTemplateStyle = personalCenterTemplateStyle;
    }

    public int getWrapFlag() {
        return wrapFlag;
    }

    public void setWrapFlag(int wrapFlag) {
        this.wrapFlag = wrapFlag;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCourseDetailTemplate() {
        return courseDetailTemplate;
    }

    public void setCourseDetailTemplate(int courseDetailTemplate) {
        this.courseDetailTemplate = courseDetailTemplate;
    }

    public int getPackageDetailTemplate() {
        return packageDetailTemplate;
    }

    public void setPackageDetailTemplate(int packageDetailTemplate) {
        this.packageDetailTemplate = packageDetailTemplate;
    }

    public int getTikuDetailTemplate() {
        return tikuDetailTemplate;
    }

    public void setTikuDetailTemplate(int tikuDetailTemplate) {
        this.tikuDetailTemplate = tikuDetailTemplate;
    }

    public int getModuleShowFlag() {
        return moduleShowFlag;
    }

    public void setModuleShowFlag(int moduleShowFlag) {
        this.moduleShowFlag = moduleShowFlag;
    }
}
