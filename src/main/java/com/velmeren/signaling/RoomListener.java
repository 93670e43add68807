/*
 * Declares the socket event names a room client deals with and the callbacks it implements.
 * SignalConnection sends connect, disconnect, reconnect, reconnect_attempt and the three error
 * events to their own callbacks. Every other event it listens for goes to onRoomNotification, and
 * replies to sent messages arrive at onRoomResponse.
 */
package com.velmeren.signaling;

public interface RoomListener {

    /**
     * Event names are plain strings compared exactly against the names the server emits, so any
     * change here must keep the server's spelling.
     */
    static final public String METHOD_SEND_MESSAGE = "sendMessage";
    static final public String METHOD_PARTICIPANT_JOINED = "participantJoined";
    static final public String METHOD_PARTICIPANT_LEFT= "participantLeft";
    static final public String SETPROPERTY = "setProperty";
    static final public String PARTICIPANT_PUBLISHED = "participantPublished";
    static final public String USEREVICTED = "participantEvicted";//用户被踢
    static final public String SIGNALLING_MESSAGE = "signaling_message_mediaserver";
    static final public String PUBLISH_FAILED = "publish_failed";
    static final public String SUBSCRIBEFAILED = "subscribe_failed";
    /**
     * These connection names repeat the literals tested in SignalConnection's dispatcher; changing
     * one here without changing it there breaks the routing.
     */
    final static public String EVENT_CONNECT = "connect";                          /// 成功
    final static public String EVENT_DISCONNECT = "disconnect";
    final static public String EVENT_CONNECT_ERROR = "connect_error";              /// 错误
    final static public String EVENT_CONNECT_TIMEOUT = "connect_timeout";             /// 错误
    final static public String EVENT_ERROR = "error";                                 /// 错误
    final static public String RECONNECT_ATTEMPT= "reconnect_attempt";
    final static public String UPDATE_ATTRIBUTE_STREAM = "onUpdateAttributeStream";// 属性更新
    final static public String ADDSTREAM = "onAddStream";         // 增加流
    final static public String REMOVESTREAM = "onRemoveStream";     // 删除流
    final static public String PUBMSG = "pubMsg";                 // 公共信息
    final static public String DELMSG = "delMsg";
    final static public String FORCERECONNECT = "forceReconnect";
    final static public String DURATION = "duration";//用于回放
    final static public String PLAY_BACK_CLEAR_ALL = "playback_clearAll";
    final static public String PLAY_BACK_UPDATETIME = "playback_updatetime";
    final static public String PLAY_BACK_END = "playbackEnd";

    public void onRoomConnected();                              /// 连接成功
    /**
     * The reason is the first event argument passed through String.valueOf.
     */
    public void onRoomDisconnected(final String reason);       /// 连接断开
    /**
     * Fired on the first reconnect event only, and not again until a connect or disconnect clears
     * the report.
     */
    public void onRoomConnectionLost();                         /// 连接失败
    /**
     * Receives the event's raw arguments without conversion.
     */
    public void onRoomReconnectAttempt(final Object[] args);              /// 第几次连接
    public void onRoomConnectionError(final Object[] args);             /// 连接出错
    /**
     * Gets any event the connection listens for whose name matches none of the dedicated
     * callbacks, for example pubMsg.
     */
    public void onRoomNotification(String event, Object[] args);
    /**
     * The obj is the tag the caller gave to sendMessage, returned with the server's reply
     * arguments.
     */
    public void onRoomResponse(String event, Object[] args, Object obj);
}
