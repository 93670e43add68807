/*
 * Callback type whose success method receives the list of PPT update entities parsed from one
 * response.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.listener;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLivePPTContentEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

import java.util.List;

public abstract class PolyvLivePPTContentListener extends NetUtilApiListener {

    /**
     * @param pptContentEntities 解析后数据的实体对象。
     */
    public abstract void success(List<PolyvLivePPTContentEntity> pptContentEntities);

}
