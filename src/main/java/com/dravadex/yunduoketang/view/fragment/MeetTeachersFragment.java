/*
 * Lists teachers from course/queryNotBuyMeetCourseTeachers for a course-detail host activity, one
 * page at a time, inside a scrolling parent. Only load-more is wired. The first visibility loads
 * page 1, each load-more asks for the page after the last successful one, and every successful
 * reply appends to the adapter. canScrollVertically and onFlingOver let the parent ask whether the
 * list can still scroll and pass a fling distance on to it. The empty hint is updated after each
 * reply that reaches onHandleSuccess.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.adapter.MeetTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

public class MeetTeachersFragment extends ScrollBaseFragment {

  /**
   * Supplies the network manager, token context and class type; set by newInstance or taken from
   * the host in initView.
   */
  MeetCourseDetailBaseActivity activity;
  MeetTeacherAdapter adapter;
  /**
   * Last page loaded successfully; load-more requests page + 1.
   */
  int page=1;
  
  @BindView(R.id.swipeToLoadLayout)
  SmartRefreshLayout swipeToLoadLayout;
  
  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;
  
  @BindView(R.id.my_course_empty)
  EmptyHintView empty;
  
  public MeetTeachersFragment() {
  }

  public static MeetTeachersFragment newInstance(MeetCourseDetailBaseActivity activity) {
    MeetTeachersFragment fragment = new MeetTeachersFragment();
    fragment.activity=activity;
    return fragment;
  }
  
  @Override
  protected void initView(Bundle state) {
    // Covers a fragment created without newInstance; the cast requires the host to be a
    // MeetCourseDetailBaseActivity.
    if (activity == null) {
      activity = (MeetCourseDetailBaseActivity) getActivity();
    }
    setContentView(R.layout.fragment_meet_tearchers);
    ButterKnife.bind(this, mContentView);
    // Starts with an empty list; rows arrive only through addData in
    // queryNotBuyMeetCourseTeachers.
    adapter = new MeetTeacherAdapter(activity, new ArrayList<MeetTeacherBean>(), 1000,activity.getClassTypeId());
  
    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  
    RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
        .color(context.getResources().getColor(R.color.gray_five))
        .margin((int) getResources().getDimension(R.dimen.home_space), (int) getResources().getDimension(R.dimen.home_space))
        .size(1)
        .build();
    recyclerView.addItemDecoration(divider);
  }
  
  @Override
  protected void setListener() {
    // No refresh listener is set, so after the first load only the load-more gesture sends
    // requests.
    swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
           queryNotBuyMeetCourseTeachers(page+1);
      }
    });
  }
  
  @Override
  public void onFirstUserVisible(boolean isFirstVisible) {
    // The first load appends page 1 to the adapter, which is still empty at that point.
    if(isFirstVisible){
      page=1;
      queryNotBuyMeetCourseTeachers(page);
    }
  }
  
  @Override
  public void onUserInvisible() {
  
  }
  
  @Override
  public void onUserVisible() {
  
  }
  /**
   * Requests one page and appends its teachers. page moves to pageno only when the flag is 0, so
   * after a failure the next load-more asks for the same page again.
   */
  protected void queryNotBuyMeetCourseTeachers(final int pageno) {
    JsonObject data = BasicBean.newInstance(activity);
    data.addProperty("token", Setting.getInstance(activity).getToken());
    data.addProperty("classTypeId", activity.getClassTypeId());
    data.addProperty("queryType", 2);
    data.addProperty("pageNo", pageno);
    activity.getMNetManager().getApiDataFirstNet("course/queryNotBuyMeetCourseTeachers", data)
        .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
          @Override
          protected void onHandleSuccess(Response<String> response) {
            YunduoApiResult<MeetDataTeacherBean> res = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
            });
            // Always ends the load-more spinner, including after the first load, since no refresh
            // spinner is used here.
            hideSwipeLoad(false);
            if (res.getFlag() == 0) {
              page=pageno;
              MeetDataTeacherBean course = res.getData();
              // With pageNo 1 and totalPage 1, load-more is switched off; with pageNo 1 of 4, it
              // stays on.
              if(course.getPageNo()<course.getTotalPage()){
                swipeToLoadLayout.setEnableLoadMore(true);
              }else{
                swipeToLoadLayout.setEnableLoadMore(false);
              }
              List<MeetTeacherBean> stuAlbums=course.getTeachers();
              adapter.addData(stuAlbums);
            }else{
              notice(res.getMsg());
            }
            initEmpty();
          }
    
          @Override
          protected void onHandleError(Throwable e) {
            super.onHandleError(e);
            hideSwipeLoad(false);
          }
        });
  
  }
  
  private void initEmpty() {
    if(adapter.getItemCount()>0){
      empty.setVisibility(View.GONE);
    }else{
      empty.setVisibility(View.VISIBLE);
    }
  }
  /**
   * Returns false until the list is bound. Otherwise it follows RecyclerView's answer, where a
   * negative direction means up and a positive one means down.
   */
  public boolean canScrollVertically(int direction) {
    return recyclerView != null && recyclerView.canScrollVertically(direction);
  }
  
  /**
   * Scrolls the list smoothly by y pixels so that motion handed over by the parent continues
   * inside the list; does nothing before binding.
   */
  public void onFlingOver(int y, long duration) {
    if (recyclerView != null) {
      recyclerView.smoothScrollBy(0,y);
    }
  }
  /**
   * Every call in this class passes false, so only finishLoadMore runs.
   */
  private void hideSwipeLoad(boolean isRefresh) {
    if(isRefresh){
      swipeToLoadLayout.finishRefresh();
    }else{
      swipeToLoadLayout.finishLoadMore();
    }
  }
}
