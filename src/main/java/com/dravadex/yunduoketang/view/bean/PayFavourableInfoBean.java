/*
 * Describes one discount row: a type code, a name, the available value, the chosen value, and
 * optional styled text for coupon display.
 */
package com.dravadex.yunduoketang.view.bean;

import android.text.SpannableStringBuilder;

public class PayFavourableInfoBean {
    double availableValue;//可用余额或优惠券总额度，如有折扣券在0-9，表示折扣范围
    String name;         //名称
    double selectValue;    //选中值
    int type;//1余额 2优惠券总额度 3优惠券折扣，
    /**
     * Android styled text. setSpCoupon stores the reference, so later edits to that builder show
     * through getSpCoupon.
     */
    SpannableStringBuilder spCoupon;

    public void setAvailableValue(double availableValue) {
        this.availableValue = availableValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * selectValue and availableValue are stored independently; nothing here limits one by the
     * other or by type.
     */
    public void setSelectValue(double selectValue) {
        this.selectValue = selectValue;
    }

    public void setSpCoupon(SpannableStringBuilder spCoupon) {
        this.spCoupon = spCoupon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public SpannableStringBuilder getSpCoupon() {
        return spCoupon;
    }

    public double getAvailableValue() {
        return availableValue;
    }

    public double getSelectValue() {
        return selectValue;
    }
}
