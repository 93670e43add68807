/*
 * Callback type whose success method receives the entity parsed from a single JSON response.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.listener;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveOneJsonEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvLiveOneJsonListener extends NetUtilApiListener {

    /**
     * @param oneJsonEntity 解析后数据的实体对象。
     */
    public abstract void success(PolyvLiveOneJsonEntity oneJsonEntity);

}
