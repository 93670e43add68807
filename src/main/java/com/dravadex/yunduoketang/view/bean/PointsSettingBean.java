/*
 * Points settings with getters only, so each value stays 0 or null unless written reflectively or,
 * for the package-private buyIntegralSwitch, by same-package code.
 */
package com.dravadex.yunduoketang.view.bean;

public class PointsSettingBean {
    private int exchangeScale;
    private String name;
    private String description;
    int buyIntegralSwitch;

    public int getExchangeScale() {
        return exchangeScale;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getBuyIntegralSwitch() {
        return buyIntegralSwitch;
    }
}
