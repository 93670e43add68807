/*
 * Lists the teachers who can teach a course at one chosen date and start time, and lets the
 * student add or remove a teacher in a local cart held through DaoSession. initView reads the
 * course and time slot from Intent extras, then loads page 1 from course/findTeacherCanMeet.
 * Pull-to-refresh reloads page 1, and load-more asks for the page after the last one that loaded
 * successfully. Tapping a row checks the remaining hours and plays an animation; only when the
 * animation ends does endAnimListener write the cart and post events that refresh both the cart
 * drawer and the list.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.GoodsAnimUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.adapter.MeetTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetCommitEvent;
import com.dravadex.yunduoketang.view.event.MeetDeleteEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerCloseListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerOpenListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerScrollListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the drawer callbacks so that the view_bg overlay shows while the cart drawer is open
 * and hides when it closes.
 */
public class MeetMainTimeTeacherActivity extends BaseActivity implements OnDrawerScrollListener, OnDrawerOpenListener,
    OnDrawerCloseListener {
  @BindView(R.id.toolbar_back)
  Button mBack;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;
  @BindView(R.id.my_course_empty)
  EmptyHintView empty;
  @BindView(R.id.swipeToLoadLayout)
  SmartRefreshLayout swipeToLoadLayout;

  /**
   * Filled in createComponent through the application component; used for the teacher query and
   * passed to the cart head view.
   */
  @Inject
  NetManager mNetManager;
  @Inject
  DaoSession mDaoSession;

  @BindView(R.id.drawer)
  SlidingDrawer drawer;
  @BindView(R.id.view_bg)
  View view_bg;
  @BindView(R.id.handle)
  MeetShopCartHeadView handle;
  @BindView(R.id.content)
  MeetShopCartContentView content;

  MeetTeacherAdapter adapter;
  long classTypeId;

  long timeDate;
  String timeBegin;
  int timeLenth;
  String timeEnd;
  /**
   * Holds the last page that loaded successfully. Only a successful response changes it, so a
   * failed load-more asks for the same next page on retry.
   */
  int page = 1;

  public static final String KEY_TIMEDATE = "KEY_TIMEDATE";
  public static final String KEY_TIMEBEGIN = "KEY_TIMEBEGIN";
  public static final String KEY_TIMEEND = "KEY_TIMEEND";
  public static final String KEY_TIMELENTH = "KEY_TIMELENTH";

  /**
   * Disabling view_bg before closing the drawer stops repeated taps from starting the close again
   * while it animates; onDrawerClosed enables it again.
   */
  @OnClick({ R.id.toolbar_back, R.id.view_bg })
  public void viewClick(View view) {
    switch (view.getId()) {
    case R.id.toolbar_back:
      finish();
      break;
    case R.id.view_bg:
      view_bg.setEnabled(false);
      drawer.animateClose();
      break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_meet_main_time_teacher);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  protected void createComponent() {
    super.createComponent();
    ((YunApplation) getApplication()).getAppComponent().inject(this);
  }

  private void initView() {
    // Registered before any data loads, so cart events posted by this screen's own taps reach its
    // handlers.
    EventBus.getDefault().register(this);
    Bundle bundle = getIntent().getExtras();
    classTypeId = BundleUtil.getLongFormBundle(bundle, "COURSE_ID");
    timeDate = BundleUtil.getLongFormBundle(bundle, KEY_TIMEDATE);
    timeBegin = BundleUtil.getStringFormBundle(bundle, KEY_TIMEBEGIN);
    timeEnd = BundleUtil.getStringFormBundle(bundle, KEY_TIMEEND);
    timeLenth = BundleUtil.getIntFormBundle(bundle, KEY_TIMELENTH);
    TextViewUtils.setText(mTitle, DateUtil.getYearMonthDay(timeDate) + " " + timeBegin);
    // 设置图标
    Drawable topDrawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui),
        ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
    // setCompoundDrawables draws nothing unless bounds are set, so the tinted icon gets its
    // minimum size here.
    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
    mBack.setCompoundDrawables(topDrawable, null, null, null);

    adapter = new MeetTeacherAdapter(mCtx, new ArrayList<>(), 1002,
        classTypeId);
    adapter.initTimeTeacherInfo(mDaoSession, this.timeDate, this.timeBegin);
    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    recyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(mCtx).color(mCtx.getResources().getColor(R.color.gray_five))
            .margin((int) getResources().getDimension(R.dimen.home_space),
                (int) getResources().getDimension(R.dimen.home_space))
            .size(1).build());
    // Must run after the adapter is created, because the listener is attached to that adapter.
    setListener();
    page = 1;
    findTeacherCanMeet(true, page);
  }

  protected void setListener() {
    // Builds a TeacherHourBean for this teacher in the current slot; the same bean is used for the
    // hour check and, later, for the cart write.
    adapter.setListener(new MeetTeacherAdapter.OnTimeTeacherMeetListener() {
      @Override
      public void onMeetAction(View view, MeetTeacherBean bean) {
        MeetNumInfo info = SqlUtil.getMeetInfo(mDaoSession);
        // 总学时
        int totalHour = info.getTotalClassHour();
        // 排课学时
        int planHour = info.getLessonPlan();
        // 购物车哟
        TeacherHourBean hhb = new TeacherHourBean();
        hhb.setId(bean.getId());
        hhb.setTeacherId(bean.getTeacherId());
        hhb.setHeadpicUrl(bean.getHeadpicUrl());
        hhb.setTeachername(bean.getName());
        hhb.setTimeDate(timeDate);
        hhb.setTimeBegin(timeBegin);
        hhb.setTimeEnd(timeEnd);
        hhb.setTimeLenth(timeLenth);

        // The hour limit applies only when adding. A bean already in the cart is being removed,
        // and if totalHour is 0 or less no limit is enforced.
        if (!SqlUtil.isContainInTeacherHourBeans(mDaoSession, hhb)) {
          if (totalHour > 0) {
            // Remaining hours equal total minus scheduled minus the slots already in the local
            // cart. For example, 10 − 6 − 4 = 0, so the toast shows and nothing is added; 10 − 6 −
            // 3 = 1 allows the add.
            int hour = (int) (totalHour - planHour - SqlUtil.getLocalMeetHourNum(mDaoSession));
            boolean canAdd = hour <= 0 ? false : true;
            if (!canAdd) {
              ToastUtil.showToast(mCtx, R.string.meet_hour_out);
              return;
            }
          }
        }

        // Allows one animation at a time. copyHhb is a single slot read by endAnimListener, so a
        // second tap during an animation would replace the pending bean.
        if (!isAnimEnd) {
          return;
        }
        isAnimEnd = false;
        copyHhb = hhb;
        // A bean already in the cart is animated with no target view; a new one is animated toward
        // the cart head's buy view.
        if (SqlUtil.isContainInTeacherHourBeans(mDaoSession, hhb)) {
          GoodsAnimUtil.setAnim((Activity) mCtx, view, null);
        } else {
          GoodsAnimUtil.setAnim((Activity) mCtx, view, handle.getBuyView());
        }
      }
    });

    GoodsAnimUtil.setOnEndAnimListener(endAnimListener);

    swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        findTeacherCanMeet(true, page);
      }
    });

    swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page without changing page; page advances only in the success handler.
        findTeacherCanMeet(false, page + 1);
      }
    });

    drawer.setOnDrawerScrollListener(this);
    drawer.setOnDrawerOpenListener(this);
    drawer.setOnDrawerCloseListener(this);
  }

  @Override
  public void onScrollStarted() {

  }

  @Override
  public void onScrollEnded() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  protected void onResume() {
    // The cart may have changed on another screen, so the head and content views are rebuilt every
    // time the screen resumes.
    resetShoppingCart();
    super.onResume();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMeetChangeEvent(MeetChangeEvent event) {
    resetShoppingCart();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMeetDeleteEvent(MeetDeleteEvent event) {
    // Redraws every row so each row reflects the cart after an add or remove; endAnimListener
    // posts this event right after each cart write.
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMeetCommitEvent(MeetCommitEvent event) {
    finish();
  }

  private void resetShoppingCart() {
    handle.initMeetInfo(this, classTypeId, mNetManager, mDaoSession);
    content.initMeetInfo(mDaoSession);
  }

  @Override
  public void onDrawerOpened() {
    view_bg.setVisibility(View.VISIBLE);
  }

  @Override
  public void onDrawerClosed() {
    view_bg.setVisibility(View.GONE);
    view_bg.setEnabled(true);
  }

  /**
   * Sends the course, the slot's date and start time, and the page number. Refresh replaces the
   * list and load-more appends to it.
   */
  protected void findTeacherCanMeet(boolean isRefresh, int pageNo) {
    JsonObject jsonParams = BasicBean.newInstance(mCtx);
    jsonParams.addProperty("token", Setting.getInstance(mCtx).getToken());
    jsonParams.addProperty("classTypeId", classTypeId);
    jsonParams.addProperty("queryType", 1);
    jsonParams.addProperty("pageNo", pageNo);
    jsonParams.addProperty("stuId", Setting.getInstance(mCtx).getStuId());
    jsonParams.addProperty("timeBegin", timeBegin);
    jsonParams.addProperty("timeDateStr", DateUtil.getYearMonthDay(timeDate));
    mNetManager.getApiDataFirstNet("course/findTeacherCanMeet", jsonParams)
        .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
          @Override
          protected void onHandleSuccess(Response<String> t) {
            YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(t.body(),
                new TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
                });

            // Runs before the flag check, so the matching spinner stops even when the server
            // reports an error.
            hideSwipeLoad(isRefresh);
            if (yunduoApiResult.getFlag() == 0) {
              // Records the page only after a success, keeping page in step with what the adapter
              // holds.
              page = pageNo;
              MeetDataTeacherBean bean = (MeetDataTeacherBean) yunduoApiResult.getData();
              // Load-more stays enabled while pages remain: on page 2 of 3 it is enabled, and on
              // page 3 of 3 it is disabled.
              if (bean.getPageNo() < bean.getTotalPage()) {
                swipeToLoadLayout.setEnableLoadMore(true);
              } else {
                swipeToLoadLayout.setEnableLoadMore(false);
              }
              List<MeetTeacherBean> teachers = bean.getTeachers();
              if (isRefresh) {
                adapter.setNewData(teachers);
              } else {
                adapter.addData(teachers);
              }
            } else {
              noticeError(yunduoApiResult.getMsg());
            }

            // Runs after success and after a server error alike, so the empty hint matches the
            // adapter's current contents.
            initEmpty();
          }

          @Override
          protected void onHandleError(Throwable e) {
            super.onHandleError(e);
            // Finishes the spinner that matches the request.
            hideSwipeLoad(isRefresh);
          }
        });
  }

  /**
   * Shows the empty hint only when the adapter has no rows.
   */
  private void initEmpty() {
    if (adapter.getItemCount() > 0) {
      empty.setVisibility(View.GONE);
    } else {
      empty.setVisibility(View.VISIBLE);
    }
  }

  private void hideSwipeLoad(boolean isRefresh) {
    if (isRefresh) {
      swipeToLoadLayout.finishRefresh();
    } else {
      swipeToLoadLayout.finishLoadMore();
    }
  }

  /**
   * The bean waiting for the current animation to finish; set by the row-tap handler just before
   * the animation starts.
   */
  TeacherHourBean copyHhb;

  /**
   * Adds or removes the pending bean, then posts a MeetChangeEvent to rebuild the cart views and a
   * MeetDeleteEvent to redraw the list. Clearing isAnimEnd last means taps stay ignored until the
   * write is done.
   */
  GoodsAnimUtil.OnEndAnimListener endAnimListener = new GoodsAnimUtil.OnEndAnimListener() {
    @Override
    public void onEndAnim() {
      SqlUtil.saveOrRemoveTeacherHourBean(mCtx, mDaoSession, copyHhb);
      EventBus.getDefault().post(new MeetChangeEvent());
      EventBus.getDefault().post(new MeetDeleteEvent());
      isAnimEnd = true;
    }
  };
  /**
   * Starts as true so the first tap can start an animation.
   */
  boolean isAnimEnd = true;
}
