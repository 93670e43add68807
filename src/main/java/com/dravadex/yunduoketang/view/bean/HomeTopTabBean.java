/*
 * Describes one home-page tab, extending MenuBarBean with an icon resource, a tab position, a
 * Class to open, a login requirement and an int tag. Tabs can be built directly from the
 * constructors, or copied from a MenuBarBean through newInstance.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.database.bean.MenuBarBean;

/**
 * 主页标签栏菜单属性
 */
public class HomeTopTabBean extends MenuBarBean{
    /**
     * No constructor applies this value. tabPosition starts at Java's default of 0, so a tab built
     * with a clazz constructor reads 0, not -1.
     */
    public static final int DEFAULT_TAB_POSITION = -1;
    int tag;

    int imgResId;
    int tabPosition;
    Class clazz; //点击这个标签的时候打开的另一个类
    /**
     * Only the four-argument constructor and setRequireLogin change this from false.
     */
    boolean requireLogin = false;

    public HomeTopTabBean(){

    }

    public HomeTopTabBean(String name,int imgResId,int tabPosition){
        // Writes the name field inherited from MenuBarBean directly. The overridden getName and
        // setName use that same field.
        this.name = name;
        this.imgResId = imgResId;
        this.tabPosition = tabPosition;
    }

    public HomeTopTabBean(String name, int imgResId, Class clazz) {
        this.name = name;
        this.imgResId = imgResId;
        this.clazz = clazz;
    }

    public HomeTopTabBean(String name, int imgResId, Class clazz, boolean requireLogin) {
        this.name = name;
        this.imgResId = imgResId;
        this.clazz = clazz;
        this.requireLogin = requireLogin;
    }

    /**
     * Copies ten properties from the given MenuBarBean, starting with name and ending with
     * navBarType. The fields added here keep their defaults: tag, imgResId and tabPosition are 0,
     * clazz is null and requireLogin is false. A null argument throws NullPointerException at the
     * first getter call.
     */
    public static HomeTopTabBean newInstance(MenuBarBean bean) {
        HomeTopTabBean homeTopTabBean = new HomeTopTabBean();
        homeTopTabBean.setName(bean.getName());
        homeTopTabBean.setPageType(bean.getPageType());
        homeTopTabBean.setPageCode(bean.getPageCode());
        homeTopTabBean.setSequence(bean.getSequence());
        homeTopTabBean.setItemOneId(bean.getItemOneId());
        homeTopTabBean.setItemSecondId(bean.getItemSecondId());
        homeTopTabBean.setCategoryCode(bean.getCategoryCode());
        homeTopTabBean.setUrl(bean.getUrl());
        homeTopTabBean.setIco(bean.getIco());
        homeTopTabBean.setNavBarType(bean.getNavBarType());
        return homeTopTabBean;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

}
