/*
 * Holds one item's points entry in the same shape as PayBalanceInfoBean: item name, the most
 * points it can use, the points entered, and a flag that starts false.
 */
package com.dravadex.yunduoketang.view.bean;

public class PayIntegralsBean {
    String itemName;//课程名
    double integralMaxUse;//课程可使用积分
    double inputValue;//实际输入积分
    boolean isInput = false;


    public void setInput(boolean input) {
        isInput = input;
    }

    /**
     * Stored as a double with no bound check against integralMaxUse.
     */
    public void setInputValue(double inputValue) {
        this.inputValue = inputValue;
    }

    public void setIntegralMaxUse(double integralMaxUse) {
        this.integralMaxUse = integralMaxUse;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isInput() {
        return isInput;
    }

    public double getIntegralMaxUse() {
        return integralMaxUse;
    }

    public double getInputValue() {
        return inputValue;
    }

    public String getItemName() {
        return itemName;
    }
}
