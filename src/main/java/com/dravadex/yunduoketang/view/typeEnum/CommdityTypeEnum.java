/*
 * Maps commodity type keys to Chinese display descriptions, and finds the matching type for a key
 * string, with OTHER as the fallback.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 商品类型
 */


public enum CommdityTypeEnum {

    COMMODITY_CLASS("COMMODITY_CLASS","课程"),
    COMMODITY_CLASS_REBUY("COMMODITY_CLASS_REBUY","课程重复购买"),
    COMMODITY_EXAM_PAY("COMMODITY_EXAM_PAY","付费批阅"),
    COMMODITY_FAQ("COMMODITY_FAQ","一对一答疑"),
    COMMODITY_LESSON("COMMODITY_LESSON","课时"),
    COMMODITY_PACKAGE("COMMODITY_PACKAGE","课程包"),
    INTEGRAL("INTEGRAL","积分"),
    MEMBER("MEMBER","会员"),
    YUER("YUER","余额"),
    OTHER("OTHER","其他"),
    ;



    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    CommdityTypeEnum(String name, String desc){
        this.name = name;
        this.desc = desc;
    }



    /**
     * 根据名字获取商品类型，找不到时返回OTHER
     */
    public static CommdityTypeEnum getTypeEnumByName(String configKey){
        for(CommdityTypeEnum e: CommdityTypeEnum.values()){
            // The match is on the name field and ignores case, so "commodity_class" gives
            // COMMODITY_CLASS. A null or unknown key matches nothing and ends at OTHER.
            if(e.getName().equalsIgnoreCase(configKey)){
                return e;
            }
        }
        return OTHER;
    }
}
