/*
 * Course sale states (on sale, stopped, unpublished) with Chinese labels, plus a lookup by key.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 课程状态
 */


public enum PublishStatusEnum {

    CLASS_ON_SALE("CLASS_ON_SALE","在售"),
    CLASS_STOP_SALE("CLASS_STOP_SALE","停售"),
    CLASS_UNPUBLISHED("CLASS_UNPUBLISHED","未上架"),

    ;



    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    PublishStatusEnum(String name, String desc){
        this.name = name;
        this.desc = desc;
    }



    /**
     * 根据名字获取课程状态，找不到时返回在售
     */
    public static PublishStatusEnum getTypeEnumByName(String key){
        for(PublishStatusEnum e: PublishStatusEnum.values()){
            // Key match ignores case. Null or unknown keys give CLASS_ON_SALE.
            if(e.getName().equalsIgnoreCase(key)){
                return e;
            }
        }
        return CLASS_ON_SALE;
    }
}
