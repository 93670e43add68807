/*
 * Maps storage-type code strings to enum constants. Each constant carries its code as `name` and a
 * Chinese display label as `desc`. Lookup by code ignores case and falls back to the "other"
 * constant when nothing matches.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 视频存储类型
 */
public enum VideoStorageTypeEnum {
    VIDEO_STORAGE_TYPE_BJY("VIDEO_STORAGE_TYPE_BJY","百家云"),VIDEO_STORAGE_TYPE_BLVS("VIDEO_STORAGE_TYPE_BLVS","保利威视"),
    VIDEO_STORAGE_TYPE_CC("VIDEO_STORAGE_TYPE_CC","CC"),VIDEO_STORAGE_TYPE_LETV("VIDEO_STORAGE_TYPE_LETV","乐视"),
    VIDEO_STORAGE_TYPE_SCORM("VIDEO_STORAGE_TYPE_SCORM","SCORM课件"),VIDEO_STORAGE_TYPE_WLB("VIDEO_STORAGE_TYPE_WLB","微录播"),
    VIDEO_STORAGE_TYPE_ALIYUN("VIDEO_STORAGE_TYPE_ALIYUN","阿里云"),VIDEO_STORAGE_TYPE_OTHER("VIDEO_STORAGE_TYPE_OTHER","其他");
    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    VideoStorageTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Scans every constant in declaration order. For example, "video_storage_type_cc" returns
     * VIDEO_STORAGE_TYPE_CC. A null or unknown name matches nothing, because equalsIgnoreCase
     * returns false for null, so the result is VIDEO_STORAGE_TYPE_OTHER and never null.
     */
    public static VideoStorageTypeEnum getTypeEnumByName(String name) {
        for (VideoStorageTypeEnum i : VideoStorageTypeEnum.values()) {
            if (i.getName().equalsIgnoreCase(name)) {
                return i;
            }
        }
        return VIDEO_STORAGE_TYPE_OTHER;
    }
}
