/*
 * Download states, each with a state key, an icon resource and a Chinese status label, plus a
 * lookup from a stored key back to the state.
 */
package com.dravadex.yunduoketang.view.typeEnum;

import com.dravadex.yunduoketang.R;

/**
 * 下载状态
 */
public enum DownloadState {

    NORMAL("normal", R.mipmap.download_normal,"正常"),
    DOWNLOGING("download_downloging", R.mipmap.download_downloading,"下载中"),

    /**
     * The key strings differ from the constant names: "downloada_waiting" finds WAITING, but
     * "WAITING" matches nothing and gives NORMAL. Lookups must use these exact keys, ignoring
     * case.
     */
    WAITING("downloada_waiting", R.mipmap.download_awaiting,"等待中"),

    PAUSEING("downloada_pauseing", R.mipmap.download_pauseing,"已暂停"),
    COMPLETED("completed", R.mipmap.download_completed,"已完成"),
    /**
     * ERROR uses PAUSEING's icon and label, so a failed download looks the same as a paused one on
     * screen.
     */
    ERROR("error", R.mipmap.download_pauseing,"已暂停"),
    ;

    private int resid;
    private String name;
    private String desc;

    DownloadState(String name, int resid , String desc){
        this.resid = resid;
        this.name = name;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getResid() {
        return resid;
    }

    /**
     * 根据名字获取下载状态，找不到时返回NORMAL
     */
    public static DownloadState getTypeEnumByName(String configKey){
        for(DownloadState e: DownloadState.values()){
            // Null or unknown keys give NORMAL.
            if(e.getName().equalsIgnoreCase(configKey)){
                return e;
            }
        }
        return NORMAL;
    }
}
