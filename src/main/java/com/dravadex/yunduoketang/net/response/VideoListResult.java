/*
 * With no constructor or setters, this type gets its values when a reply is parsed from JSON. It
 * repeats flag and msg itself rather than extending BasicResponse, and T is the element type of
 * the chapter list.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.YunduoBjy;

import java.util.List;

/**
 * A course's video chapters under data, with the file host (imgHost) and the player account (bjy)
 * the chapters' lectures play from.
 */
public class VideoListResult<T> {
    private int flag;
    private String msg;
    private List<T> data;
    private String imgHost;
    private YunduoBjy bjy;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

    public String getImgHost() {
        return imgHost;
    }

    public YunduoBjy getBjy() {
        return bjy;
    }
}
