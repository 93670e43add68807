/*
 * Coupon types, each with a numeric-string type code, a Chinese label and a sort rank, plus a
 * lookup by type code.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 优惠券活动类型枚举
 */


public enum  CouponTypeEnum {

    CASH("0","抵现券",3),
    CUT("1","满减券",1),
    DISCOUNT("2","折扣券",2),
    OKBUY("3","代金券",4),
    ;



    private String type;
    private String des;
    /**
     * The rank does not follow declaration order: CUT 1, DISCOUNT 2, CASH 3, OKBUY 4.
     */
    private int sortid;

    public String getType() {
        return type;
    }

    public String getDes() {
        return des;
    }

    public int getSortid() {
        return sortid;
    }

    CouponTypeEnum(String type, String des,int sortid){
        this.type = type;
        this.des = des;
        this.sortid = sortid;
    }

    public static CouponTypeEnum getTypeEnumByType(String type){
        for(CouponTypeEnum e: CouponTypeEnum.values()){
            // Compares against the type code, so "2" gives DISCOUNT. An unknown or null code
            // returns CASH.
            if(e.getType().equalsIgnoreCase(type)){
                return e;
            }
        }
        return CASH;
    }
}
