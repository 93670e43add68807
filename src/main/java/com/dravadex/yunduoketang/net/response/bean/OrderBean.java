/*
 * Maps one order from JSON; type, pay type and status arrive as text values that callers compare
 * against fixed strings.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * An order: what was bought (commdityType COMMODITY_CLASS, COMMODITY_PACKAGE, MEMBER or INTEGRAL),
 * how it was paid and its state as text (payStatus e.g. "未支付", "支付成功").
 */
public class OrderBean {
    private int id;
    private String orderNum;
    private String orderTime;
    private int commodityId;
    private String commodityName;
    /**
     * Spelled as the JSON key; renaming the field would stop Gson from filling it, since no
     * annotation maps the name.
     */
    private String commdityType;
    /**
     * Boxed Double, so it is null when the JSON leaves it out and unboxing without a check throws
     * NullPointerException.
     */
    private Double payPrice;
    private String payType;
    private String payStatus;
    /**
     * payTime and payTimeStr are two separate text fields; either can be shown.
     */
    private String payTime;
    private String payTimeStr;
    /**
     * A primitive, so it reads 0.0 when the key is missing, unlike payPrice.
     */
    private double usedRecharge;
    private int integralUsed;
    private String couponCode;

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommdityType() {
        return commdityType;
    }

    public Double getPayPrice() {
        return payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public double getUsedRecharge() {
        return usedRecharge;
    }

    public int getIntegralUsed() {
        return integralUsed;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
