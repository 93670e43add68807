/*
 * Base for slice event models: holds the EVENT name that subclass constructors set and getEVENT
 * returns.
 */
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

/**
 * ppt聊天室事件数据模型的基类
 */
public class PolyvLiveOnSliceParent implements Serializable {

    /**
     * 事件名
     */
    protected String EVENT;

    public String getEVENT() {
        return EVENT;
    }
}
