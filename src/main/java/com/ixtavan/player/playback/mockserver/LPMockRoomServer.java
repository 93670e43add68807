/*
 * Implements the room and chat server interfaces on top of a mock websocket server base and an
 * SAEngine. Each event getter builds its observable on first call and stores it in a field, so
 * later calls and all subscribers share that one stream. Each stream is keyed to one message type
 * name from the constants block, and several are moved to the Android main thread with observeOn.
 * Streams for features this class does not serve return Observable.empty(), which completes at
 * once without items. Only the user list, notice and shape requests do any work, by calling
 * queryAllUsers, queryAnnouncement and queryShapes on the engine; the other request and send
 * methods return without effect.
 */
package com.ixtavan.player.playback.mockserver;

import com.ixtavan.player.playback.util.PBObservable;
import com.ixtavan.player.sae.SAEngine;
import com.baijiahulian.common.networkv2_ws.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.BJWebSocketClient;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.models.LPDocumentModel;
import com.baijiahulian.livecore.models.LPJsonModel;
import com.baijiahulian.livecore.models.LPMediaModel;
import com.baijiahulian.livecore.models.LPMediaPublishReqModel;
import com.baijiahulian.livecore.models.LPMessageDataModel;
import com.baijiahulian.livecore.models.LPMessageModel;
import com.baijiahulian.livecore.models.LPPresenterChangeModel;
import com.baijiahulian.livecore.models.LPSpeakInviteModel;
import com.baijiahulian.livecore.models.LPSurveyAnswerModel;
import com.baijiahulian.livecore.models.LPUserModel;
import com.baijiahulian.livecore.models.imodels.IUserModel;
import com.baijiahulian.livecore.models.responsedebug.LPDebugLogInfoModel;
import com.baijiahulian.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiahulian.livecore.models.responsedebug.LPRoomDebugDataLinkInfoModel;
import com.baijiahulian.livecore.models.responsedebug.LPRoomDebugDataModel;
import com.baijiahulian.livecore.models.responsedebug.LPRoomDebugDataRuntimeInfoModel;
import com.baijiahulian.livecore.models.roomresponse.LPMockClearCacheModel;
import com.baijiahulian.livecore.models.roomresponse.LPReRoomAnswerSendModel;
import com.baijiahulian.livecore.models.roomresponse.LPReRoomStudentAuthModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomClassEndModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomClassSwitchModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomCodeOnlyModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomDocAddModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomDocAllModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomDocAttachModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomDocDelModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomDocDetachModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomDocLibraryListModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomGiftReceiveModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomLinkTypeChangeModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomLoginModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomMediaPublishResModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomMediaSubscribeModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomMediaSubscribeResModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomMyGiftModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomPreviousSurveyModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomShapeDelModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomShapeSingleModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomStuSpeakApplyModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomSurveyReceiveModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomSurveyStatisticWrapModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserMoreModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserOutModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomUserStateModel;
import com.baijiahulian.livecore.models.roomresponse.LPResRoomVideoResolutionChangeModel;
import com.baijiahulian.livecore.models.roomresponse.LPRoomForbidChatModel;
import com.baijiahulian.livecore.models.roomresponse.LPRoomRollCallModel;
import com.baijiahulian.livecore.network.ChatServer;
import com.baijiahulian.livecore.network.RoomServer;
import com.baijiahulian.livecore.utils.LPObservable;
import com.baijiahulian.livecore.utils.LPWSResponseEmitter;
import com.baijiahulian.livecore.utils.LPWSResponseOnSubscribe;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

/**
 * One instance answers both RoomServer and ChatServer calls, so the chat streams (received
 * messages, forbid chat) come from the same object and share its base class with the room streams.
 */
public class LPMockRoomServer extends LPMockWSServer implements RoomServer, ChatServer {

    /**
     * Stays null until getmSubjectOfHeartbeat first runs. No method in this class calls onNext on
     * it, so any heartbeat values come from whoever holds the subject.
     */
    private PublishSubject<Long> mSubjectOfHeartbeat;

    /**
     * Each observable field below is null until its getter runs once. After that the getter
     * returns the stored instance rather than building a new emitter, so repeated calls share one
     * stream per type name.
     */
    private Observable<LPResRoomLoginModel> observableOfLogin;
    private Observable<LPSpeakInviteModel> observableOfSpeakInvite;
    private Observable<LPResRoomCodeOnlyModel> observableOfCallServiceRes;
    private Observable<LPResRoomShapeSingleModel> observableOfShapeAdd;
    private Observable<LPResRoomShapeDelModel> observableOfShapeDel;
    private Observable<LPResRoomShapeMultipleModel> observableOfShapeAll;
    private Observable<LPResRoomShapeMultipleModel> observableOfShapeUpdate;
    private Observable<LPResRoomShapeSingleModel> observableOfShapeLaser;
    private Observable<LPResRoomUserMoreModel> observableOfMoreUser;
    private Observable<LPResRoomUserStateModel> observableOfUserState;
    private Observable<LPResRoomActiveUserListModel> observableOfActiveUser;
    private Observable<LPResRoomLoginConflictModel> observableOfLoginConfict;
    private Observable<LPMediaModel> observableOfMedia;
    private Observable<LPMediaModel> observableOfMediaDeny;
    private Observable<LPMediaModel> observableOfMediaRepublishDeny;
    private Observable<LPMediaModel> observableOfMediaRepublish;
    /**
     * Broadcast streams use LPJsonModel rather than a typed model, so subscribers read the event
     * payload from generic JSON themselves.
     */
    private Observable<LPJsonModel> observableOfBroadcastCache;
    private Observable<LPJsonModel> observableOfBroadcastReceive;
    private Observable<LPResRoomClassStartModel> observableOfClassStart;
    private Observable<LPResRoomClassEndModel> observableOfClassEnd;
    private Observable<LPResRoomNoticeModel> observableOfNoticeChange;
    private Observable<LPResRoomNoticeModel> observableOfNotice;
    private Observable<LPResRoomDocAllModel> observableOfDocAll;
    private Observable<LPResRoomDocAddModel> observableOfDocAdd;
    private Observable<LPResRoomDocDelModel> observableOfDocDel;
    private Observable<LPResRoomDocDetachModel> observableOfDocDetach;
    private Observable<LPResRoomDocAttachModel> observableOfDocAttach;
    private Observable<LPResRoomDocLibraryListModel> observableOfDocLibraryList;


    private Observable<LPResRoomPageChangeModel> observableOfPageChange;
    /**
     * The gift fields hold two streams keyed to different type names ("gift_receive" and
     * "my_gift_res"). Both deliver on the main thread.
     */
    private Observable<LPResRoomGiftReceiveModel> observableOfGiftReceive;
    private Observable<LPResRoomMyGiftModel> observableOfMyGift;
    private Observable<LPRoomForbidChatModel> observableOfForbidChat;
    private Observable<LPMessageModel> observableOfReceiveMessage;
    private Observable<LPResRoomUserOutModel> observableOfUserOut;
    private Observable<LPResRoomUserInModel> observableOfUserIn;
    private Observable<LPResRoomUserCountModel> observableOfUserCount;
    private Observable<LPResRoomClassSwitchModel> observableOfClassSwitch;
    /**
     * Declared as Observable, but their getters assign a PublishSubject, which is why the relay
     * callbacks cast the field before calling onNext.
     */
    private Observable<LPResRoomStuSpeakApplyModel> observableOfStuSpeakApply;
    private Observable<LPResRoomStuSpeakApplyModel> observableOfStuSpeakApplyDeny;

    /**
     * The command stream carries LPResRoomDebugModel and is keyed to the "command_receive" type.
     */
    private Observable<LPResRoomDebugModel> observableOfCommandReceive;
    private Observable<LPResRoomMediaControlModel> observableOfSpeakApplyRes;
    private Observable<LPResRoomMediaControlModel> observableOfMediaRemoteControl;
    private Observable<LPResRoomMediaControlModel> observableOfMediaRemoteControlDeny;

    private Observable<LPPresenterChangeModel> observableOfPresenterChange;

    /**
     * Both clear streams parse into LPMockClearCacheModel; only the type name ("mock_clear_cache"
     * or "mock_clear_message_only") tells a full clear from a message-only clear.
     */
    private Observable<LPMockClearCacheModel> observableOfMockClearCache;
    private Observable<LPMockClearCacheModel> observableOfMockClearMessageOnly;

    private Subscription heartSubscription;


    /**
     * Websocket message type names. Each stream getter passes one of these to its emitter, for
     * example getObservableOfLogin uses "login_res" and getObservableOfClassStart uses
     * "class_start", so renaming a value changes which messages that stream picks up.
     */
    private static final String LP_ROOM_SERVER_LOGIN_REQ = "login_req";
    private static final String LP_ROOM_SERVER_LOGIN_RES = "login_res";
    private static final String LP_ROOM_SERVER_LOGIN_CONFLICT = "login_conflict";
    private static final String LP_ROOM_SERVER_HEART_BEAT = "heart_beat";
    private static final String LP_ROOM_SERVER_CLASS_START_REQ = "class_start_trigger";
    private static final String LP_ROOM_SERVER_CLASS_START_RES = "class_start";
    private static final String LP_ROOM_SERVER_CLASS_SWITCH = "class_switch";
    private static final String LP_ROOM_SERVER_UPLINK_LINK_TYPE_CHANGE_REQ = "uplink_link_type_change_trigger";
    private static final String LP_ROOM_SERVER_DOWNLINK_LINK_TYPE_CHANGE_REQ = "downlink_link_type_change_trigger";
    private static final String LP_ROOM_SERVER_UDP_UPLINK_SERVER_SWITCH_REQ = "udp_uplink_server_switch_trigger";
    private static final String LP_ROOM_SERVER_UDP_DOWNLINK_SERVER_SWITCH_REQ = "udp_downlink_server_switch_trigger";
    private static final String LP_ROOM_SERVER_CLASS_END_REQ = "class_end_trigger";
    private static final String LP_ROOM_SERVER_CLASS_END_RES = "class_end";
    private static final String LP_ROOM_SERVER_BROADCAST_CACHE_REQ = "broadcast_cache_req";
    private static final String LP_ROOM_SERVER_BROADCAST_SEND = "broadcast_send";
    private static final String LP_ROOM_SERVER_BROADCAST_CACHE_RES = "broadcast_cache_res";
    private static final String LP_ROOM_SERVER_BROADCAST_RECEIVE = "broadcast_receive";
    private static final String LP_ROOM_SERVER_AV_PLAY_BUFFER_ADD_REQ = "av_play_buffer_add_trigger";

    /**
     * Paired names for user, notice, document, gift, service-call, shape and command traffic. The
     * streams in this class are keyed to the response or broadcast side of each pair, such as
     * "user_more_res" and "doc_all_res".
     */
    private static final String LP_ROOM_SERVER_USER_STATE_REQ = "user_state_req";
    private static final String LP_ROOM_SERVER_USER_STATE_RES = "user_state_res";
    private static final String LP_ROOM_SERVER_USER_ACTIVE_REQ = "user_active_req";
    private static final String LP_ROOM_SERVER_USER_ACTIVE_RES = "user_active_res";
    private static final String LP_ROOM_SERVER_USER_MORE_REQ = "user_more_req";
    private static final String LP_ROOM_SERVER_USER_MORE_RES = "user_more_res";
    private static final String LP_ROOM_SERVER_USER_COUNT_CHANGE = "user_count_change";
    private static final String LP_ROOM_SERVER_USER_IN = "user_in";
    private static final String LP_ROOM_SERVER_USER_OUT = "user_out";
    private static final String LP_ROOM_SERVER_NOTICE_REQ = "notice_req";
    private static final String LP_ROOM_SERVER_NOTICE_CHANGE_REQ = "notice_change_trigger";
    private static final String LP_ROOM_SERVER_NOTICE_RES = "notice_res";
    private static final String LP_ROOM_SERVER_NOTICE_CHANGE_RES = "notice_change";
    private static final String LP_ROOM_SERVER_DOC_ALL_REQ = "doc_all_req";
    private static final String LP_ROOM_SERVER_DOC_ALL_RES = "doc_all_res";
    private static final String LP_ROOM_SERVER_DOC_ADD_RES = "doc_add";
    private static final String LP_ROOM_SERVER_DOC_DEL_RES = "doc_del";
    private static final String LP_ROOM_SERVER_PAGE_CHANGE_RES = "page_change";
    private static final String LP_ROOM_SERVER_GIFT_RECEIVE_RES = "gift_receive";
    private static final String LP_ROOM_SERVER_MY_GIFT_RES = "my_gift_res";
    private static final String LP_ROOM_SERVER_MY_GIFT_REQ = "my_gift_req";
    private static final String LP_ROOM_SERVER_CALL_SERVICE_REQ = "call_service_req";
    private static final String LP_ROOM_SERVER_CALL_SERVICE_RES = "call_service_res";
    private static final String LP_ROOM_SERVER_SHAPE_ALL_REQ = "shape_all_req";
    private static final String LP_ROOM_SERVER_SHAPE_ADD_TRIGGER = "shape_add_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_DEL_TRIGGER = "shape_del_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_ALL_RES = "shape_all_res";
    private static final String LP_ROOM_SERVER_SHAPE_ADD = "shape_add";
    private static final String LP_ROOM_SERVER_SHAPE_DEL = "shape_del";
    private static final String LP_ROOM_SERVER_COMMAND_SEND_REQ = "command_send";
    private static final String LP_ROOM_SERVER_COMMAND_SEND_RES = "command_receive";

    /**
     * Media and speak names. Publish and republish each have a plain and a "_deny" variant, and
     * the getters map each variant to its own field even though both parse into LPMediaModel.
     */
    private static final String LP_ROOM_SERVER_MEDIA_PUBLISH_TRIGGER = "media_publish_trigger";
    private static final String LP_ROOM_SERVER_MEDIA_PUBLISH_BROADCAST = "media_publish";
    private static final String LP_ROOM_SERVER_MEDIA_PUBLISH_BROADCAST_DENY = "media_publish_deny";
    private static final String LP_ROOM_SERVER_MEDIA_REPUBLISH_TRIGGER = "media_republish_trigger";
    private static final String LP_ROOM_SERVER_MEDIA_REPUBLISH_BROADCAST = "media_republish";
    private static final String LP_ROOM_SERVER_MEDIA_REPUBLISH_BROADCAST_DENY = "media_republish_deny";
    private static final String LP_ROOM_SERVER_MEDIA_REMOTE_CONTROL_TRIGGER = "media_remote_control_trigger";
    private static final String LP_ROOM_SERVER_MEDIA_REMOTE_CONTROL = "media_remote_control";
    private static final String LP_ROOM_SERVER_MEDIA_REMOTE_CONTROL_DENY = "media_remote_control_deny";
    private static final String LP_ROOM_SERVER_SPEAK_APPLY_REQ = "speak_apply_req";
    private static final String LP_ROOM_SERVER_SPEAK_APPLY_RES = "speak_apply_res";
    private static final String LP_ROOM_SERVER_SPEAK_APPLY_DENY = "speak_apply_deny";
    private static final String LP_ROOM_SERVER_SHAPE_UPDATE_TRIGGER = "shape_update_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_UPDATE = "shape_update";
    private static final String LP_ROOM_SERVER_SHAPE_LASER_TRIGGER = "shape_laser_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_LASER = "shape_laser";
    private static final String LP_ROOM_SERVER_PAGE_CHANGE_REQ = "page_change_trigger";
    private static final String LP_ROOM_SERVER_USER_MEDIA_CONTROL_REQ = "user_media_control_trigger";
    private static final String LP_ROOM_SERVER_USER_LINK_SWITCH_REQ = "user_link_switch_trigger";
    private static final String LP_ROOM_SERVER_SPEAK_INVITE_REQ = "speak_invite_req";
    private static final String LP_ROOM_SERVER_PRESENTER_CHANGE = "presenter_change";

    /**
     * Document attach, detach and library-list names; their streams are keyed to the "_res" names
     * and always deliver on the main thread.
     */
    private static final String LP_ROOM_SERVER_DOC_ATTACH_REQ = "doc_attach_req";
    private static final String LP_ROOM_SERVER_DOC_ATTACH_RES = "doc_attach_res";
    private static final String LP_ROOM_SERVER_DOC_DETACH_REQ = "doc_detach_req";
    private static final String LP_ROOM_SERVER_DOC_DETACH_RES = "doc_detach_res";
    private static final String LP_ROOM_SERVER_DOC_LIBRARY_LIST_REQ = "doc_library_list_req";
    private static final String LP_ROOM_SERVER_DOC_LIBRARY_LIST_RES = "doc_library_list_res";

    private static final String LP_ROOM_SERVER_DOC_ADD_REQ = "doc_add_trigger";
    private static final String LP_ROOM_SERVER_DOC_DEL_REQ = "doc_del_trigger";

    /**
     * Type names for the two clear events served by getObservableOfMockClearCache and
     * getObservableOfMockClearMessageOnly.
     */
    private static final String LP_ROOM_SERVER_MOCK_CLEAR_CACHE = "mock_clear_cache";
    private static final String LP_ROOM_SERVER_MOCK_CLEAR_MESSAGE_ONLY = "mock_clear_message_only";

    /**
     * The received-message stream is keyed to "message_send" and forbid chat to
     * "message_send_forbid", so both listen on the sending type names rather than a receive name.
     */
    private static final String LP_CHAT_SERVER_MESSAGE_RECEIVE = "message_send";
    private static final String LP_ROOM_SERVER_FORBID_CHAT = "message_send_forbid";

    private HashMap<String, Object> mCommonParams;

    /**
     * Passes the engine to the superclass. The three query methods below reach an engine only
     * through getSAEngine(), never through a field of this class.
     */
    public LPMockRoomServer(SAEngine saEngine) {
        super(saEngine);
    }


    /**
     * Survey, quiz, presenter-clear and similar streams return a fresh Observable.empty() on every
     * call. A subscriber receives onCompleted immediately and never an item, so code waiting for
     * these events simply finishes.
     */
    @Override
    public Observable<LPResRoomPreviousSurveyModel> getObservableOfPreviousSurvey() {
        return Observable.empty();
    }

    @Override
    public Observable<LPResRoomSurveyReceiveModel> getObservableOfSurveyReceived() {
        return Observable.empty();
    }

    @Override
    public Observable<LPResRoomSurveyStatisticWrapModel> getObservableOfSurveyStatistic() {
        return Observable.empty();
    }

    @Override
    public Observable<Void> getObservableOfSurveyClose() {
        return Observable.empty();
    }

    /**
     * Quiz start, end, solution and result all complete at once. A subscriber that chains on a
     * first quiz event gets no element, and operators such as first() would signal an error
     * instead.
     */
    @Override
    public Observable<LPJsonModel> getObservableOfQuizStart() {
        return Observable.empty();
    }

    @Override
    public Observable<LPJsonModel> getObservableOfQuizEnd() {
        return Observable.empty();
    }

    @Override
    public Observable<LPJsonModel> getObservableOfQuizSolution() {
        return Observable.empty();
    }

    @Override
    public Observable<LPJsonModel> getObservableOfQuizRes() {
        return Observable.empty();
    }

    /**
     * Empty here, like the other unserved streams, so presenter-clear handling never runs through
     * this server.
     */
    @Override
    public Observable<LPResRoomModel> getObservableOfPresenterClear() {
        return Observable.empty();
    }

    /**
     * No observeOn is applied, so forbid-chat models reach subscribers on whatever thread the
     * emitter fires from, unlike the login or class streams.
     */
    @Override
    public Observable<LPRoomForbidChatModel> getObservableOfForbidChat() {
        if (observableOfForbidChat == null) {
            observableOfForbidChat = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPRoomForbidChatModel.class,
                    LP_ROOM_SERVER_FORBID_CHAT));
        }

        return observableOfForbidChat;
    }

    /**
     * Roll call completes at once; nothing in this class ever produces an LPRoomRollCallModel.
     */
    @Override
    public Observable<LPRoomRollCallModel> getObservableOfRollCall() {
        return Observable.empty();
    }

    /**
     * Keyed to "media_publish". Publish, republish and their deny variants all use LPMediaModel,
     * so the type name is the only thing that separates these four streams.
     */
    @Override
    public Observable<LPMediaModel> getObservableOfMedia() {
        if (observableOfMedia == null) {
            observableOfMedia = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPMediaModel.class,
                    LP_ROOM_SERVER_MEDIA_PUBLISH_BROADCAST));
        }

        return observableOfMedia;
    }

    /**
     * Mixed publishing completes at once, so only getObservableOfMedia carries publish events from
     * this server.
     */
    @Override
    public Observable<LPMediaModel> getObservableOfMediaPublishMix() {
        return Observable.empty();
    }


    /**
     * Same model class as getObservableOfMedia but keyed to "media_publish_deny". Subscribers to
     * one never see the other's messages.
     */
    @Override
    public Observable<LPMediaModel> getObservableOfMediaPublishDeny() {
        if (observableOfMediaDeny == null) {
            observableOfMediaDeny = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPMediaModel.class,
                    LP_ROOM_SERVER_MEDIA_PUBLISH_BROADCAST_DENY));
        }

        return observableOfMediaDeny;
    }

    /**
     * Keyed to "media_republish_deny"; like the publish deny stream, it has no thread hop.
     */
    @Override
    public Observable<LPMediaModel> getObservableOfMediaRepublishDeny() {
        if (observableOfMediaRepublishDeny == null) {
            observableOfMediaRepublishDeny = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPMediaModel.class,
                    LP_ROOM_SERVER_MEDIA_REPUBLISH_BROADCAST_DENY));
        }

        return observableOfMediaRepublishDeny;
    }

    /**
     * Presenter changes parse into LPPresenterChangeModel from the "presenter_change" type.
     * requestSwitchPresenter below sends nothing, so this stream only carries what the base
     * delivers.
     */
    @Override
    public Observable<LPPresenterChangeModel> getObservableOfPresenterChange() {
        if (observableOfPresenterChange == null) {
            observableOfPresenterChange = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPPresenterChangeModel.class,
                    LP_ROOM_SERVER_PRESENTER_CHANGE));
        }
        return observableOfPresenterChange;
    }

    /**
     * Keyed to "media_republish", cached in its own field separate from the deny variant.
     */
    @Override
    public Observable<LPMediaModel> getObservableOfMediaRepublish() {
        if (observableOfMediaRepublish == null) {
            observableOfMediaRepublish = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPMediaModel.class,
                    LP_ROOM_SERVER_MEDIA_REPUBLISH_BROADCAST));
        }
        return observableOfMediaRepublish;
    }

    /**
     * The page argument is not forwarded. Every call asks the engine for all users, so page 1 and
     * page 5 trigger the same queryAllUsers request.
     */
    @Override
    public void requestUserMore(int page) {
        getSAEngine().queryAllUsers();
    }

    /**
     * Takes no arguments and delegates straight to queryAnnouncement. Notice results are carried
     * by the stream keyed to "notice_res" in getObservableOfNotice.
     */
    @Override
    public void requestNotice() {
        getSAEngine().queryAnnouncement();
    }

    /**
     * Built once and shared. Subscribers receive an LPMockClearCacheModel for every
     * "mock_clear_cache" message after they subscribe.
     */
    @Override
    public Observable<LPMockClearCacheModel> getObservableOfMockClearCache() {
        if (observableOfMockClearCache == null) {
            observableOfMockClearCache = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPMockClearCacheModel.class,
                    LP_ROOM_SERVER_MOCK_CLEAR_CACHE));
        }
        return observableOfMockClearCache;
    }

    /**
     * Separate cached stream for the message-only clear, so a subscriber can drop chat history
     * without reacting to the full clear.
     */
    @Override
    public Observable<LPMockClearCacheModel> getObservableOfMockClearMessageOnly() {
        if (observableOfMockClearMessageOnly == null) {
            observableOfMockClearMessageOnly = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPMockClearCacheModel.class,
                    LP_ROOM_SERVER_MOCK_CLEAR_MESSAGE_ONLY));
        }
        return observableOfMockClearMessageOnly;
    }

    /**
     * Unlike requestUserMore, both the link and the page are passed through unchanged to
     * queryShapes.
     */
    @Override
    public void requestShapeAll(String toLink, int page) {
        getSAEngine().queryShapes(toLink, page);
    }

    /**
     * Keyed to "speak_invite_req", the request-named type, rather than a response name.
     */
    @Override
    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        if (observableOfSpeakInvite == null) {
            observableOfSpeakInvite = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPSpeakInviteModel.class,
                    LP_ROOM_SERVER_SPEAK_INVITE_REQ));
        }

        return observableOfSpeakInvite;
    }

    /**
     * Link type changes and drawing-auth events complete at once; no LPResRoomLinkTypeChangeModel
     * is ever produced here.
     */
    @Override
    public Observable<LPResRoomLinkTypeChangeModel> getObservableOfLinkTypeChange() {
        return Observable.empty();
    }

    @Override
    public Observable<LPReRoomStudentAuthModel> getObservableOfStudentDrawingAuth() {
        return Observable.empty();
    }

    /**
     * Keyed to "call_service_res" and delivered without a thread hop. requestServiceCall below
     * sends nothing, so nothing in this class produces the matching request.
     */
    @Override
    public Observable<LPResRoomCodeOnlyModel> getObservableOfCallService() {
        if (observableOfCallServiceRes == null) {
            observableOfCallServiceRes = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomCodeOnlyModel.class,
                    LP_ROOM_SERVER_CALL_SERVICE_RES));
        }

        return observableOfCallServiceRes;
    }

    /**
     * The shape streams are built with PBObservable.create instead of LPObservable.create, unlike
     * the other room streams. Their emitters take the same arguments: this server, the model class
     * and the type name.
     */
    @Override
    public Observable<LPResRoomShapeMultipleModel> getObservableOfShapeAll() {
        if (observableOfShapeAll == null) {
            observableOfShapeAll = PBObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomShapeMultipleModel.class,
                    LP_ROOM_SERVER_SHAPE_ALL_RES));
        }

        return observableOfShapeAll;
    }

    /**
     * Shape additions arrive one shape per LPResRoomShapeSingleModel under "shape_add".
     * requestShapeAdd sends nothing, so additions come only from incoming messages.
     */
    @Override
    public Observable<LPResRoomShapeSingleModel> getObservableOfShapeAdd() {
        if (observableOfShapeAdd == null) {
            observableOfShapeAdd = PBObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomShapeSingleModel.class,
                    LP_ROOM_SERVER_SHAPE_ADD));
        }

        return observableOfShapeAdd;
    }

    /**
     * Deletions use their own LPResRoomShapeDelModel under "shape_del", also built through
     * PBObservable.
     */
    @Override
    public Observable<LPResRoomShapeDelModel> getObservableOfShapeDel() {
        if (observableOfShapeDel == null) {
            observableOfShapeDel = PBObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomShapeDelModel.class,
                    LP_ROOM_SERVER_SHAPE_DEL));
        }

        return observableOfShapeDel;
    }

    /**
     * Updates reuse LPResRoomShapeMultipleModel, the same class as the full shape list, but are
     * keyed to "shape_update", so the two streams never mix.
     */
    @Override
    public Observable<LPResRoomShapeMultipleModel> getObservableOfShapeUpdate() {
        if (observableOfShapeUpdate == null) {
            observableOfShapeUpdate = PBObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomShapeMultipleModel.class,
                    LP_ROOM_SERVER_SHAPE_UPDATE));
        }

        return observableOfShapeUpdate;
    }

    /**
     * Laser pointer positions share LPResRoomShapeSingleModel with shape additions and are kept
     * apart only by the "shape_laser" type name.
     */
    @Override
    public Observable<LPResRoomShapeSingleModel> getObservableOfShapeLaser() {
        if (observableOfShapeLaser == null) {
            observableOfShapeLaser = PBObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomShapeSingleModel.class,
                    LP_ROOM_SERVER_SHAPE_LASER));
        }

        return observableOfShapeLaser;
    }

    /**
     * Publish results and media subscriptions complete at once, so requestMediaPublishReq and
     * requestMediaSubscribe have no reply stream here.
     */
    @Override
    public Observable<LPResRoomMediaPublishResModel> getObservableOfMediaPublishRes() {
        return Observable.empty();
    }

    @Override
    public Observable<LPResRoomMediaSubscribeResModel> getObservableOfMediaSubscribe() {
        return Observable.empty();
    }

    /**
     * observeOn moves delivery to the Android main thread, so handlers run there even when the
     * emitter fires on a network thread. The operator is applied once, when the stream is cached.
     */
    @Override
    public Observable<LPResRoomMediaControlModel> getObservableOfSpeakApplyRes() {
        if (observableOfSpeakApplyRes == null) {
            observableOfSpeakApplyRes = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomMediaControlModel.class,
                    LP_ROOM_SERVER_SPEAK_APPLY_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfSpeakApplyRes;
    }

    /**
     * Remote control and its deny variant share LPResRoomMediaControlModel with speak-apply
     * results, and like them are delivered on the main thread.
     */
    @Override
    public Observable<LPResRoomMediaControlModel> getObservableOfMediaRemoteControl() {
        if (observableOfMediaRemoteControl == null) {
            observableOfMediaRemoteControl = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomMediaControlModel.class,
                    LP_ROOM_SERVER_MEDIA_REMOTE_CONTROL))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfMediaRemoteControl;
    }

    /**
     * Keyed to "media_remote_control_deny"; subscribers to the plain remote-control stream do not
     * receive these.
     */
    @Override
    public Observable<LPResRoomMediaControlModel> getObservableOfMediaRemoteControlDeny() {
        if (observableOfMediaRemoteControlDeny == null) {
            observableOfMediaRemoteControlDeny = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomMediaControlModel.class,
                    LP_ROOM_SERVER_MEDIA_REMOTE_CONTROL_DENY))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfMediaRemoteControlDeny;
    }


    public Observable<LPResRoomLoginModel> getObservableOfLogin() {
        if (observableOfLogin == null) {
            observableOfLogin = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomLoginModel.class,
                    LP_ROOM_SERVER_LOGIN_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfLogin;
    }


    /**
     * Conflict events from "login_conflict" hop to the main thread like login results.
     */
    @Override
    public Observable<LPResRoomLoginConflictModel> getObservableOfLoginConfict() {
        if (observableOfLoginConfict == null) {
            observableOfLoginConfict = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomLoginConflictModel.class,
                    LP_ROOM_SERVER_LOGIN_CONFLICT))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfLoginConfict;
    }

    /**
     * Cached broadcast entries arrive as raw JSON under "broadcast_cache_res", on the main thread.
     */
    @Override
    public Observable<LPJsonModel> getObservableOfBroadcastCache() {
        if (observableOfBroadcastCache == null) {
            observableOfBroadcastCache = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPJsonModel.class,
                    LP_ROOM_SERVER_BROADCAST_CACHE_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfBroadcastCache;
    }

    /**
     * Live broadcasts from "broadcast_receive". observeOn is chained after the closing
     * parenthesis, but it still applies to the emitter stream.
     */
    @Override
    public Observable<LPJsonModel> getObservableOfBroadcastReceive() {
        if (observableOfBroadcastReceive == null) {
            observableOfBroadcastReceive = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPJsonModel.class,
                    LP_ROOM_SERVER_BROADCAST_RECEIVE)).
                    observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfBroadcastReceive;
    }


    /**
     * Class switch events are delivered on the main thread.
     */
    @Override
    public Observable<LPResRoomClassSwitchModel> getObservableOfClassSwitch() {
        if (observableOfClassSwitch == null) {
            observableOfClassSwitch = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomClassSwitchModel.class,
                    LP_ROOM_SERVER_CLASS_SWITCH))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfClassSwitch;
    }

    /**
     * The only stream built with Observable.create and an LPWSResponseOnSubscribe rather than
     * LPObservable.create and an LPWSResponseEmitter. It is still cached and moved to the main
     * thread like its neighbours.
     */
    @Override
    public Observable<LPResRoomUserStateModel> getObservableOfUserState() {
        if (observableOfUserState == null) {
            observableOfUserState = Observable.create(new LPWSResponseOnSubscribe(this,
                    LPResRoomUserStateModel.class,
                    LP_ROOM_SERVER_USER_STATE_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfUserState;
    }

    /**
     * Active user lists arrive without a thread hop, unlike the user-more and user-state streams.
     */
    @Override
    public Observable<LPResRoomActiveUserListModel> getObservableOfUserActive() {
        if (observableOfActiveUser == null) {
            observableOfActiveUser = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomActiveUserListModel.class,
                    LP_ROOM_SERVER_USER_ACTIVE_RES));
        }

        return observableOfActiveUser;
    }

    /**
     * Keyed to "user_more_res". requestUserMore asks the engine for all users whatever page is
     * requested.
     */
    @Override
    public Observable<LPResRoomUserMoreModel> getObservableOfUserMore() {
        if (observableOfMoreUser == null) {
            observableOfMoreUser = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomUserMoreModel.class,
                    LP_ROOM_SERVER_USER_MORE_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfMoreUser;
    }

    /**
     * distinctUntilChanged compares each model's userCount with the previous one and drops
     * repeats. Counts arriving as 5, 5, 6, 6, 5 reach subscribers as 5, 6, 5. The first model
     * always passes.
     */
    @Override
    public Observable<LPResRoomUserCountModel> getObservableOfUserCountChange() {
        if (observableOfUserCount == null) {
            observableOfUserCount = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomUserCountModel.class,
                    LP_ROOM_SERVER_USER_COUNT_CHANGE))
                    .distinctUntilChanged(new Func1<LPResRoomUserCountModel, Integer>() {
                        @Override
                        public Integer call(LPResRoomUserCountModel count) {
                            // The key is boxed to Integer and compared with equals, so two models
                            // with equal counts count as unchanged even when they are different
                            // objects.
                            return count.userCount;
                        }
                    });
        }

        return observableOfUserCount;
    }


    /**
     * Joins and leaves are separate streams with no thread hop. Subscribers see them on the
     * emitter's thread in arrival order.
     */
    @Override
    public Observable<LPResRoomUserInModel> getObservableOfUserIn() {
        if (observableOfUserIn == null) {
            observableOfUserIn = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomUserInModel.class,
                    LP_ROOM_SERVER_USER_IN));
        }

        return observableOfUserIn;
    }

    /**
     * Keyed to "user_out" and cached separately from the join stream.
     */
    @Override
    public Observable<LPResRoomUserOutModel> getObservableOfUserOut() {
        if (observableOfUserOut == null) {
            observableOfUserOut = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomUserOutModel.class,
                    LP_ROOM_SERVER_USER_OUT));
        }

        return observableOfUserOut;
    }

    /**
     * Class start and end are delivered on the main thread, each from its own type name.
     */
    @Override
    public Observable<LPResRoomClassStartModel> getObservableOfClassStart() {
        if (observableOfClassStart == null) {
            observableOfClassStart = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomClassStartModel.class,
                    LP_ROOM_SERVER_CLASS_START_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfClassStart;
    }

    /**
     * Keyed to "class_end". requestClassEnd sends nothing, so end events come only from incoming
     * messages.
     */
    @Override
    public Observable<LPResRoomClassEndModel> getObservableOfClassEnd() {
        if (observableOfClassEnd == null) {
            observableOfClassEnd = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomClassEndModel.class,
                    LP_ROOM_SERVER_CLASS_END_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfClassEnd;
    }

    /**
     * Notice changes ("notice_change") and notice replies ("notice_res") parse into the same
     * LPResRoomNoticeModel but are separate cached streams.
     */
    @Override
    public Observable<LPResRoomNoticeModel> getObservableOfNoticeChange() {
        if (observableOfNoticeChange == null) {
            observableOfNoticeChange = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomNoticeModel.class,
                    LP_ROOM_SERVER_NOTICE_CHANGE_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfNoticeChange;
    }

    /**
     * Carries the notice reply type; requestNotice above is how a caller asks the engine for it.
     */
    @Override
    public Observable<LPResRoomNoticeModel> getObservableOfNotice() {
        if (observableOfNotice == null) {
            observableOfNotice = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomNoticeModel.class,
                    LP_ROOM_SERVER_NOTICE_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfNotice;
    }

    /**
     * The full document list arrives under "doc_all_res" on the main thread. requestDocAll sends
     * nothing.
     */
    @Override
    public Observable<LPResRoomDocAllModel> getObservableOfDocAll() {
        if (observableOfDocAll == null) {
            observableOfDocAll = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomDocAllModel.class,
                    LP_ROOM_SERVER_DOC_ALL_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfDocAll;
    }

    public Observable<LPResRoomDocAttachModel> getObservableOfDocAttach() {
        if (observableOfDocAttach == null) {
            observableOfDocAttach = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomDocAttachModel.class,
                    LP_ROOM_SERVER_DOC_ATTACH_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfDocAttach;
    }

    /**
     * Keyed to "doc_detach_res"; attach and detach results never share a stream.
     */
    public Observable<LPResRoomDocDetachModel> getObservableOfDocDetach() {
        if (observableOfDocDetach == null) {
            observableOfDocDetach = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomDocDetachModel.class,
                    LP_ROOM_SERVER_DOC_DETACH_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfDocDetach;
    }

    /**
     * Library lists arrive under "doc_library_list_res". requestDocAttach and requestDocDetach
     * take nested LPAttachDocModel entries from this model class.
     */
    public Observable<LPResRoomDocLibraryListModel> getObservableOfDocLibraryList() {
        if (observableOfDocLibraryList == null) {
            observableOfDocLibraryList = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomDocLibraryListModel.class,
                    LP_ROOM_SERVER_DOC_LIBRARY_LIST_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfDocLibraryList;
    }

    /**
     * Document additions and deletions have no thread hop, unlike the full document list.
     */
    @Override
    public Observable<LPResRoomDocAddModel> getObservableOfDocAdd() {
        if (observableOfDocAdd == null) {
            observableOfDocAdd = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomDocAddModel.class,
                    LP_ROOM_SERVER_DOC_ADD_RES));
        }

        return observableOfDocAdd;
    }

    /**
     * Keyed to "doc_del"; delete events reach subscribers on the emitter's thread.
     */
    @Override
    public Observable<LPResRoomDocDelModel> getObservableOfDocDel() {
        if (observableOfDocDel == null) {
            observableOfDocDel = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomDocDelModel.class,
                    LP_ROOM_SERVER_DOC_DEL_RES));
        }

        return observableOfDocDel;
    }


    /**
     * Page changes arrive from "page_change" on the emitter's thread. requestPageChange sends
     * nothing, so page flips reach subscribers only through this stream.
     */
    @Override
    public Observable<LPResRoomPageChangeModel> getObservableOfPageChange() {
        if (observableOfPageChange == null) {
            observableOfPageChange = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomPageChangeModel.class,
                    LP_ROOM_SERVER_PAGE_CHANGE_RES));
        }

        return observableOfPageChange;
    }

    /**
     * Gift events are delivered on the main thread.
     */
    @Override
    public Observable<LPResRoomGiftReceiveModel> getObservableOfGiftReceive() {
        if (observableOfGiftReceive == null) {
            observableOfGiftReceive = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomGiftReceiveModel.class,
                    LP_ROOM_SERVER_GIFT_RECEIVE_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfGiftReceive;
    }

    /**
     * Own gift replies come from "my_gift_res". requestMyGift below sends nothing.
     */
    public Observable<LPResRoomMyGiftModel> getObservableOfMyGift() {
        if (observableOfMyGift == null) {
            observableOfMyGift = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomMyGiftModel.class,
                    LP_ROOM_SERVER_MY_GIFT_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfMyGift;
    }

    /**
     * Unlike the other getters, this one returns a PublishSubject and immediately subscribes an
     * inner emitter stream that forwards each model into it. The inner subscription starts on the
     * first getter call even if nobody subscribes to the result, and later subscribers see only
     * models forwarded after they subscribe.
     */
    @Override
    public Observable<LPResRoomStuSpeakApplyModel> getObservableOfStuSpeakApply() {
        if (observableOfStuSpeakApply == null) {
            // The subject is stored before the inner subscribe, so the relay callback always finds
            // the field set when the first model arrives.
            observableOfStuSpeakApply = PublishSubject.create();
            LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomStuSpeakApplyModel.class,
                    LP_ROOM_SERVER_SPEAK_APPLY_REQ))
                    .subscribe(new Action1<LPResRoomStuSpeakApplyModel>() {
                        @Override
                        public void call(LPResRoomStuSpeakApplyModel model) {
                            ((PublishSubject<LPResRoomStuSpeakApplyModel>) observableOfStuSpeakApply).onNext(model);
                        }
                    });
        }

        return observableOfStuSpeakApply;
    }

    /**
     * Same relay pattern for "speak_apply_deny". Its inner subscription is separate from the apply
     * stream's, so each stream forwards only its own type.
     */
    @Override
    public Observable<LPResRoomStuSpeakApplyModel> getObservableOfStuSpeakApplyDeny() {
        if (observableOfStuSpeakApplyDeny == null) {
            // The field is assigned first, for the same reason as in the apply getter: the
            // callback dereferences it.
            observableOfStuSpeakApplyDeny = PublishSubject.create();
            LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomStuSpeakApplyModel.class,
                    LP_ROOM_SERVER_SPEAK_APPLY_DENY))
                    .subscribe(new Action1<LPResRoomStuSpeakApplyModel>() {
                        @Override
                        public void call(LPResRoomStuSpeakApplyModel model) {
                            ((PublishSubject<LPResRoomStuSpeakApplyModel>) observableOfStuSpeakApplyDeny).onNext(model);
                        }
                    });
        }

        return observableOfStuSpeakApplyDeny;
    }


    /**
     * Debug commands arrive under "command_receive" on the main thread. The responseCommandSend
     * methods below send nothing back.
     */
    @Override
    public Observable<LPResRoomDebugModel> getObservableOfCommandReceive() {
        if (observableOfCommandReceive == null) {
            observableOfCommandReceive = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPResRoomDebugModel.class,
                    LP_ROOM_SERVER_COMMAND_SEND_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return observableOfCommandReceive;
    }

    private Subscription subscribeHeartBeat() {
        return Observable.just(1)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                    }
                });
    }

    /**
     * Creates the subject on first call and returns the same one afterwards, so every caller
     * pushes to and observes one heartbeat channel.
     */
    public PublishSubject<Long> getmSubjectOfHeartbeat() {
        if (mSubjectOfHeartbeat == null) {
            mSubjectOfHeartbeat = PublishSubject.create();
        }
        return mSubjectOfHeartbeat;
    }

    /**
     * Each call returns a new ReplaySubject, so two callers never share one, and nothing here
     * keeps a reference that could push into it later.
     */
    @Override
    public ReplaySubject<String> getObservableOfJSCommandNotifier() {
        // Playback sends no JS commands, so this subject never emits on its own.
        return ReplaySubject.create();
    }

    @Override
    public Observable<LPResRoomVideoResolutionChangeModel> getObservableOfVideoResolutionChange() {
        // Resolution changes are not replayed and this stream completes immediately.
        return Observable.empty();
    }

    /**
     * Received chat messages come from the "message_send" type, with no thread hop. sendMessage
     * sends nothing, so outgoing messages never echo into this stream from this class.
     */
    @Override
    public Observable<LPMessageModel> getObservableOfReceiveMessage() {
        if (observableOfReceiveMessage == null) {
            observableOfReceiveMessage = LPObservable.create(new LPWSResponseEmitter<>(this,
                    LPMessageModel.class,
                    LP_CHAT_SERVER_MESSAGE_RECEIVE));
        }

        return observableOfReceiveMessage;
    }


    private void requestHeart() {

    }

    /**
     * Recording and service-call requests return without effect, and no stream here reports their
     * outcome.
     */
    @Override
    public final void requestRecordCourse(boolean start) {
    }

    public final void requestServiceCall(String uid, String call, String type) {

    }

    /**
     * Shape add and delete requests return without effect; the shape streams above change only
     * through incoming messages or queryShapes.
     */
    @Override
    public final void requestShapeAdd(LPResRoomShapeSingleModel model) {

    }

    @Override
    public final void requestShapeDel(LPResRoomShapeDelModel model) {

    }

    /**
     * Remote-control triggers send nothing; the remote-control streams above still deliver
     * whatever arrives under their type names.
     */
    @Override
    public final void requestMediaRemoteControlTrigger(LPResRoomMediaControlModel model) {

    }

    /**
     * Returns without effect. getObservableOfMediaPublishRes is empty, so a caller awaiting a
     * publish reply gets completion only.
     */
    @Override
    public void requestMediaPublish(LPMediaModel model) {
    }

    @Override
    public void requestMediaPublishReq(LPMediaPublishReqModel pib) {
    }

    /**
     * Subscription requests send nothing, matching getObservableOfMediaSubscribe, which completes
     * at once.
     */
    @Override
    public void requestMediaSubscribe(LPResRoomMediaSubscribeModel model) {
    }

    @Override
    public void requestMediaRepublish(LPMediaModel model) {
    }

    /**
     * Camera and microphone remote control sends nothing, whatever the isCamera and isOpen flags.
     */
    @Override
    public void sendRemoteControl(String userNum, boolean isCamera, boolean isOpen) {

    }

    @Override
    public void requestMediaUnPublish(String mediaType, String mediaId, String userType) {
    }

    @Override
    public void requestPageChange(String docUid, int page) {
    }

    /**
     * Class time reports are not sent anywhere; both time values are ignored.
     */
    @Override
    public final void sendClassTime(long courseTime, long classTime) {

    }

    /**
     * Login sends nothing. The login_res stream receives only what the base delivers, independent
     * of these arguments.
     */
    public void login(String loginUserType, LPConstants.LPSpeakState speakState, LPUserModel userModel, String docId) {

    }


    /**
     * Class start and end requests return without effect, so class events reach subscribers only
     * through the class start and end streams.
     */
    @Override
    public void requestClassStart() {
    }

    @Override
    public void requestClassEnd() {
    }

    /**
     * Document delete, add and full-list requests send nothing; the document streams carry only
     * incoming messages.
     */
    @Override
    public void requestDocDel(String docId) {
    }

    @Override
    public void requestDocAdd(LPDocumentModel docModel) {
    }

    @Override
    public void requestDocAll() {
    }

    public void requestDocAttach(LPResRoomDocLibraryListModel.LPAttachDocModel model) {
    }


    public void requestDocDetach(LPResRoomDocLibraryListModel.LPAttachDocModel model) {

    }


    public void requestDocLibraryList(){
    }


    /**
     * Broadcast sends ignore the event name, payload and the sync and cache flags; no entry is
     * cached for requestBroadcastCache to return.
     */
    @Override
    public void requestBroadcastSend(String event, JsonElement jsonElement, boolean sync, boolean cache) {

    }

    @Override
    public void requestNoticeChange(String content, String uid) {
    }

    /**
     * Drawing-auth requests send nothing, matching the empty getObservableOfStudentDrawingAuth.
     */
    @Override
    public void requestStudentDrawingAuth(boolean auth, LPReRoomStudentAuthModel arm) {
    }

    /**
     * Forbid-chat requests send nothing; getObservableOfForbidChat still reports incoming forbid
     * messages.
     */
    @Override
    public void requestForbidChat(LPUserModel fromUser, LPUserModel toUser, long type) {
    }


    @Override
    public void requestBroadcastCache(String event) {
    }

    /**
     * User state and active-user requests send nothing; their streams carry only incoming
     * messages.
     */
    @Override
    public void requestUserState(String userId) {
    }

    @Override
    public void requestUserActive() {
    }

    @Override
    public void requestSwitchPresenter(String userId) {
    }

    /**
     * Speak-apply requests and responses send nothing, so the relay subjects above receive only
     * messages keyed to their type names.
     */
    @Override
    public void requestStuSpeakApply(LPUserModel userModel) {
    }

    @Override
    public void responseStuSpeakApply(LPUserModel userModel, boolean agree) {
    }

    @Override
    public void requestGiftSend(LPResRoomGiftReceiveModel giftModel) {
    }

    public void requestMyGift() {

    }

    /**
     * Awards are not sent; the value map is ignored.
     */
    @Override
    public void requestAward(String userId, String key, HashMap<String, Integer> valueMap) {
    }


    /**
     * Debug replies for settings, log, link and runtime data send nothing, whatever command and
     * sender ids are given.
     */
    @Override
    public void responseCommandSendSettings(LPRoomDebugDataModel model, String commandId, String senderId) {
    }


    @Override
    public void responseCommandSendLogInfo(LPDebugLogInfoModel model, String commandId, String senderId) {
    }


    @Override
    public final void responseCommandSendLinkInfo(LPRoomDebugDataLinkInfoModel model, String commandId, String senderId) {
    }

    @Override
    public final void responseCommandSendRuntimeInfo(LPRoomDebugDataRuntimeInfoModel model, String commandId, String senderId) {
    }


    /**
     * Both sendRequest overloads ignore the request; no JSON or string is written anywhere.
     */
    public final void sendRequest(JsonObject request){

    }

    public void sendRequest(String request){

    }


    @Override
    public void sendCommonRequest(String specialCommand) {
    }


    /**
     * Speak-invite replies are not sent, whatever the result code.
     */
    @Override
    public void sendSpeakInviteRes(int result) {
    }


    /**
     * Survey and quiz calls send nothing, in line with the survey and quiz streams above, which
     * complete at once.
     */
    @Override
    public void requestPreviousSurvey(String surveyId) {
    }


    @Override
    public void sendSurveyAnswer(LPSurveyAnswerModel answerModel) {
    }


    @Override
    public void sendQuizReq(String quizId) {
    }


    @Override
    public void sendQuizSubmit(String answerFormat) {
    }


    @Override
    public void sendAnswerResponse(LPReRoomAnswerSendModel answerModel, String quizId, String toUserId) {
    }


    /**
     * Roll-call replies send nothing; getObservableOfRollCall never emits.
     */
    @Override
    public void responseRollCall() {
    }

    /**
     * Both sendMessage overloads drop the message and its sender, recipient and extras; nothing
     * reaches getObservableOfReceiveMessage from here.
     */
    @Override
    public void sendMessage(String from, LPUserModel fromUser, IUserModel toUser, String msg, HashMap<String, String> extMap) {

    }

    @Override
    public void sendMessage(String from, LPMessageDataModel lpMessageDataModel, LPUserModel fromUser, IUserModel toUser, String msg){


    }


    /**
     * Websocket state changes are ignored, so no stream reacts to connects or disconnects through
     * this callback.
     */
    @Override
    public void onStateChanged(BJWebSocketClient bjWebSocketClient, BJWebSocketClient.State state) {

    }

    /**
     * Failed sends are ignored; the failed message body is not retried or reported.
     */
    @Override
    public void onSentMessageFailure(BJWebSocketClient bjWebSocketClient, BJMessageBody bjMessageBody) {

    }

}
