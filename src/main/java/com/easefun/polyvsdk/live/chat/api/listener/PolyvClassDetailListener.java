/*
 * Callback whose success delivers one PolyvClassDetailEntity; failures arrive through the
 * fail(String, int) inherited from NetUtilApiListener.
 */
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.api.entity.PolyvClassDetailEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvClassDetailListener extends NetUtilApiListener {
    /**
     * 获取成功
     * @param classDetailEntity 班级直播详情
     */
    public abstract void success(PolyvClassDetailEntity classDetailEntity);
}
