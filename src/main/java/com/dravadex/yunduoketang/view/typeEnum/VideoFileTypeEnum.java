/*
 * Lesson file kinds, keyed by short lowercase names, with a lookup that turns a stored name back
 * into a kind.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 视频类型
 */


public enum VideoFileTypeEnum {

    FILE_TYPE_VIDEO("video","视频"),
    FILE_TYPE_FLASH("flash","flash"),
    FILE_TYPE_PPT("ppt","ppt"),
    FILE_TYPE_DOC("doc","doc"),
    FILE_TYPE_AUDIO("audio","audio"),
    FILE_TYPE_TEST("test","test"),
    FILE_TYPE_OTHER("other","other"),

    ;



    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    VideoFileTypeEnum(String name, String desc){
        this.name = name;
        this.desc = desc;
    }



    /**
     * 根据名字获取文件类型，找不到时返回other
     */
    public static VideoFileTypeEnum getTypeEnumByName(String configKey){
        for(VideoFileTypeEnum e: VideoFileTypeEnum.values()){
            // Name match ignores case, so "PPT" finds FILE_TYPE_PPT. A null or unknown name gives
            // FILE_TYPE_OTHER.
            if(e.getName().equalsIgnoreCase(configKey)){
                return e;
            }
        }
        return FILE_TYPE_OTHER;
    }
}
