/*
 * Fetches the list of online viewers and then the list of link-mic viewers for a channel, and
 * merges both JSON bodies into a PolyvOnlineLinkMicUsersEntity. The second request is only started
 * inside the first request's success handler, so data1 is captured and both bodies are at hand
 * when jsonToObject runs with the chat manager. Each stage has its own fail-code set. The
 * asynchronous path uses the paired init/getData methods of the base class, while the private
 * static variant does the same with syncInit and syncGetData, giving each request its own NetUtil
 * instance.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH2;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

/**
 * 在线观众+允许连麦的观众H2
 */
public class PolyvOnlineLinkMicUsers extends NetUtilApiH2 {
    /**
     * Only roomId varies; page=1 and len=0 are fixed in the query.
     */
    private static final String ONLINE_APIURL = "http://api.chat.polyv.net/front/listUsers?&roomId=%s&page=1&len=0";
    private static final String LINKMIC_APIURL = "http://api.chat.polyv.net/front/listLinkMicUsers?roomId=%s";
    /**
     * failCodes1 belongs to the online-viewer request and failCodes2 to the link-mic request; 5005
     * appears in both sets.
     */
    private static final int[] failCodes1 = {5001, 5002, 5003, 5004, 5005};
    private static final int[] failCodes2 = {5011, 5022, 5033, 5044, 5005};

    /**
     * Defaults the reconnection count to 1.
     */
    public void getOnlineAndLinkMicUsers(final String channelId, final long timeout1, final long timeout2, final PolyvOnlineLinkMicUsersListener listener, final PolyvChatManager chatManager) {
        getOnlineAndLinkMicUsers(channelId, timeout1, timeout2, 1, listener, chatManager);
    }

    /**
     * The first request always uses a reconnection count of 0; reconnectionCount applies only to
     * the second request, and both timeouts go to init_getData11 as the first call.
     */
    public void getOnlineAndLinkMicUsers(final String channelId, final long timeout1, final long timeout2, final int reconnectionCount, final PolyvOnlineLinkMicUsersListener listener, final PolyvChatManager chatManager) {
        //初始化链接并获取在线观众data1
        init_getData11(String.format(ONLINE_APIURL, channelId), "GET", 0, false, true, listener, new NetUtilCallListener() {
            @Override
            public void success(final String data1) throws Exception {
                //初始化链接
                init2(String.format(LINKMIC_APIURL, channelId), "GET", reconnectionCount, false, true);
                //获取连麦观众data2
                getData22(listener, new NetUtilCallListener() {
                    @Override
                    public void success(String data2) throws Exception {
                        // Runs only once both bodies have arrived: data1 comes from the enclosing
                        // handler and data2 from this one.
                        final PolyvOnlineLinkMicUsersEntity polyvOnlineLinkMicUsersEntity = PolyvOnlineLinkMicUsersEntity.jsonToObject(data1, data2, chatManager);
                        // Delivery goes through callOnSuccess, as in the other request classes.
                        callOnSuccess(listener, new NetUtilOnListener() {
                            @Override
                            public void on() {
                                listener.success(polyvOnlineLinkMicUsersEntity);
                            }
                        });
                    }
                }, failCodes2);
            }
        }, failCodes1, timeout2, timeout1);
    }

    /**
     * 同步获取
     */
    private static void syncGetOnlineAndLinkMicUsers(final String channelId, final int reconnectionCount, final PolyvOnlineLinkMicUsersListener listener, final PolyvChatManager chatManager, NetUtilGetListener netUtilGetListener) {
        //初始化链接，返回NetUtil
        final NetUtil netUtil1 = syncInit(String.format(ONLINE_APIURL, channelId), "GET", 0, false, true, netUtilGetListener);
        // Synchronous counterpart: the first body is read through netUtil1, created by syncInit
        // just above.
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(final String data1) throws Exception {
                //初始化链接
                final NetUtil netUtil2 = syncInit(String.format(LINKMIC_APIURL, channelId), "GET", reconnectionCount, false, true, netUtilGetListener);
                // The link-mic request runs on its own NetUtil instance, netUtil2, created only
                // after data1 has arrived.
                syncGetData(listener, new NetUtilCallListener() {
                    @Override
                    public void success(String data2) throws Exception {
                        final PolyvOnlineLinkMicUsersEntity polyvOnlineLinkMicUsersEntity = PolyvOnlineLinkMicUsersEntity.jsonToObject(data1, data2, chatManager);
                        // Unlike the asynchronous path, the listener is called directly here after
                        // a null check, without callOnSuccess.
                        if (listener != null) {
                            listener.success(polyvOnlineLinkMicUsersEntity);
                        }
                    }
                }, failCodes2, netUtil2);
            }
        }, failCodes1, netUtil1);
    }
}
