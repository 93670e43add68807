/*
 * Read-only upload reply: flag and msg beside the list of image url strings, which is null when
 * the reply has none.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * The urls of uploaded images.
 */
public class UpImgBean {
    private int flag;
    private String msg;
    private List<String> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
