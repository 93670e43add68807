/*
 * Shows a course package's class types in a two-column grid, or an empty image when there is
 * nothing to show. initData must run after initView has bound the views. It either groups class
 * types under their stages in an expandable adapter or lists the package's unstaged classes flat,
 * and then switches between the list and the empty image. Purchase requests for a stage go back to
 * the host activity through buyStageAndClassTypes.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.adapter.CourseGridAdapter;
import com.dravadex.yunduoketang.view.adapter.ExpandableItemAdapter;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageStageFragment extends BaseFragment {
  @BindView(R.id.my_favorite_empty) ImageView emptyView;
  @BindView(R.id.recyclerview) RecyclerView recyclerview;
  BaseQuickAdapter adapter;
  /**
   * Set by newInstance, then replaced in initView by the attached activity; used as the grid's
   * context and to forward purchases.
   */
  CoursePackageDetailActivity activity;
  CoursePackageNewBean cb;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.fragment_course_package_stage);
    ButterKnife.bind(this, mContentView);
    activity = (CoursePackageDetailActivity) getActivity();
  }

  @Override
  protected void setListener() {

  }

  @Override
  public void onFirstUserVisible(boolean isCreateViewInVisibleState) {
  }

  @Override
  public void onUserVisible() {
  }

  @Override
  public void onUserInvisible() {
  }

  public static CoursePackageStageFragment newInstance(CoursePackageDetailActivity activity) {
    CoursePackageStageFragment fragment = new CoursePackageStageFragment();
    fragment.activity = activity;
    return fragment;
  }

  /**
   * Requires initView to have run, since it writes to the bound recyclerview and emptyView. A
   * hasStage of 1 picks the staged layout; any other value uses the flat class list.
   */
  public void initData(CoursePackageNewBean course){
    this.cb = course;
    if (cb.getHasStage() == 1) {
      List<MultiItemEntity> res = new ArrayList<>();
      List<StageAndClassTypesBean> restypes = cb.getStageAndClassTypes();
      if (CheckUtil.isNotEmpty(restypes)) {
        for (StageAndClassTypesBean stage : restypes) {
          List<CourseBean> types = stage.getClassTypes();
          if (CheckUtil.isNotEmpty(types)) {
            // Positions restart at 0 for each stage, so a stage with three classes gives 0, 1, 2;
            // each class also copies the stage's isBuy value into its buy flag.
            int i = 0;
            for (CourseBean ct : types) {
              ct.setPostion(i);
              ct.setBuyFlag(stage.getIsBuy());
              stage.addSubItem(ct);
              i++;
            }
          }
          // A stage is added even when it has no class types, so it still appears as a group row.
          res.add(stage);
        }
      }

      // A 30-pixel strip in the chat_view_bg colour becomes the adapter header above the first
      // stage.
      View mView = new View(getContext());
      ViewGroup.LayoutParams mViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30);
      mView.setLayoutParams(mViewLayoutParams);
      mView.setBackgroundResource(R.color.chat_view_bg);
      int groupId = cb.getId();
      adapter = new ExpandableItemAdapter(getContext(), res, this, groupId);
      adapter.addHeaderView(mView);
      GridLayoutManager manager = new GridLayoutManager(activity, 2);
      // With two columns, a stage with three class types lays out as one full-width stage row,
      // then a row of two cells, then a row with one cell.
      manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          // view type 1 takes one column, every other row spans the full width
          return adapter.getItemViewType(position) != 1 ? manager.getSpanCount() : 1;
        }
      });
      recyclerview.setAdapter(adapter);
      recyclerview.setLayoutManager(manager);
    } else {
      List<CourseBean> types = cb.getOutStageClasses();
      if (CheckUtil.isNotEmpty(types)) {
        // Unlike the staged branch, positions start at 1 because of the pre-increment, so three
        // classes get 1, 2, 3.
        int i = 0;
        for (CourseBean ct : types) {
          ct.setPostion(++i);
        }
      }
      // The package-wide hasBuy flag decides the purchase state for every class here, not a
      // per-stage flag.
      adapter = new CourseGridAdapter(context, R.layout.item_lv1, types, cb.getHasBuy() == 1);
      GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
      recyclerview.setAdapter(adapter);
      recyclerview.setLayoutManager(gridLayoutManager);
      // Top padding of 30 pixels matches the 30-pixel header strip used in the staged branch.
      recyclerview.setPadding(0, 30, 0, 0);
    }
    // The empty image shows when the adapter has no data, for example a staged package with no
    // stages or an unstaged package with no classes.
    if (CheckUtil.isNotEmpty(adapter) && CheckUtil.isNotEmpty(adapter.getData()))
    {
      emptyView.setVisibility(View.GONE);
      recyclerview.setVisibility(View.VISIBLE);
    }
    else {
      emptyView.setVisibility(View.VISIBLE);
      recyclerview.setVisibility(View.GONE);
    }
  }


  /**
   * Forwards a stage purchase to the host activity, which the fields require to be a
   * CoursePackageDetailActivity.
   */
  public void buyStageAndClassTypes(StageAndClassTypesBean bean) {
    activity.buyStageAndClassTypes(bean);
  }
}
