/*
 * Callback type for a request that yields a parsed live message entity; success reports whether
 * the response counted as successful, along with the parsed data.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.listener;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveMessageEntity;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiListener;

public abstract class PolyvLiveMessageListener extends NetUtilApiListener {

    /**
     * @param isSuccess            是否成功响应
     * @param polyvLiveMessageData 解析后数据的实体对象。
     */
    public abstract void success(boolean isSuccess, PolyvLiveMessageEntity polyvLiveMessageData);

}
