/*
 * Three coupon states. Each has the numeric type sent to the server and a Chinese label: not used,
 * used, expired.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * Which of the user's coupons a list shows; type is sent to the server.
 */
public enum MyCouponEunm {
    COUPON_NOT_USED(0, "未使用"),
    COUPON_USED(1, "已使用"),
    COUPON_EXPIRED(2, "已过期");

    /**
     * Set explicitly, not taken from ordinal, so reordering the constants keeps the values 0 to 2.
     */
    private final int type;
    private final String des;

    MyCouponEunm(int type, String des) {
        this.type = type;
        this.des = des;
    }

    public int getType() {
        return type;
    }

    public String getDes() {
        return des;
    }
}
