/*
 * Payment methods for online payment and offline transfer, each with an icon, a Chinese label, a
 * server key and a sort rank, plus a lookup by key.
 */
package com.dravadex.yunduoketang.view.typeEnum;

import com.dravadex.yunduoketang.R;

/**
 * 在线支付和线下支付类型
 */


public enum PayTypeInfoEnum {

    /**
     * Constructor order is icon, label, key, rank.
     */
    ALIPAY(R.mipmap.alipay,"支付宝支付","PAY_TYPE_ZFB",1),
    WECHAT(R.mipmap.wechat,"微信支付","PAY_TYPE_WX_APP",2),

    ALIPAY_QRCODE(R.mipmap.alipay_qrcode,"支付宝个人转账","PAY_TYPE_ZFB_ZZ",3),
    WECHAT_QRCODE(R.mipmap.wechat_qrcode,"微信个人转账","PAY_TYPE_WX_PERSON",4),

    REMITTANCE(R.mipmap.remittance,"银行汇款","PAY_TYPE_REMIT",5),

    ;


    int imgResId;

    String name;
    String key;
    /**
     * The rank runs 1 to 5 in declaration order.
     */
    int sortby;

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public int getSortby() {
        return sortby;
    }

    PayTypeInfoEnum(int imgResId, String name,String key,int sortby){
        this.name = name;
        this.imgResId = imgResId;
        this.key = key;
        this.sortby = sortby;
    }


    /**
     * 根据key获取支付类型，找不到时返回银行汇款
     */
    public static PayTypeInfoEnum getTypeEnumByName(String key){
        for(PayTypeInfoEnum e: PayTypeInfoEnum.values()){
            // Matches on the key, not the label, ignoring case. Null or unknown keys give
            // REMITTANCE.
            if(e.getKey().equalsIgnoreCase(key)){
                return e;
            }
        }
        return REMITTANCE;
    }
}
