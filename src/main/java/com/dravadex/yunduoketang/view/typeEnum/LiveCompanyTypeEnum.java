/*
 * Live-streaming providers, keyed by short lowercase codes with Chinese display names, plus a
 * lookup by code.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 直播公司
 */


public enum LiveCompanyTypeEnum {

    Live_Company_TYPE_BJY("bjy","百家云"),
    LIVE_COMPANY_TYPE_ZS("zs","展示 "),
    LIVE_COMPANY_TYPE_HT("ht","欢拓"),
    LIVE_COMPANY_TYPE_BLVS("blvs","保利威视"),
    LIVE_COMPANY_TYPE_TKY("tky","拓课云"),
    LIVE_COMPANY_TYPE_CC("cc","cc直播"),
    /**
     * The fallback constant is keyed by its own constant name, not by a short code.
     */
    LIVE_COMPANY_TYPE_OTHER("LIVE_COMPANY_TYPE_OTHER","其他"),
    ;



    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    LiveCompanyTypeEnum(String name, String desc){
        this.name = name;
        this.desc = desc;
    }



    /**
     * 根据名字获取直播公司，找不到时返回其他
     */
    public static LiveCompanyTypeEnum getTypeEnumByName(String configKey){
        for(LiveCompanyTypeEnum e: LiveCompanyTypeEnum.values()){
            // Code match ignores case, so "BJY" finds Live_Company_TYPE_BJY. Null or unknown codes
            // give LIVE_COMPANY_TYPE_OTHER.
            if(e.getName().equalsIgnoreCase(configKey)){
                return e;
            }
        }
        return LIVE_COMPANY_TYPE_OTHER;
    }
}
