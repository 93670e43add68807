/*
 * Runs a live-room screen: it joins a room, shows remote video or a shared document in a top group
 * view, and hosts doc, chat and Q&A tabs under it. onCreate builds the views, then play() packs
 * intent extras into an InitParam for RtComp; onInited passes the returned string to
 * RtSdk.initWithParam, onInit registers this activity as every SDK callback and joins, and
 * onRoomJoin stores the local user. Room callbacks then drive shared fields (activeId, jtActiveId,
 * isLodPlaying, hasDesktop, saveAskerKey) that decide which stream is drawn and when the local
 * camera opens. UI work from callbacks is moved to the main thread through
 * Observable.just(...).observeOn(mainThread), runOnUiThread or the handler.
 */
package com.gensee.rtdemo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.ProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gensee.card.Card;
import com.gensee.common.ServiceType;
import com.gensee.demo.R;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.rtdemo.adapter.ZsBasePagerAdapter;
import com.gensee.rtdemo.card.CardAnswerBean;
import com.gensee.rtdemo.chat.PrivateChatManager;
import com.gensee.rtdemo.chat.PrivateChatMessage;
import com.gensee.rtdemo.chat.PublicChatManager;
import com.gensee.rtdemo.chat.PublicChatMessage;
import com.gensee.rtdemo.dialog.CardDialog;
import com.gensee.rtdemo.dialog.IDCSOptionDialog;
import com.gensee.rtdemo.dialog.ResultCardDialog;
import com.gensee.rtdemo.dialog.RollCallDialog;
import com.gensee.rtdemo.dialog.RtMenuPopup;
import com.gensee.rtdemo.dialog.ZsConfirmDialogZs;
import com.gensee.rtdemo.fragment.ZSChatFragment;
import com.gensee.rtdemo.fragment.ZSDocFragment;
import com.gensee.rtdemo.fragment.ZSQaFragment;
import com.gensee.rtdemo.gsview.GSVideoGroupView;
import com.gensee.rtdemo.gsview.GSYDDocViewGx;
import com.gensee.rtdemo.gsview.GSYDVideoView;
import com.gensee.rtdemo.gsview.NoScrollViewPager;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.BundleUtil;
import com.gensee.utils.CheckUtil;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.ZSWeakReferenceHandler;
import com.gensee.view.ChatEditText;
import com.gensee.view.LocalVideoView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Overrides the room, video, audio, chat, card and Q&A callbacks declared by AbsMutiVideoActivity;
 * one instance serves as the callback target for both RtComp and RtSdk.
 */
public class MutiVideoActivity extends AbsMutiVideoActivity {

    private static final String TAG = "MutiVideoActivity";
    /**
     * Intent extra keys; KEY_TITLE and KEY_NICK are read in initView and initTab, the rest in
     * play().
     */
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_PASSWORD = "passWord";
    public static final String KEY_UID = "uid";
    public static final String KEY_NICK = "nick";
    public static final String KEY_LIVEROMM = "liveromm";
    public static final String KEY_USERID = "user_id";
    public static final String KEY_K = "k";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TITLE = "title";

    /**
     * What codes for handler: MESSAGE_CHANGESCREEN_SCUESS re-parents the group view after a
     * rotation, MESSAGE_CHAT redraws the chat fragment.
     */
    public final static int MESSAGE_CHANGESCREEN_SCUESS = 10000;
    public static final int MESSAGE_CHAT = 10001;
    private static final int CHAT_UPDATE = 100;

    /**
     * True between onVideoJoin and onVideoLeave for the fixed id 9151314442816847872; while true,
     * onVideoDataRender draws frames from that id only.
     */
    private boolean isLodPlaying = false;
    /**
     * Id of the last user chosen for display in onVideoJoin; 0 means none, and menu item 0 skips
     * it then.
     */
    private long activeId = 0;
    /**
     * Filled by initTab in a fixed order, 0 doc, 1 chat, 2 Q&A; initViewByMode and the handler
     * cast by index, so that order must not change.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * Decides which of the two shared views sits in the top group view; the other is handed to the
     * doc fragment.
     */
    public enum ShowMode {
        MODE_TOP_VIDEO, MODE_TOP_DOC
    }

    ShowMode mode = ShowMode.MODE_TOP_VIDEO;

    boolean mChatEnable = true;

    boolean mChatMode = true;

    /**
     * Both flags must be true; for example onChatMode(0) makes this false even while
     * onChatEnable(true) holds. onClick checks it before a send from tab 1.
     */
    public boolean chatEnable() {
        return mChatEnable && mChatMode;
    }

    boolean mQaEnable = true;


    /**
     * Needs mChatEnable as well, so turning chat off also blocks Q&A questions from tab 2.
     */
    public boolean qAEnable() {
        return mQaEnable&&mChatEnable;
    }

    @Override
    public void onChatEnable(boolean canChat) {
        mChatEnable = canChat;
    }

    @Override
    public void onChatMode(int entity) {
        // Only 0 turns chat mode off; any other value turns it on.
        if (entity == 0) {
            mChatMode = false;
        } else {
            mChatMode = true;
        }
    }

    public void setMQaEnable(boolean enable, boolean chat, boolean qa) {
        mQaEnable = enable;

    }

    @Override
    public void onQaSettingUpdate(boolean qa, boolean shwoEdit, boolean chat) {
        // Only the qa flag is kept here; chat permission comes from onChatEnable instead.
        mQaEnable = qa;
    }

    /**
     * Set on the main thread by the camera opened and closed callbacks; openLocalVideo reads it to
     * choose between activating video and opening the camera.
     */
    boolean isCameraOpen = false;

    /**
     * 切换显示模式
     */
    private ShowMode changeShowMode() {
        // Flips between the two modes and returns the new one; menu item 1 passes it straight to
        // initViewByMode.
        if (mode == ShowMode.MODE_TOP_VIDEO) {
            mode = ShowMode.MODE_TOP_DOC;
        } else {
            mode = ShowMode.MODE_TOP_VIDEO;
        }
        return mode;
    }

    /**
     * Moves the same two view instances, made once in initView, between gs_vgv and the doc
     * fragment. tabFragments must already hold the doc fragment at index 0, otherwise get(0)
     * throws IndexOutOfBoundsException; initView therefore calls this only after initTab.
     */
    private void initViewByMode(ShowMode mode) {
        this.mode = mode;
        switch (mode) {
            case MODE_TOP_VIDEO:
                gs_vgv.setChildView(ydVideoView);
                ZSDocFragment fragment = (ZSDocFragment) tabFragments.get(0);
                if (CheckUtil.isNotEmpty(fragment)) {
                    fragment.setChildView(ydDocViewGx);
                }
                break;
            case MODE_TOP_DOC:
                gs_vgv.setChildView(ydDocViewGx);
                fragment = (ZSDocFragment) tabFragments.get(0);
                if (CheckUtil.isNotEmpty(fragment)) {
                    fragment.setChildView(ydVideoView);
                }
                break;
            default:
                break;
        }
    }

    private ZsConfirmDialogZs mUpdateDialog;

    /**
     * The dialog is built once and reused; confirming finishes the activity, and back can cancel
     * it.
     */
    private void showExitDialog() {
        if (CheckUtil.isEmpty(mUpdateDialog)) {
            mUpdateDialog = new ZsConfirmDialogZs(this);
            mUpdateDialog.setCanBackCancel(true);
            mUpdateDialog.setText("确定退出直播吗？");
            mUpdateDialog.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mUpdateDialog.show();
    }

    @BindView(R.id.li_tab_all)
    View li_tab_all;

    /**
     * Opens the menu popup anchored to the tab bar; the dismiss listener set in setListener
     * unchecks the box again.
     */
    @OnClick({R.id.cb_tab_menu})
    protected void viewClick(View view) {
        switch (view.getId()) {
            case R.id.cb_tab_menu:
                getRtMenuPopup().showPopupWindow(li_tab_all);
                break;
            default:
                break;
        }
    }

    IDCSOptionDialog optionDialog;

    /**
     * Created on first use and cached for later menu item 4 clicks.
     */
    public IDCSOptionDialog getOptionDialog() {
        if (CheckUtil.isEmpty(optionDialog)) {
            optionDialog = new IDCSOptionDialog(this);
        }
        return optionDialog;
    }

    RtMenuPopup rtMenuPopup;
    /**
     * Assigned in setListener and passed to the popup only when getRtMenuPopup first builds it.
     * Because the popup is cached, creating it before setListener runs would leave it holding a
     * null listener for good.
     */
    RtMenuPopup.RtMenuPopupListener rtMenuPopupListener;
    @BindView(R.id.cb_tab_menu)
    CheckBox cb_tab_menu;
    private RtMenuPopup getRtMenuPopup() {
        if (CheckUtil.isEmpty(rtMenuPopup)) {
            rtMenuPopup = new RtMenuPopup(this, rtMenuPopupListener);
        }
        return rtMenuPopup;
    }

    /**
     * Static, so one RtSdk object is shared by every instance of this activity; getRtSdkInstance
     * creates it lazily on the first call and no shown path clears it.
     */
    private static RtSdk rtSdk;

    public RtSdk getRtSdkInstance() {

        if (CheckUtil.isEmpty(rtSdk)) {
            rtSdk = new RtSdk();

        }
        return rtSdk;
    }

    /**
     * 虚拟按键背景设置
     */
    private void virtualStatusBar(Activity activity) {
        // Resets the bar settings, keeps a light status bar font and colours the navigation bar
        // from resources.
        ImmersionBar.with(activity).reset().statusBarDarkFont(false).navigationBarColorInt(activity.getResources().getColor(R.color.navigation_bottom_color))
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole live session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        virtualStatusBar(this);
        setContentView(R.layout.activity_rtvideos);
        // Must run before initView, which uses the bound views rl_gs_vgv, localvideoview,
        // mVpContent and the tab layout.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        // initView must come first: setListener attaches a listener to gs_vgv, which initView
        // creates, and play() starts the asynchronous room init.
        initView();
        play();
        setListener();
    }

    private void setListener() {
        // Menu codes: 0 hides (checked) or shows remote streams, 1 swaps video and document, 2
        // raises a hand, 3 rotates, 4 opens the option dialog; any other code only shows a
        // not-yet-available toast.
        rtMenuPopupListener = new RtMenuPopup.RtMenuPopupListener() {
            @Override
            public void onItemClick(int what, boolean isChecked) {
                switch (what) {
                    case 0:
                        // Checked hides both activeId and the fixed-id stream when they are
                        // active; unchecked displays them again, so the two branches mirror each
                        // other.
                        if (isChecked) {
                            if (activeId != 0) {
                                ydVideoView.unDisplayVideo(getRtSdkInstance(), activeId);
                            }
                            if (isLodPlaying) {
                                ydVideoView.unDisplayVideo(getRtSdkInstance(), 9151314442816847872l);
                            }
                        } else {
                            if (activeId != 0) {
                                ydVideoView.displayVideo(getRtSdkInstance(), activeId);
                            }
                            if (isLodPlaying) {
                                ydVideoView.displayVideo(getRtSdkInstance(), 9151314442816847872l);
                            }
                        }
                        break;
                    case 1:
                        initViewByMode(changeShowMode());
                        break;
                    case 2:
                        // Sends a hand raise with an empty string; the result callback is empty,
                        // so failures are not reported.
                        getRtSdkInstance().roomHandup("", new OnTaskRet() {
                            @Override
                            public void onTaskRet(boolean b, int i, String s) {

                            }
                        });
                        break;
                    case 3:
                        changedScreenOrientation();
                        break;
                    case 4:
                        getOptionDialog().show();
                        break;
                    default:
                        ToastUtils.showLong("该功能暂未开放");
                        break;
                }
            }

            @Override
            public void onHanddown() {
                getRtSdkInstance().roomHanddown(false, null);
            }
        };

        // Keeps the menu checkbox in step with the popup when it closes by any path.
        getRtMenuPopup().setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cb_tab_menu.setChecked(false);
            }
        });

        // The group view's back button goes through onBackPressed, so in landscape it first
        // rotates back to portrait; its close button closes the local camera.
        gs_vgv.setListener(new GSVideoGroupView.VideoGroupViewListener() {
            @Override
            public void goBack(View v) {
                onBackPressed();
            }

            @Override
            public void goCloseVideo() {
                closeLocalVideo();
            }
        });
    }

    /**
     * 判断屏幕是否发生翻转
     */
    boolean isValidChangeScreen = true;

    /**
     * 横竖屏切换的时候需要判断当前的方向，将view从父容器里面移除，加入到对应容器中
     */
    private void changedScreenOrientation() {
        // The gate closes when a rotation starts and reopens only in the handler, 500 ms after
        // onConfigurationChanged, so repeated taps cannot start a second switch before gs_vgv is
        // re-attached.
        if (!isValidChangeScreen) {
            return;
        }
        isValidChangeScreen = false;
        int orientation = getRequestedOrientation();
        // gs_vgv is detached here and re-attached by the handler to the container that matches the
        // new orientation.
        ViewGroup tempViewGroup = (ViewGroup) gs_vgv.getParent();
        if (CheckUtil.isNotEmpty(tempViewGroup)) {
            tempViewGroup.removeView(gs_vgv);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) localvideoview.getLayoutParams();

        switch (orientation) {
            // Landscape to portrait: back to the previous page and the normal preview size, placed
            // under the tab bar and video area; top margin = zs_localvideo_top_margin +
            // zs_li_tab_all_height + rl_gs_vgv height.
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                mVpContent.backPrePostion();
                layoutParams.width = zs_localvideoview_with;
                layoutParams.height = zs_localvideoview_height;
                layoutParams.setMargins(0, zs_localvideo_top_margin + zs_li_tab_all_height + rl_gs_vgv.getHeight(), zs_localvideo_top_margin, 0);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                localvideoview.setOrientation(1);
                break;
            // Portrait to landscape: page 2 is selected and width and height are swapped, so the
            // preview is rotated; only zs_localvideo_top_margin is used as the top margin. Only
            // these two requested orientations are handled.
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                mVpContent.setCurrentPostion(2);
                layoutParams.width = zs_localvideoview_height;
                layoutParams.height = zs_localvideoview_with;
                layoutParams.setMargins(0, zs_localvideo_top_margin, zs_localvideo_top_margin, 0);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                localvideoview.setOrientation(2);
                break;
            default:
                break;
        }
        localvideoview.setLayoutParams(layoutParams);
    }

    /**
     * True between onAsBegin and onAsEnd; while true and isLodPlaying is false, ordinary video
     * frames are dropped in onVideoDataRender.
     */
    private boolean hasDesktop = false;

    GSVideoGroupView gs_vgv;
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The re-parent step is posted 500 ms later as MESSAGE_CHANGESCREEN_SCUESS; that message
        // also reopens the isValidChangeScreen gate.
        handler.sendEmptyMessageDelayed(MESSAGE_CHANGESCREEN_SCUESS, 500);
    }

    /**
     * Dimensions are read first because the preview sizing and margins below depend on them.
     */
    private void initView() {
        zs_localvideoview_with = (int) getResources().getDimension(R.dimen.zs_localvideoview_with);
        zs_localvideoview_height = (int) getResources().getDimension(R.dimen.zs_localvideoview_height);
        zs_localvideo_top_margin = (int) getResources().getDimension(R.dimen.zs_localvideo_top_margin);
        zs_li_tab_all_height = (int) getResources().getDimension(R.dimen.zs_li_tab_all_height);
        // One MATCH_PARENT params object is given to all three views, so a change to it affects
        // each of them.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ydVideoView = new GSYDVideoView(this);
        ydDocViewGx = new GSYDDocViewGx(this);
        gs_vgv = new GSVideoGroupView(this);

        ydVideoView.setLayoutParams(layoutParams);
        ydDocViewGx.setLayoutParams(layoutParams);
        gs_vgv.setLayoutParams(layoutParams);
        //视图相关

        Bundle bundle = this.getIntent().getExtras();
        rollCallDialog = new RollCallDialog();
        rollCallDialog.setContext(this);

        String title = BundleUtil.getStringFormBundle(bundle, KEY_TITLE);
        String nick = BundleUtil.getStringFormBundle(bundle, KEY_NICK);
        gs_vgv.setTitle(title);

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // The top area is 4:3, its height three quarters of the screen width; for a 1080 px wide
        // screen this gives 1080 x 810.
        initSize(screenWidth, (int) (screenWidth * 3 * 1.0 / 4));
        rl_gs_vgv.addView(gs_vgv);
        initChatView();
        initTab(nick);
        // The local camera is captured at 320x240 with hardware encoding.
        localvideoview.setVideoSize(320, 240);
        localvideoview.setHardEncode(true);
        RelativeLayout.LayoutParams localParams = (RelativeLayout.LayoutParams) localvideoview.getLayoutParams();
        localParams.width = zs_localvideoview_with;
        localParams.height = zs_localvideoview_height;
        // Places the preview at the right edge just below the video area; the top margin adds the
        // tab bar height and the computed 3/4 width, matching the portrait branch of
        // changedScreenOrientation.
        localParams.setMargins(0, zs_localvideo_top_margin + zs_li_tab_all_height + (int) (screenWidth * 3 * 1.0 / 4), zs_localvideo_top_margin, 0);
        localvideoview.setLayoutParams(localParams);
        localvideoview.setOrientation(1);
        getRtSdkInstance().setLocalVideoView(localvideoview);
        // A transparent surface drawn above other views stays invisible until onVideoCameraOpened
        // switches it to OPAQUE; onVideoCameraClosed sets it back.
        localvideoview.getHolder().setFormat(PixelFormat.TRANSPARENT);
        localvideoview.setZOrderOnTop(true);
        // Runs last because it reads tabFragments.get(0), which initTab has just filled.
        initViewByMode(ShowMode.MODE_TOP_VIDEO);
    }

    int zs_localvideoview_with;

    int zs_localvideoview_height;

    int zs_localvideo_top_margin;

    int zs_li_tab_all_height;

    int screenWidth;

    int screenHeight;

    /**
     * Writes the new size into the existing params object without calling setLayoutParams, so it
     * takes effect when rl_gs_vgv is next laid out.
     */
    public void initSize(int width, int height) {
        ViewGroup.LayoutParams paramsLayout = rl_gs_vgv.getLayoutParams();
        if (paramsLayout.width != width) {
            paramsLayout.width = width;
        }
        if (paramsLayout.height != height) {
            paramsLayout.height = height;
        }
    }

    /**
     * Returns an empty string instead of throwing when the resource lookup fails, so callers such
     * as the tab titles never get null.
     */
    public static String getStringByKey(Context context, int id, Object... formatargs) {
        String ret = "";
        try {
            ret = context.getResources().getString(id, formatargs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @BindView(R.id.mTabMagicIndicator)
    SlidingTabLayout mTabMagicIndicator;

    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;

    @BindView(R.id.charView)
    LinearLayout charView;

    @BindView(R.id.localvideoview)
    LocalVideoView localvideoview;

    @BindView(R.id.rl_all)
    RelativeLayout rl_all;

    @BindView(R.id.rl_gs_vgv)
    RelativeLayout rl_gs_vgv;

    @BindView(R.id.rl_top_gs_vgv)
    RelativeLayout rl_top_gs_vgv;

    private void initTab(String nick) {

        // Titles are in the same order as the fragments added below, so tab i shows fragment i.
        String[] mNameString = new String[]{getStringByKey(this, R.string.zs_doc),
                getStringByKey(this, R.string.zs_chat), getStringByKey(this, R.string.zs_mv_qa)};
        tabFragments.add(ZSDocFragment.newInstance());
        tabFragments.add(ZSChatFragment.newInstance(nick, getRtSdkInstance()));
        tabFragments.add(ZSQaFragment.newInstance(nick, getRtSdkInstance()));

        mVpContent.setAdapter(new ZsBasePagerAdapter(getSupportFragmentManager(), tabFragments));

        mTabMagicIndicator.setViewPager(mVpContent, mNameString);
        mTabMagicIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The chat input bar is hidden on the doc tab and shown on the chat and Q&A tabs,
                // which both send through onClick.
                if (position == 0) {
                    charView.setVisibility(View.GONE);
                } else {
                    charView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private Button mSendmsgButton;
    private ChatEditText mChatEditText;

    /**
     * The send button is handled by this activity's onClick; the chat callback is set here and
     * again in onInit.
     */
    private void initChatView() {
        mSendmsgButton = (Button) findViewById(R.id.chat_sendmsg);
        mChatEditText = (ChatEditText) findViewById(R.id.chat_edittext);
        mSendmsgButton.setOnClickListener(this);
        getRtSdkInstance().setChatCallback(this);
    }

    /**
     * Reads the connection extras and starts room init; RtComp reports the outcome to onInited or
     * onErr.
     */
    private void play() {
        String domain = getIntent().getStringExtra(KEY_ADDRESS);
        String roomNumber = getIntent().getStringExtra(KEY_LIVEROMM);
        String nick = getIntent().getStringExtra(KEY_NICK);
        String roomPwd = getIntent().getStringExtra(KEY_PASSWORD);
        String serverType = getIntent().getStringExtra(KEY_TYPE);
        long uid = getIntent().getLongExtra(KEY_UID, 0);
        String k = getIntent().getStringExtra(KEY_K);
        long user_id = getIntent().getLongExtra(KEY_USERID, 0);
        // With no uid the id is derived from user_id, e.g. user_id 42 gives 1000000042; when both
        // are missing it becomes 1000000000.
        if (uid == 0) {
            uid = user_id + 1000000000;
        }


        RtComp rtCompInit = new RtComp(MutiVideoActivity.this, MutiVideoActivity.this);

        InitParam initParam2 = new InitParam();
        initParam2.setDomain(domain);
        initParam2.setNumber(roomNumber);
        initParam2.setK(k);
        initParam2.setUserId(uid);
        initParam2.setLoginAccount("");
        initParam2.setLoginPwd("");
        initParam2.setNickName(nick);
        initParam2.setJoinPwd(roomPwd);

        // serverType must not be null, since a switch on a null String throws
        // NullPointerException; unknown values fall back to ST_MEETING.
        switch (serverType) {
            case "webcast":
                initParam2.setServiceType(ServiceType.ST_CASTLINE);
                break;
            case "meeting":
                initParam2.setServiceType(ServiceType.ST_MEETING);
                break;
            case "training":
                initParam2.setServiceType(ServiceType.ST_TRAINING);
                break;
            default:
                initParam2.setServiceType(ServiceType.ST_MEETING);
                break;
        }

        // The progress dialog stays up until onErr, a failed join or onRoomJoin dismisses it.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        rtCompInit.initWithGensee(initParam2);
    }

    private ProgressDialog progressDialog;

    @Override
    public void onInited(String rtParam) {
        // Kept so onJoin can re-run initWithParam after a failed join; onRoomLeave clears it to
        // stop that retry.
        this.rtParam = rtParam;
        getRtSdkInstance().initWithParam("", rtParam, this);
    }

    private String rtParam;

    /**
     * 初始化失败
     */
    @Override
    public void onErr(int error) {
        // Dismisses the progress dialog and maps each known code to its own toast; other codes
        // show the raw number.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        GenseeLog.d(TAG, "onErr = " + error);
        switch (error) {
            case -107:
                toast("initParam 不正确");
                break;
            case -106:
                toast("请选择正确服务类型（webcast meeting training）");
                break;
            case -104:
                toast("请检查网络");
                break;
            case -101:
                toast("连接超时，请重试");
                break;
            case -100:
                toast("domain不正确");
                break;
            case 0:
                toast("直播间不存在");
                break;
            case 4:
                toast("口令错误");
                break;
            default:
                toast("初始化错误，错误码：" + error + ",请查对");
                break;
        }
    }

    /**
     * 初始化成功进入房间
     */
    @Override
    public void onInit(boolean success) {
        GenseeLog.d(TAG, "OnInit = " + success);
        if (success) {

            // The document view is set up on the main thread, while callback registration and join
            // continue on the calling thread.
            Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    ydDocViewGx.initGSDocViewGx(getRtSdkInstance());
                }
            });

            getRtSdkInstance().setVideoCallBack(this);
            getRtSdkInstance().setAudioCallback(this);
            getRtSdkInstance().setLodCallBack(this);
            getRtSdkInstance().setChatCallback(this);
            getRtSdkInstance().setVoteCallback(this);
            getRtSdkInstance().setQACallback(this);
            getRtSdkInstance().setAsCallBack(this);
            // A false result only dismisses the progress dialog and toasts; success goes on in
            // onRoomJoin.
            getRtSdkInstance().join(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean arg0, int code, String arg2) {
                    GenseeLog.i("join ret = " + arg0);
                    if (!arg0) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        toast("加入失败");
                    }
                }
            });
        }
    }

    /**
     * Posts to the UI thread so SDK callbacks on other threads can call it.
     */
    private void toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 退出房间
     */
    @Override
    public void onRoomLeave(int reason) {
        GenseeLog.d(TAG, "onRoomLeave = " + reason);
        // Clearing rtParam stops onJoin from re-initialising after the room has been left.
        rtParam = null;
        switch (reason) {
            case 0:
                toast("已经退出直播（课堂）");
                break;
            case 1:
                toast("被踢出直播（课堂）");
                break;
            case 2:
                toast("超时，直播(课堂已过期)");
                break;
            case 3:
                toast("直播（课堂）已经关闭");
                break;
            default:
                break;
        }
        release();
    }

    /**
     * Clears self, releases the SDK and finishes on the UI thread once the release task reports
     * back; after this the camera callbacks find self set to null.
     */
    private void release() {
        self = null;
        release(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean arg0, int arg1, String arg2) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onRoomReconnecting() {
        toast("正在重连中");
    }

    @Override
    public void onAudioLevel(final int level, final long UserId) {
        // Only levels for the local user drive the spectrum in the group view.
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (UserId == getRtSdkInstance().getSelfUserInfo().getId()) {
                    gs_vgv.addSpectrum(level);
                }
            }
        });
    }

    /*********************************直播间聊天********************************* */

    @Override
    public void onChatMessage(ChatMsg chatMsg) {
        if (chatMsg == null) {
            return;
        }
        int interType = chatMsg.getChatMsgType();
        long sendUserID = chatMsg.getSenderId();
        String sendUserName = chatMsg.getSender();
        int userRole = chatMsg.getSenderRole();
        String text = chatMsg.getContent();
        String rich = chatMsg.getRichText();
        String msgId = chatMsg.getId();
        // Type 0 goes to public chat and 2 to private chat; any other type is ignored.
        switch (interType) {
            case 0:// 直播间模式
                onChatWithPublic(sendUserID, sendUserName, userRole, text, rich, msgId);
                break;
            case 2:// 私聊
                onChatWithPersion(sendUserID, sendUserName, userRole, text, rich, msgId);
                break;
            default:
                break;
        }
    }



    /**
     * The message time is the local receive time, not a sender timestamp; the chat fragment is
     * then redrawn.
     */
    public void onChatWithPersion(final long sendId, final String sendUserName, final int userRole, final String text, final String rich, final String msgId) {
        PrivateChatMessage message = new PrivateChatMessage();
        message.setText(text);
        message.setTime(Calendar.getInstance().getTimeInMillis());
        message.setSendUserId(sendId);
        message.setRich(rich);
        message.setSendUserName(sendUserName);
        message.setId(msgId);
        PublicChatManager.getIns().addMsg(message);
        handler.sendEmptyMessage(MESSAGE_CHAT);
    }

    public void onChatWithPublic(final long sendId, final String sendUserName, final int userRole, final String text, final String rich, final String msgId) {
        PublicChatMessage message = new PublicChatMessage();
        message.setText(text);
        message.setRich(rich);
        message.setSendUserName(sendUserName);
        message.setId(msgId);
        message.setSendUserId(sendId);
        message.setTime(Calendar.getInstance().getTimeInMillis());
        PublicChatManager.getIns().addMsg(message);
        // Stores every public message but redraws only while mUserID is -1000, the public chat
        // target.
        if(mUserID == -1000){
            handler.sendEmptyMessage(MESSAGE_CHAT);
        }
    }

    ZSWeakReferenceHandler handler = new ZSWeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object thiz) {
            switch (msg.what) {
                // Reopens the rotation gate, empties the view's current parent, then adds gs_vgv
                // to rl_gs_vgv in portrait or rl_top_gs_vgv in landscape, based on the orientation
                // changedScreenOrientation requested.
                case MESSAGE_CHANGESCREEN_SCUESS:
                    isValidChangeScreen = true;
                    int orientations = getRequestedOrientation();
                    ViewGroup tempViewGroup = (ViewGroup) gs_vgv.getParent();
                    if (CheckUtil.isNotEmpty(tempViewGroup) && tempViewGroup.getChildCount() > 0) {
                        tempViewGroup.removeAllViews();
                    }
                    switch (orientations) {
                        case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                            rl_gs_vgv.addView(gs_vgv);
                            break;
                        case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                            rl_top_gs_vgv.addView(gs_vgv);
                            break;
                        default:
                            break;
                    }
                    gs_vgv.setZOrder();
                    break;
                case MESSAGE_CHAT:
                    // Index 1 is the chat fragment from initTab; it redraws for the current target
                    // mUserID.
                    ZSChatFragment chatFragment = (ZSChatFragment) tabFragments.get(1);
                    if (CheckUtil.isNotEmpty(chatFragment)) {
                        chatFragment.initChat(mUserID);
                    }
                    break;
                default:
                    break;
            }

        }
    };
    @Override
    public void onChatCensor(long arg0, String arg1) {
        // Removes the censored message from the public store, then redraws chat.
        PublicChatManager.getIns().remove(arg0, arg1);
        handler.sendEmptyMessage(MESSAGE_CHAT);
    }


    /********************************* 文档桌面共享********************************* */
    @Override
    public void onAsBegin(long userId) {
        // The sharer's id is displayed through the video view; the shared frames themselves arrive
        // in onAsData.
        hasDesktop = true;
        ydVideoView.displayVideo(getRtSdkInstance(), userId);
    }

    @Override
    public void onAsEnd() {
        hasDesktop = false;
        ydVideoView.unDisplayVideo(getRtSdkInstance(), activeId);
    }

    /**
     * Leaves the room without waiting for a result and clears the stored public messages.
     */
    private void leaveCast() {
        getRtSdkInstance().leave(false, null);
        PublicChatManager.getIns().clearAll();
    }

    @Override
    protected void onDestroy() {
        // Cancels the exit dialog before destruction so it does not outlive the window; leaving
        // the room follows super.onDestroy.
        if (CheckUtil.isNotEmpty(mUpdateDialog)) {
            if (mUpdateDialog.isShowing()) {
                mUpdateDialog.cancel();
            }
            mUpdateDialog = null;
        }
        super.onDestroy();
        leaveCast();
    }

    GSYDDocViewGx ydDocViewGx;

    GSYDVideoView ydVideoView;

    @Override
    public void onRoomPublish(final State state) {
        ydVideoView.onRoomPublish(state);
    }

    /**
     * With the camera already open, only a user on the rostrum (saveAskerKey) activates their own
     * video. Otherwise the menu countdown stops and the camera is opened; onVideoCameraOpened then
     * does the rostrum activation.
     */
    private void openLocalVideo() {
        if (isCameraOpen) {
            if (CheckUtil.isNotEmpty(saveAskerKey) && saveAskerKey.equalsIgnoreCase("user.rostrum")) {
                getRtSdkInstance().videoActive(self.getId(), true, null);
            }
        } else {
            getRtMenuPopup().stopCountDownView(false);
            getRtSdkInstance().videoOpenCamera(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean b, int i, String s) {

                }
            });

        }
    }

    private void closeLocalVideo() {
        getRtSdkInstance().videoCloseCamera(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean b, int i, String s) {

            }
        });
    }

    @Override
    public void onRoomData(final String key, final long v) {
        // Runs on the main thread. Keys containing user.asker open the camera when the value is
        // the local id and close it when that remembered key drops to 0 or below.
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (key.contains("user.asker")) {
                    if (v > 0) {
                        if (getRtSdkInstance().getSelfUserInfo().getId() == v) {
                            selfUseraskerPostion = key;
                            openLocalVideo();
                        }
                    } else {
                        if (key.equals(selfUseraskerPostion)) {
                            selfUseraskerPostion = null;
                            closeLocalVideo();
                        }
                    }
                } else if (key.equalsIgnoreCase("user.rostrum")) {
                    if (v > 0) {
                        if (activeId != 0) {
                            ydVideoView.unDisplayVideo(getRtSdkInstance(), activeId);
                        }
                        long tempLongUserId = 0l;
                        if (jtActiveId != 0) {
                            tempLongUserId = jtActiveId;
                            ydVideoView.unDisplayVideo(getRtSdkInstance(), jtActiveId);
                            jtActiveId = 0;
                        }
                        jtActiveId = v;
                        if (getRtSdkInstance().getSelfUserInfo().getId() == v) {
                            saveAskerKey = key;
                            openLocalVideo();
                        } else {
                            ydVideoView.displayVideo(getRtSdkInstance(), jtActiveId);
                            if (tempLongUserId > 0 && getRtSdkInstance().getSelfUserInfo().getId() == tempLongUserId) {
                                closeLocalVideo();
                            }
                        }
                    } else if (v == 0) {
                        saveAskerKey = null;
                        if (jtActiveId > 0) {
                            if (getRtSdkInstance().getSelfUserInfo().getId() == jtActiveId) {
                                closeLocalVideo();
                            } else {
                                ydVideoView.unDisplayVideo(getRtSdkInstance(), jtActiveId);
                                jtActiveId = 0;
                            }
                        }
                    }
                }
            }
        });

    }

    private RollCallDialog rollCallDialog;

    @Override
    public void onRoomRollcall(int time) {
        // The same dialog built in initView is reused for every roll call, given the new time and
        // the SDK.
        rollCallDialog.setTime(time);
        rollCallDialog.setmSdk(getRtSdkInstance());
        rollCallDialog.show(getFragmentManager(), "rollCallDialog");
    }

    @Override
    public void onRoomHanddown(long userid) {
        // Only a hand-down for the local user stops the menu countdown.
        if (getRtSdkInstance().getSelfUserInfo().getId() == userid) {
            getRtMenuPopup().stopCountDownView(false);
        }
    }

    @Override
    public void onVideoCameraOpened() {
        // Marks the camera open, makes the preview surface opaque, shows the close button,
        // activates video for a rostrum user and opens the mic.
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                isCameraOpen = true;
                localvideoview.getHolder().setFormat(PixelFormat.OPAQUE);
                gs_vgv.showTele_close();
                if (CheckUtil.isNotEmpty(saveAskerKey) && saveAskerKey.equalsIgnoreCase("user.rostrum")) {
                    getRtSdkInstance().videoActive(self.getId(), true, null);
                }
                getRtSdkInstance().audioOpenMic(null);
            }
        });

    }

    @Override
    public void onVideoCameraClosed() {
        // Reverses the open path: transparent preview, close button hidden, own video deactivated
        // and mic closed.
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                isCameraOpen = false;
                localvideoview.getHolder().setFormat(PixelFormat.TRANSPARENT);
                gs_vgv.hideTele_close();
                getRtSdkInstance().videoActive(self.getId(), false, null);
                getRtSdkInstance().audioCloseMic(null);
            }
        });

    }

    @Override
    public void onVideoJoin(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        long user = userInfo.getId();
        // The fixed id sets isLodPlaying so frame routing switches to that stream.
        if (9151314442816847872l == user) {
            isLodPlaying = true;
            ydVideoView.displayVideo(getRtSdkInstance(), user);
        }
        // With nobody on the rostrum any non-student is shown, e.g. teacher 100 becomes activeId;
        // otherwise only the current rostrum user is shown when they join.
        if (jtActiveId == 0 && !userInfo.isStudentRole()) {
            activeId = user;
            ydVideoView.displayVideo(getRtSdkInstance(), user);
        } else if (jtActiveId == user && user > 0) {
            activeId = user;
            ydVideoView.displayVideo(getRtSdkInstance(), user);
        }
    }

    @Override
    public void onVideoLeave(long userId) {
        ydVideoView.unDisplayVideo(getRtSdkInstance(), userId);
        if (9151314442816847872l == userId) {
            isLodPlaying = false;
        }
    }

    @Override
    public void onVideoDataRender(final long userId, final int width, final int height,final int i, final float ff, final byte[] data) {
        // Frame routing: with the fixed stream active only its frames are drawn; otherwise frames
        // are drawn unless a desktop share is on, in which case onAsData feeds the view.
        if (isLodPlaying) {
            if (9151314442816847872l == userId) {
                ydVideoView.onReceiveFrame(data, width, height);
            }
        } else if (!hasDesktop) {
            ydVideoView.onReceiveFrame(data, width, height);
        }
    }

    @Override
    public void onAsData(final byte[] data, final int width, final int height) {
        ydVideoView.onReceiveFrame(data, width, height);
    }

    @Override
    public void onJoin(boolean arg0) {
        // A failed join releases the SDK and re-initialises with the saved rtParam, unless
        // onRoomLeave has cleared it.
        if (!arg0) {
            release(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean arg0, int arg1, String arg2) {
                    if (rtParam != null) {
                        getRtSdkInstance().initWithParam("", rtParam, MutiVideoActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Set only when onRoomJoin reports errId 0 and cleared by release(); the camera callbacks read
     * its id.
     */
    private UserInfo self;

    @Override
    public void onRoomJoin(int errId, UserInfo userInfo, boolean success) {
        // Any non-zero errId shows its message and then releases, which finishes the activity.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        GenseeLog.d(TAG, "onRoomJoin = " + errId + " self " + self);
        switch (errId) {
            case 0:
                self = userInfo;
                toast("加入成功");
                break;
            case -1:
                toast("加入参数错误");
                break;
            case 3:
                toast("组织者已经加入（老师已经加入）");
                break;
            case 2:
                toast("直播间（课堂）被锁定");
                break;
            case 4:
                toast("人数已满");
                break;
            case 5:
                toast("音频编码不匹配");
                break;
            default:
                break;
        }
        if (errId != 0) {
            release();
        }
    }

    private void release(OnTaskRet onTaskRet) {
        getRtSdkInstance().release(onTaskRet);
    }

    /********************************* 聊天功能 ******************************/
    @Override
    public void onClick(View v) {
        // Text is read before the id check; the input is cleared after any send attempt, whatever
        // its result.
        final String text = mChatEditText.getChatText();
        final String rich = mChatEditText.getRichText();
        if (v.getId() == R.id.chat_sendmsg) {
            int mCurrentTab = mTabMagicIndicator.getCurrentTab();
            boolean sendEnable = false;
            // sendEnable true means sending is blocked: tab 1 needs chatEnable and tab 2 needs
            // qAEnable; tab 0 is never blocked.
            if (mCurrentTab == 1) {
                sendEnable = !chatEnable();
            } else if (mCurrentTab == 2) {

                sendEnable = !qAEnable();
            }
            if (sendEnable) {
                ToastUtils.showLong(R.string.chat_uneable);
                hideKeyboard(mChatEditText);
                return;
            }
            // A fresh UUID is used as the message id so the local echo carries the same id as the
            // sent message.
            final String msgId = UUID.randomUUID().toString();
            ChatMsg chatMsg = new ChatMsg();
            chatMsg.setId(msgId);
            chatMsg.setContent(text);
            chatMsg.setRichText(rich);
            if (mVpContent.getCurrentItem() == 1) {
                // -1000 selects public chat with a local echo on success; any other mUserID is a
                // private receiver stored through onChatToPersion.
                if (mUserID == -1000l) {
                    getRtSdkInstance().chatWithPublic(chatMsg, new OnTaskRet() {
                        @Override
                        public void onTaskRet(boolean result, int code, String msg) {
                            UserInfo userInfo = getRtSdkInstance().getSelfUserInfo();
                            if (userInfo != null && result) {
                                onChatWithPublic(userInfo.getId(), userInfo.getName(), userInfo.getRole(), text, rich, msgId);
                            }
                        }
                    });
                } else {
                    chatMsg.setReceiverId(mUserID);
                    getRtSdkInstance().chatWithPersion(chatMsg, new OnTaskRet() {
                        @Override
                        public void onTaskRet(boolean result, int code, String msg) {
                            UserInfo userInfo = getRtSdkInstance().getSelfUserInfo();
                            if (userInfo != null && result) {
                                onChatToPersion(userInfo.getId(), mUserID, text, rich);
                            }
                        }
                    });
                }
            } else if (mVpContent.getCurrentItem() == 2) {
                // Questions are sent without a result callback.
                getRtSdkInstance().qaAddQuestion(text, null);
            }
            mChatEditText.setText("");
            hideKeyboard(mChatEditText);
        }
    }

    /**
     * Stores a sent private message under the receiver's id and redraws chat.
     */
    public void onChatToPersion(final long sendId, final long recId, final String text, final String rich) {
        PrivateChatMessage message = new PrivateChatMessage();
        message.setText(text);
        message.setTime(Calendar.getInstance().getTimeInMillis());
        message.setSendUserId(sendId);
        message.setRich(rich);
        message.setReceiveUserId(recId);
        message.setSendUserName(getRtSdkInstance().getSelfUserInfo().getName());
        PrivateChatManager.getIns().addMsg(recId, message);
        handler.sendEmptyMessage(MESSAGE_CHAT);

    }


    @Override
    public void onBackPressed() {
        // In landscape back only rotates to portrait; in portrait it shows the exit dialog unless
        // it is already visible.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            changedScreenOrientation();
        } else {
            if (CheckUtil.isEmpty(mUpdateDialog) || !mUpdateDialog.isShowing()) {
                showExitDialog();
            }
        }
    }

    private String mNameString[];
    private List<UserInfo> mlList;
    /**
     * The chat target: -1000 stands for public chat, any other value is a private receiver id.
     */
    private long mUserID = -1000;//默认-1000

    @Override
    public void onTaskRet(boolean arg0, int arg1, String arg2) {
        // Used as a generic task callback; each result just redraws chat.
        handler.sendEmptyMessage(MESSAGE_CHAT);
    }

    @Override
    public void selectAvatar(String avatar, Drawable drawable) {
        mChatEditText.insertAvatar(avatar, 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Never consumes the touch, so normal handling goes on.
        return false;
    }

    /**
     * True from onCardPublish until a result or end arrives; showCard uses it to choose the icon's
     * visibility.
     */
    public boolean isCardPublish;

    public boolean isCardPublish() {
        return isCardPublish;
    }

    public void setCardPublish(boolean isCardPublish) {
        this.isCardPublish = isCardPublish;
    }

    public Set<Integer> mySelected;

    public Set<Integer> getMySelected() {
        return mySelected;
    }

    public void setMySelected(Set<Integer> set) {
        mySelected = set;
    }

    /**
     * A fresh CardDialog is made for each card; the texts and type are set after show is called.
     */
    @Override
    public void onCardPublish(Card cardInfo) {
        isCardPublish = true;
        cardInfo.getItemIds();
        String[] reasultTexts = cardInfo.getItemTexts();
        int type = cardInfo.getType();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment frg = getSupportFragmentManager().findFragmentByTag("cardDialog");
        if (frg != null) {
            ft.remove(frg);
        }
        ft.addToBackStack(null);
        cardDialog = CardDialog.newInstance(getRtSdkInstance());
        cardDialog.show(getSupportFragmentManager(), "cardDialog");
        cardDialog.setItemTexts(reasultTexts);
        cardDialog.setType(type);
    }
    private CardDialog cardDialog;
    private ResultCardDialog resultCardDialog;

    @Override
    public void onCardResultPublish(int result, int resultId, int[] resultIds, int[] resultVotes) {
        // Closes the answer card, then packs the chosen id, item ids and vote counts into a bean
        // for the result dialog.
        isCardPublish = false;
        hideCard();
        CardAnswerBean cardAnswerBean = new CardAnswerBean();
        cardAnswerBean.setI1(resultId);
        cardAnswerBean.setInts(resultIds);
        cardAnswerBean.setInts1(resultVotes);
        resultCardDialog = ResultCardDialog.newInstance();
        resultCardDialog.setCardAnswer(cardAnswerBean);
        resultCardDialog.show(getSupportFragmentManager(), "resultCardDialog");
    }

    @Override
    public void onCardEnd() {
        // Both the answer card and any result dialog are closed when the card ends.
        isCardPublish = false;
        hideCard();
        if (resultCardDialog != null) {
            resultCardDialog.dismiss();
        }
    }

    @OnClick(R.id.iv_card)
    void answerCard() {
        // Tapping the icon hides it and re-shows the existing card dialog, if any.
        iv_card.setVisibility(View.GONE);
        if (cardDialog != null) {
            cardDialog.show(getSupportFragmentManager(), "cardDialog");
        }
    }

    @BindView(R.id.iv_card)
    ImageView iv_card;

    public void showCard() {
        if (isCardPublish) {
            iv_card.setVisibility(View.VISIBLE);
        } else {
            iv_card.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Dismisses the card dialog, then hides the icon on the UI thread so it can be called from SDK
     * callbacks.
     */
    public void hideCard() {
        if (cardDialog != null) {
            cardDialog.dismiss();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_card.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard attached to the given view's window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * saveAskerKey holds user.rostrum while the local user is on it; selfUseraskerPostion holds
     * the asker key the local user occupies; jtActiveId is the rostrum user's id, 0 when empty.
     */
    String saveAskerKey;
    String selfUseraskerPostion;
    long jtActiveId = 0;

    @Override
    public Context onGetContext() {
        // Hands this activity to callers that ask for a context.
        return this;
    }

}
