/*
 * Holds a binding record whose switch flag and app id are read-only here, while the binding flag,
 * nickname and code can be changed with setters.
 */
package com.dravadex.yunduoketang.view.bean;

public class WXBindBean {
    private boolean openSwitch;
    private String appId;
    /**
     * Has neither getter nor setter, so nothing outside this class can read or write it.
     */
    private String platformType;
    private boolean binding;
    private String userNickname;
    private String wxCode;

    public boolean isOpenSwitch() {
        return openSwitch;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
