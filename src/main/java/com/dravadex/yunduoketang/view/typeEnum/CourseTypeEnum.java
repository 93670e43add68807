/*
 * Course teaching methods (live, face-to-face, one-to-one booking) with Chinese labels, plus a
 * lookup by key.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 课程类型
 */


public enum CourseTypeEnum {

    TEACH_METHOD_LIVE("TEACH_METHOD_LIVE","直播"),
    TEACH_METHOD_FACE("TEACH_METHOD_FACE","面授"),
    TEACH_METHOD_MEET("TEACH_METHOD_MEET","一对一约课"),
    ;



    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    CourseTypeEnum(String name, String desc){
        this.name = name;
        this.desc = desc;
    }



    /**
     * 根据名字获取课程类型，找不到时返回直播
     */
    public static CourseTypeEnum getTypeEnumByName(String configKey){
        for(CourseTypeEnum e: CourseTypeEnum.values()){
            // Key match ignores case. Null or unrecognised keys give TEACH_METHOD_LIVE, so any
            // unmatched course reads as live.
            if(e.getName().equalsIgnoreCase(configKey)){
                return e;
            }
        }
        return TEACH_METHOD_LIVE;
    }
}
