/*
 * Fetches the slide information for one courseware autoId from the oneJson document endpoint,
 * parses it into a PolyvLiveOneJsonEntity, and passes it to the listener through callOnSuccess. As
 * in the other request classes, init is called on this instance just before getData.
 */
package com.easefun.polyvsdk.live.chat.ppt.api;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveOneJsonEntity;
import com.easefun.polyvsdk.live.chat.ppt.api.listener.PolyvLiveOneJsonListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

public class PolyvLiveOneJson extends NetUtilApiH1 {

    // <editor-fold defaultstate="collapsed" desc="参数">

    private static final String APIURL = "http://document.polyv.net/get/oneJson?";
    private static final int[] failCodes = new int[]{PolyvLiveConstants.ONEJSON_CODE_1, PolyvLiveConstants.ONEJSON_CODE_2, PolyvLiveConstants.ONEJSON_CODE_3, PolyvLiveConstants.ONEJSON_CODE_4, PolyvLiveConstants.ONEJSON_CODE_5};

    // </editor-fold>

    /**
     * 请求数据，默认超时重试次数为1
     * 根据autoId获取课件信息
     *
     * @param autoId   课件ID
     * @param listener 回调接口
     */
    public void getPPTPictures(long autoId, PolyvLiveOneJsonListener listener) {
        getPPTPictures(autoId, 1, listener);
    }

    /**
     * 请求数据
     * 根据autoId获取课件信息
     *
     * @param autoId   课件ID
     * @param timeoutCount 超时重试次数
     * @param listener 回调接口
     */
    public void getPPTPictures(long autoId, int timeoutCount, PolyvLiveOneJsonListener listener) {
        // autoId is appended as a decimal long, so autoId 42 gives the query autoId=42, and no
        // sign or timestamp is added here.
        init(APIURL + "autoId=" + autoId, "GET", timeoutCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String s) throws Exception {
                // Parsing happens before callOnSuccess, so an exception from jsonToObject
                // propagates out of success(String) and the listener's success is not called.
                final PolyvLiveOneJsonEntity entity = PolyvLiveOneJsonEntity.jsonToObject(s);
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(entity);
                    }
                });
            }
        }, failCodes);
    }

}
