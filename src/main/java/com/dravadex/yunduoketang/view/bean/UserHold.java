/*
 * Describes one entry with two int values, a Class and an optional Bundle, plus display and access
 * flags that start as requireLogin true, showDivider false and showTopSpace false. Three
 * constructors fill the core values, and the shortest one carries @Inject so Dagger can build it
 * through UserHold_Factory.
 */
package com.dravadex.yunduoketang.view.bean;

import android.os.Bundle;

import javax.inject.Inject;

public class UserHold {

    private int               id;
    private int               name;
    /**
     * No constructor sets this; it stays null until setHoleName is called.
     */
    private String              holeName;
    private Class             clazz;
    private Bundle              bd;
    boolean requireLogin=true;
    boolean showDivider=false;
    boolean showTopSpace=false;

    public void setBd(Bundle bd) {
        this.bd = bd;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public void setHoleName(String holeName) {
        this.holeName = holeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setShowTopSpace(boolean showTopSpace) {
        this.showTopSpace = showTopSpace;
    }

    public int getId() {
        return id;
    }

    public int getName() {
        return name;
    }

    public String getHoleName() {
        return holeName;
    }

    public Class getClazz() {
        return clazz;
    }

    public Bundle getBd() {
        return bd;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public boolean isShowTopSpace() {
        return showTopSpace;
    }

    @Inject
    public UserHold(int name, int id, Class clazz) {
        this.id=id;
        this.name=name;
        this.clazz=clazz;
    }

    public UserHold(int name, int id, Class clazz, Bundle bd) {
        this.id=id;
        this.name=name;
        this.clazz=clazz;
        this.bd=bd;
    }

    /**
     * The only constructor that can turn requireLogin off; the other two keep its default of true.
     */
    public UserHold(int name, int id, Class clazz, Bundle bd, boolean requireLogin) {
        this.id=id;
        this.name=name;
        this.clazz=clazz;
        this.bd=bd;
        this.requireLogin = requireLogin;
    }
}
