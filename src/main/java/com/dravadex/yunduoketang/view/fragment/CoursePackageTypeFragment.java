/*
 * Lets the user narrow a course package search through up to three levels of categories, each
 * shown as a row of tags, and turns that choice plus the sort setting into request parameters.
 * setData puts a "全部" entry first in every level. It then either shows the first level or, when a
 * code is given, finds that code and preselects the path to it. The tag click listeners open or
 * clear the lower rows and record the chosen code at each depth. genAddParams sends the deepest
 * code chosen, and the global layout listeners expand a row or show its more button when tags
 * overflow three lines.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.CategoryBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.download.AsyncTask;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagAdapter;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageTypeFragment extends BaseCourseTypeFragment {


  /**
   * Index of the preselected tag at each level, -1 when none; set by getSelectedIndex and reset to
   * -1 whenever a more button is toggled or the filter is reset.
   */
  private int mFirst = -1;
  private int mSecond = -1;
  private int mThird = -1;


  /**
   * Top-level categories, with the "全部" entry at index 0 of this list and of every nested list.
   */
  private List<CategoryBean> mDatas;
  /**
   * Second- and third-level lists currently shown in rows B and C. The click listeners index into
   * them, so they must match what those rows display.
   */
  private List<CategoryBean> mChildBean;
  private List<CategoryBean> mThirdBean;
  private String mSelectedId;
  /**
   * Code chosen at each level; an empty string or null means nothing is chosen at that level.
   */
  private String itemOneId;
  private String itemSecondId;
  private String itemThirdId;
  /**
   * True after genAddParams when a category or a non-default sort is in effect.
   */
  public boolean isSelected;


  public static CoursePackageTypeFragment newInstance() {
    return new CoursePackageTypeFragment();
  }

  @Override
  protected void intType() {
    recyclerType.setVisibility(View.GONE);
    titleE.setVisibility(View.GONE);
    partC.setVisibility(View.VISIBLE);
    flowlayoutC.setVisibility(View.VISIBLE);
    titleA.setText("一级分类");
    titleB.setText("二级分类");
    titleC.setText("三级分类");
    setFlowData(null, flowlayoutB, 0);
    setFlowData(null, flowlayoutC, 0);
    partB.setVisibility(View.GONE);
    partC.setVisibility(View.GONE);
    mChildBean = null;
    mThirdBean = null;
    itemOneId = null;
    itemSecondId = null;
    itemThirdId = null;
    initCoursePackageType();
  }

  @Override
  public JsonObject genAddParams() {
    JsonObject params = BasicBean.newInstance(YunApplation.context);
    params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
    params.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
    //选择类型
    String id = "";
    if (CheckUtil.isNotEmpty(itemThirdId)) {
      id = itemThirdId;
    } else if (CheckUtil.isNotEmpty(itemSecondId)) {
      id = itemSecondId;
    } else if (CheckUtil.isNotEmpty(itemOneId)) {
      id = itemOneId;
    }
    if (CheckUtil.isNotEmpty(id))
      params.addProperty("categoryCode", id);
    //排序
    int sortType;
    // Without a sort adapter the default 1101 applies; any code not listed below also maps to
    // "zh".
    if (mSortAdapter != null)
      sortType = mSortAdapter.getCheckedType();
    else
      sortType = 1101;
    switch (sortType) {
      case 1101:
        params.addProperty("orderBy", "zh");
        break;
      case 1105:
        params.addProperty("orderBy", "new");
        break;
      case 1002:
        params.addProperty("orderBy", "hot");
        break;
      case 1003:
        params.addProperty("orderBy", "asc");
        break;
      case 1004:
        params.addProperty("orderBy", "desc");
        break;
      default:
        params.addProperty("orderBy", "zh");
        break;
    }
    // Only the default sort 1101 combined with no category counts as unselected.
    isSelected = CheckUtil.isNotEmpty(id) || (sortType != 1101);
    return params;
  }

  @Override
  protected void reset() {
    // Clearing the stored indices stops the layout listeners from re-expanding rows for an earlier
    // preselection.
    clearIndex();
    itemThirdId = "";
    itemSecondId = "";
    itemOneId = "";
    typeMoreA.setSelected(false);
    typeMoreB.setSelected(false);
    typeMoreC.setSelected(false);
    if (flowlayoutA.getVisibility() == View.VISIBLE && flowlayoutA.getAdapter() != null) {
      flowlayoutA.setMaxLine(3);
      // Index 0 is the "全部" entry added by genAllData.
      flowlayoutA.getAdapter().setSelectedList(0);
      flowlayoutA.getAdapter().notifyDataChanged();
      flowlayoutA.requestLayout();
    }
    if (flowlayoutB.getVisibility() == View.VISIBLE && flowlayoutB.getAdapter() != null) {
      flowlayoutB.setMaxLine(3);
      setFlowData(null, flowlayoutB, 0);
      partB.setVisibility(View.GONE);
    }
    if (flowlayoutC.getVisibility() == View.VISIBLE && flowlayoutC.getAdapter() != null) {
      flowlayoutC.setMaxLine(3);
      setFlowData(null, flowlayoutC, 0);
      partC.setVisibility(View.GONE);
    }
    initCoursePackageType();
  }

  public void setData(List<CategoryBean> categoryBeans, String code) {
    // A single shared "全部" entry with an empty code. Picking it at any level stores "", so
    // genAddParams falls back to the level above.
    CategoryBean all = new CategoryBean();
    all.setCode("");
    all.setName("全部");
    mDatas = genAllData(categoryBeans, all);

    // Storing the code in itemThirdId makes genAddParams send it first, at whatever depth
    // getSelectedIndex finds it.
    if (CheckUtil.isNotEmpty(categoryBeans) && CheckUtil.isNotEmpty(code)) {
      itemThirdId = code;
      mSelectedId = code;
      setChecked();
    } else {
      setFlowData(mDatas, flowlayoutA, 0);
    }

    // The listeners capture mDatas, so setData must run before any tag click.
    setTagClickListener(mDatas);
    setLayoutListener();
  }

  private void setTagClickListener(List<CategoryBean> list) {
    flowlayoutA.setOnTagClickListener((view, i, flowLayout) -> {
      mChildBean = list.get(i).getNextLeve();
      // Every child list begins with "全部", so a size above 1 means at least one real subcategory;
      // a list holding only "全部" keeps row B hidden.
      boolean flag = CheckUtil.isNotEmpty(mChildBean) && mChildBean.size() > 1;
      partB.setVisibility(flag ? View.VISIBLE : View.GONE);
      if (((TagView) view).isChecked()) {
        itemOneId = list.get(i).getCode();
        if (flag)
          setFlowData(mChildBean, flowlayoutB, 0);
        else
          setFlowData(null, flowlayoutB, 0);
        setFlowData(null, flowlayoutC, 0);
        partC.setVisibility(View.GONE);
      } else {
        itemOneId = "";
        setFlowData(null, flowlayoutB, 0);
        partB.setVisibility(View.GONE);
        setFlowData(null, flowlayoutC, 0);
        partC.setVisibility(View.GONE);
      }
      // Any change at level A drops the lower choices, so a stale second- or third-level code
      // cannot outrank the new first-level one in genAddParams.
      itemSecondId = "";
      itemThirdId = "";
      return true;
    });
    flowlayoutB.setOnTagClickListener((view, i, flowLayout) -> {
      // Reads mChildBean, which row A's listener or fillData set to the list that row B shows.
      mThirdBean = mChildBean.get(i).getNextLeve();
      boolean flag = CheckUtil.isNotEmpty(mThirdBean) && mThirdBean.size() > 1;
      partC.setVisibility(flag ? View.VISIBLE : View.GONE);
      if (((TagView) view).isChecked()) {
        itemSecondId = mChildBean.get(i).getCode();
        if (flag)
          setFlowData(mThirdBean, flowlayoutC, 0);
        else
          setFlowData(null, flowlayoutC, 0);
      } else {
        itemSecondId = "";
        setFlowData(null, flowlayoutC, 0);
      }
      // The same rule one level down: any change at level B drops the third-level code.
      itemThirdId = "";
      return true;
    });
    flowlayoutC.setOnTagClickListener((view, i, flowLayout) -> {
      if (((TagView) view).isChecked()) {
        itemThirdId = mThirdBean.get(i).getCode();
      } else {
        itemThirdId = "";
      }
      return true;
    });
  }

  private List<CategoryBean> genAllData(List<CategoryBean> categoryBeans, CategoryBean all) {
    // Inserts the same entry at index 0 of the given list and, recursively, of every nested
    // nextLeve list, changing them in place; null sublists are skipped.
    categoryBeans.add(0, all);

    for (CategoryBean bean : categoryBeans) {
      ArrayList<CategoryBean> nextBeans = bean.getNextLeve();
      if (nextBeans != null)
        genAllData(nextBeans, all);
    }
    return categoryBeans;
  }

  @OnClick(R.id.type_moreA) void moreA() {
    // Clearing the indices keeps the layout listener from forcing the row open again after the
    // user collapses it.
    clearIndex();
    boolean isShow = typeMoreA.isSelected();
    typeMoreA.setSelected(!isShow);
    // A selected button means the row is expanded; each click toggles between a three-line and a
    // 10000-line limit.
    flowlayoutA.setMaxLine(isShow ? 3 : 10000);
    flowlayoutA.requestLayout();
  }

  @OnClick(R.id.type_moreB) void moreB() {
    clearIndex();
    boolean isShow = typeMoreB.isSelected();
    typeMoreB.setSelected(!isShow);
    flowlayoutB.setMaxLine(isShow ? 3 : 10000);
    flowlayoutB.requestLayout();
  }

  @OnClick(R.id.type_moreC) void moreC() {
    clearIndex();
    boolean isShow = typeMoreC.isSelected();
    typeMoreC.setSelected(!isShow);
    flowlayoutC.setMaxLine(isShow ? 3 : 10000);
    flowlayoutC.requestLayout();
  }

  private void setChecked() {
    // getSelectedIndex runs in doInBackground and fillData in onPostExecute, so the rows are
    // filled only after the search has finished.
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... params) {
        getSelectedIndex();
        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        fillData();
      }
    }.execute();
  }

  /**
   * Searches up to three levels for mSelectedId. For a code at mDatas[2], then child 1, then
   * grandchild 4, the result is mFirst 2, mSecond 1, mThird 4. Once an inner loop has matched, the
   * mThird and mSecond checks at the top of the next iteration end the outer loops. This leaves
   * mChildBean and mThirdBean on the lists that hold the match, which fillData then shows.
   */
  private void getSelectedIndex() {
    for (int i = 0; i < mDatas.size(); i++) {
      if (mDatas.get(i).getCode().equals(mSelectedId)) {
        mFirst = i;
        break;
      }

      if (mSecond != -1)
        break;

      mChildBean = mDatas.get(i).getNextLeve();

      if (CheckUtil.isNotEmpty(mChildBean)) {
        for (int j = 0; j < mChildBean.size(); j++) {
          if (mChildBean.get(j).getCode().equals(mSelectedId)) {
            mFirst = i;
            mSecond = j;
            break;
          }

          if (mThird != -1)
            break;

          mThirdBean = mChildBean.get(j).getNextLeve();

          if (CheckUtil.isNotEmpty(mThirdBean)) {
            for (int k = 0; k < mThirdBean.size(); k++) {
              if (mThirdBean.get(k).getCode().equals(mSelectedId)) {
                mFirst = i;
                mSecond = j;
                mThird = k;
                break;
              }
            }
          }
        }
      }
    }
  }

  private void fillData() {
    // Without a first-level match, "全部" at index 0 is selected. Rows B and C stay as they were
    // unless an index was found for them.
    if (mFirst != -1) {
      setFlowData(mDatas, flowlayoutA, mFirst);
    } else {
      setFlowData(mDatas, flowlayoutA, 0);
    }

    if (mSecond != -1) {
      setFlowData(mChildBean, flowlayoutB, mSecond);
      partB.setVisibility(View.VISIBLE);
    }

    if (mThird != -1) {
      setFlowData(mThirdBean, flowlayoutC, mThird);
      partC.setVisibility(View.VISIBLE);
    }
  }

  private void setFlowData(List<CategoryBean> subBeans, CourseTagFlowLayout flowLayout, int position) {
    // Builds a new adapter on every call. A null list leaves the row with no tags, and position
    // marks which tag is selected.
    CourseTagAdapter<CategoryBean> adapterSubs = new CourseTagAdapter<CategoryBean>(subBeans) {
      @Override
      public View getView(CourseTagFlowLayout parent, int position, CategoryBean subItem) {
        TextView tv = (TextView) LayoutInflater.from(CoursePackageTypeFragment.this.context).inflate(R.layout.item_course_classfy, parent, false);
        // The selector background and colour state list let each tag look different when checked.
        StateListDrawable bgCourseType = CommonUtil.newSelector(R.drawable.radio_back_normal, R.drawable.radio_back_select);
        ColorStateList course_type = CommonUtil.createColorStateList(CommonUtil.getColor(R.color.gray_four), CommonUtil.getColor(R.color.blue));
        tv.setText(subItem.getName());
        tv.setBackground(bgCourseType);
        tv.setTextColor(course_type);
        return tv;
      }
    };
    flowLayout.setAdapter(adapterSubs);
    adapterSubs.setSelectedList(position);
  }

  private void setLayoutListener() {
    // Runs on every layout pass. If the preselected index lies beyond getMaxIndex and that index
    // is positive, the row opens fully and its more button is marked selected. The more button
    // then shows only when isShowMoreView reports hidden tags.
    flowlayoutA.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      int maxIndex = flowlayoutA.getMaxIndex();
      if (mFirst > maxIndex && maxIndex > 0) {
        flowlayoutA.setMaxLine(10000);
        flowlayoutA.requestLayout();
        typeMoreA.setSelected(true);
      }
      typeMoreA.setVisibility(isShowMoreView(mDatas, flowlayoutA) ? View.VISIBLE : View.INVISIBLE);
    });

    flowlayoutB.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      int maxIndex = flowlayoutB.getMaxIndex();
      if (mSecond > maxIndex && maxIndex > 0) {
        flowlayoutB.setMaxLine(10000);
        flowlayoutB.requestLayout();
        typeMoreB.setSelected(true);
      }
      typeMoreB.setVisibility(isShowMoreView(mChildBean, flowlayoutB) ? View.VISIBLE : View.INVISIBLE);
    });

    flowlayoutC.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      int maxIndex = flowlayoutC.getMaxIndex();
      if (mThird > maxIndex && maxIndex > 0) {
        flowlayoutC.setMaxLine(10000);
        flowlayoutC.requestLayout();
        typeMoreC.setSelected(true);
      }
      typeMoreC.setVisibility(isShowMoreView(mThirdBean, flowlayoutC) ? View.VISIBLE : View.INVISIBLE);
    });
  }

  private boolean isShowMoreView(List<CategoryBean> datas, CourseTagFlowLayout flowlayout) {
    if (CheckUtil.isNotEmpty(datas)) {
      // With 12 entries and getMaxIndex 7, 7 < 11, so the more button shows; with getMaxIndex 11
      // it does not. Null or empty data never shows it.
      return flowlayout.getMaxIndex() < datas.size() - 1;
    }

    return false;
  }


  private void clearIndex() {
    mFirst = -1;
    mSecond = -1;
    mThird = -1;
  }



}
