/*
 * Shows a paged list of teachers fetched from course/findTeacherCanMeet for the host activity's
 * class type, with pull-to-refresh and load-more. initView builds the list and its adapter, and
 * setListener wires the refresh and load-more gestures. The first time the page becomes visible,
 * it loads page 1. Every request goes through findTeacherCanMeet, whose isRefresh flag decides two
 * things: whether the adapter's rows are replaced or appended, and which spinner is stopped. The
 * page field advances only when the server reports success, and after each reply the empty hint
 * follows the adapter's item count.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.adapter.MeetTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

public class MeetMainTeachersFragment extends BaseFragment {
  
  /**
   * Host activity that supplies the network manager, token context and class type id; initView and
   * every request read it.
   */
  MeetMainActivity activity;
  MeetTeacherAdapter adapter;
  /**
   * Last page loaded successfully; starts at 1, and load-more asks for page + 1.
   */
  int page=1;
  
  @BindView(R.id.swipeToLoadLayout)
  SmartRefreshLayout swipeToLoadLayout;
  
  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;
  
  @BindView(R.id.my_course_empty)
  EmptyHintView empty;
  
  public MeetMainTeachersFragment() {
  }

  public static MeetMainTeachersFragment newInstance(MeetMainActivity activity) {
    MeetMainTeachersFragment fragment = new MeetMainTeachersFragment();
    // The activity is kept only in a field, not in arguments; a fragment rebuilt by the system
    // through the empty constructor takes it from its host in initView.
    fragment.activity=activity;
    return fragment;
  }
  
  @Override
  protected void initView(Bundle state) {
    // Covers a fragment created without newInstance; the cast requires the host to be a
    // MeetMainActivity, otherwise it throws ClassCastException.
    if (activity == null) {
      activity = (MeetMainActivity) getActivity();
    }
    setContentView(R.layout.fragment_meet_tearchers);
    ButterKnife.bind(this, mContentView);
    swipeToLoadLayout.setEnableRefresh(true);
    // The adapter starts with an empty list; rows arrive only through setNewData or addData in
    // findTeacherCanMeet.
    adapter = new MeetTeacherAdapter(activity, new ArrayList<MeetTeacherBean>(), 1001,activity.getClassTypeId());
  
    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  
    // Draws a line of size 1 in gray_five between rows, inset by home_space on both left and
    // right.
    RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
        .color(context.getResources().getColor(R.color.gray_five))
        .margin((int) getResources().getDimension(R.dimen.home_space), (int) getResources().getDimension(R.dimen.home_space))
        .size(1)
        .build();
    recyclerView.addItemDecoration(divider);
  }
  
  @Override
  protected void setListener() {
    swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1, and its result replaces the whole list rather than being
        // appended.
        page=1;
        findTeacherCanMeet(true,page);
      }
    });
    swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last successful one; page itself changes only on a
        // successful reply, so after a failed load-more the next attempt asks for the same page
        // again.
        findTeacherCanMeet(false,page+1);
      }
    });
  }
  
  @Override
  public void onFirstUserVisible(boolean isFirstVisible) {
    // Only the first visibility triggers the initial load, because onUserVisible does nothing on
    // later visits.
    if(isFirstVisible){
      page=1;
      findTeacherCanMeet(true,page);
    }
  }
  
  @Override
  public void onUserInvisible() {
  
  }
  
  @Override
  public void onUserVisible() {
  
  }
  /**
   * Builds the request for one page and handles the reply. With isRefresh true, it replaces the
   * adapter data and ends the refresh spinner. With false, it appends and ends the load-more
   * spinner.
   */
  protected void findTeacherCanMeet( final boolean isRefresh, final int pageno) {
    JsonObject data = BasicBean.newInstance(activity);
    data.addProperty("token", Setting.getInstance(activity).getToken());
    data.addProperty("classTypeId", activity.getClassTypeId());
    data.addProperty("queryType", 2);
    data.addProperty("pageNo", pageno);
    data.addProperty("stuId", Setting.getInstance(getActivity()).getStuId());
    activity.getmNetManager().getApiDataFirstNet("course/findTeacherCanMeet", data)
        .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
          @Override
          protected void onHandleSuccess(Response<String> response) {
            YunduoApiResult<MeetDataTeacherBean> res = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
            });
            // Stops the spinner before the flag is checked, so it ends even when the server
            // answers with an error message.
            hideSwipeLoad(isRefresh);
            if (res.getFlag() == 0) {
              page=pageno;
              MeetDataTeacherBean teacherBeans = res.getData();
              // Load-more stays enabled only while pages remain: pageNo 2 of totalPage 3 enables
              // it, and pageNo 3 of 3 disables it.
              if(teacherBeans.getPageNo()<teacherBeans.getTotalPage()){
                swipeToLoadLayout.setEnableLoadMore(true);
              }else{
                swipeToLoadLayout.setEnableLoadMore(false);
              }
              List<MeetTeacherBean> stuAlbums=teacherBeans.getTeachers();
              if(isRefresh){
                adapter.setNewData(stuAlbums);
              }else{
                adapter.addData(stuAlbums);
              }
            } else {
              notice(res.getMsg());
            }
            // Runs after both a successful and a server-reported failed reply, so an empty list
            // shows the hint either way.
            initEmpty();
          }
          
          @Override
          protected void onHandleError(Throwable e) {
            super.onHandleError(e);
            // A transport error only stops the spinner; page, list and empty hint are left as they
            // were.
            hideSwipeLoad(isRefresh);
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
  
  private void hideSwipeLoad(boolean isRefresh) {
    if(isRefresh){
      swipeToLoadLayout.finishRefresh();
    }else{
      swipeToLoadLayout.finishLoadMore();
    }
  }
}
