/*
 * Shows one teacher's header and bookable hours in a calendar. onCreate reads the mode, the class
 * id and the teacher from the intent, sets up the calendar view, and requests the teacher's hours.
 * The reply is filtered into a date-sorted map that is handed to the calendar. In bought mode a
 * sliding drawer holds the cart. The cart is rebuilt on resume and on change events, and a commit
 * event closes the screen. EventBus is registered in onCreate and unregistered in onDestroy, and
 * that pairing must be kept.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetCommitEvent;
import com.dravadex.yunduoketang.view.event.MeetDeleteEvent;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.MyCalendarMeetView;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerCloseListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerOpenListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One teacher's bookable hours in a calendar (key_type 1000: class not bought, 1001: bought, hours go
 * to the cart in the drawer).
 */
public class MeetMainTeacherTimeActivity extends BaseActivity implements OnDrawerOpenListener, OnDrawerCloseListener {
    /**
     * View fields used right after ButterKnife.bind in onCreate, so they must be set by that call.
     */
    Button mBack;
    TextView mTitle;
    MyCalendarMeetView mycalendarmeetview;
    ImageView img_teacher_icon;
    TextView tv_teacher_name;
    TextView tv_teacher_score;
    TextView tv_teacher_finishedmeetlesson;
    TextView tv_teacher_canmeetcount;
    TextView tv_teacher_desc;
    ImageView img_desc_icon;
    SlidingDrawer drawer;
    View view_bg;
    ScrollView scrollview;
    MeetShopCartHeadView handle;
    MeetShopCartContentView content;

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    /**
     * One of the MyCalendarMeetView type constants; it decides whether the cart drawer is shown
     * and used.
     */
    int type;
    long classTypeId;
    /**
     * Taken from the intent; onCreate dereferences it at once, so the extra must be present.
     */
    MeetTeacherBean teacher;
    /**
     * False means the resume is cut to two lines; toggled by the arrow row.
     */
    boolean descOpen;
    /** yyyy-MM-dd keys sort by date as strings. */
    Map<String, List<TeacherHourBean>> canMeetMap = new TreeMap<>();

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_main_teacher_time);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Falls back to the not-bought mode when the intent carries no type.
        type = BundleUtil.getIntFormBundle(bundle, MyCalendarMeetView.KEY_TYPE, MyCalendarMeetView.TYPE_NOBUY_TEACHER_TIME);
        classTypeId = BundleUtil.getLongFormBundle(bundle, "KEY_CLASSTYPEID");
        teacher = (MeetTeacherBean) BundleUtil.getSerializableFormBundle(bundle, "KEY_MEETTEACHER");
        mTitle.setText(teacher.getName());
        tv_teacher_name.setText(teacher.getName());
        // Concatenation with an empty string turns the numeric score into text.
        tv_teacher_score.setText(teacher.getScore() + "");
        tv_teacher_finishedmeetlesson.setText("上课次数：" + teacher.getFinishedMeetLesson());
        tv_teacher_canmeetcount.setText("可约课时：" + teacher.getCanMeetCount());
        GlideApp.with(this).load(CommonUtil.getImageUrl(teacher.getHeadpicUrl())).placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big).transform(new GlideCircleTransform()).into(img_teacher_icon);
        // The calendar gets its session, mode, teacher info and buy button before the request
        // below, whose reply calls setCanMeetMap on it.
        mycalendarmeetview.setDaoSession(mDaoSession);
        mycalendarmeetview.setType(type, classTypeId);
        mycalendarmeetview.initTeacherInfo(teacher.getHeadpicUrl(), teacher.getName());
        mycalendarmeetview.setBuyCommitView(handle.getBuyView());
        // Without the class bought there is nothing to put in the cart.
        drawer.setVisibility(type == MyCalendarMeetView.TYPE_BUYED_TEACHER_TIME ? View.VISIBLE : View.GONE);
        drawer.setOnDrawerOpenListener(this);
        drawer.setOnDrawerCloseListener(this);
        // Registered before the request so cart events that arrive while it loads are handled.
        EventBus.getDefault().register(this);
        findMeetHourByTeacherId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, so the cart is rebuilt from the session each time.
        resetShoppingCart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.view_bg:
                // Disabled so repeated taps during the close animation do nothing. onDrawerClosed
                // enables it again.
                view_bg.setEnabled(false);
                drawer.animateClose();
                break;
            case R.id.li_jiatou:
                descOpen = !descOpen;
                // Integer.MAX_VALUE lines shows the full resume; 2 is the collapsed form.
                tv_teacher_desc.setMaxLines(descOpen ? Integer.MAX_VALUE : 2);
                // The arrow turns to 270 degrees when open and back to 90 when collapsed.
                img_desc_icon.setRotation(descOpen ? 270 : 90);
                break;
        }
    }

    private void resetShoppingCart() {
        // Only the bought mode has a visible drawer, so the other mode skips the cart setup.
        if (type != MyCalendarMeetView.TYPE_BUYED_TEACHER_TIME) return;
        handle.initMeetInfo(this, classTypeId, mNetManager, mDaoSession);
        content.initMeetInfo(mDaoSession);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetChangeEvent(MeetChangeEvent event) {
        resetShoppingCart();
    }

    /** A slot was taken out of the cart elsewhere: its button is drawn again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetDeleteEvent(MeetDeleteEvent event) {
        // An empty map means no hours have been loaded or none qualified, so there is nothing to
        // redraw.
        if (!canMeetMap.isEmpty()) mycalendarmeetview.refreshTimeContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCommitEvent(MeetCommitEvent event) {
        // Booking committed: this screen closes.
        finish();
    }

    @Override
    public void onDrawerOpened() {
        // Background overlay shows only while the drawer is open; tapping it closes the drawer.
        view_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDrawerClosed() {
        view_bg.setVisibility(View.GONE);
        // Re-enabled here to undo the disable done when the overlay was tapped.
        view_bg.setEnabled(true);
    }

    /** Dates with free (0) or booked (1) hours of this teacher, and the teacher's resume. */
    private void findMeetHourByTeacherId() {
        // Request body: the basic fields plus token, class, teacher and student ids.
        JsonObject data = BasicBean.newInstance(this);
        data.addProperty("token", Setting.getInstance(this).getToken());
        data.addProperty("classTypeId", classTypeId);
        data.addProperty("teacherId", teacher.getTeacherId());
        data.addProperty("stuId", Setting.getInstance(this).getStuId());
        mNetManager.getApiDataFirstNet("course/findMeetHourByTacherId", data)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<JsonObject> res = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        // On a nonzero flag or missing data, only the message is shown. canMeetMap
                        // is left as it was because the clear below is skipped.
                        if (res.getFlag() != 0 || res.getData() == null) {
                            noticeError(res.getMsg());
                            return;
                        }
                        JsonObject result = res.getData();
                        // The teacher object is optional in the reply; without it the resume falls
                        // back to the placeholder text.
                        TeacherBean info = result.has("teacher") ? JsonUtil.json2Bean(result.get("teacher").toString(), TeacherBean.class) : null;
                        tv_teacher_desc.setText(info == null || CheckUtil.isEmpty(info.getResume()) ? "暂无简介" : info.getResume());
                        // Cleared before refilling so a repeated load does not keep dates from an
                        // older reply.
                        canMeetMap.clear();
                        if (result.has("date_teacherHour")) {
                            // Each entry is a date key with the list of that day's hours.
                            for (Map.Entry<String, JsonElement> entry : result.getAsJsonObject("date_teacherHour").entrySet()) {
                                List<TeacherHourBean> hours = JsonUtil.json2List(entry.getValue().toString(), new TypeToken<List<TeacherHourBean>>() {
                                });
                                List<TeacherHourBean> can = new ArrayList<>();
                                if (hours != null) {
                                    for (TeacherHourBean h : hours) {
                                        // Keeps only status 0 and 1. For example, a day with hours
                                        // of status 0, 2 and 1 keeps two of them.
                                        if (h.getStatus() == 0 || h.getStatus() == 1) can.add(h);
                                    }
                                }
                                // A day whose hours all have other statuses is left out entirely,
                                // so the calendar never sees it.
                                if (!can.isEmpty()) canMeetMap.put(entry.getKey(), can);
                            }
                        }
                        // The same map instance is passed on that the delete-event handler later
                        // checks.
                        mycalendarmeetview.setCanMeetMap(canMeetMap);
                    }
                });
    }
}
