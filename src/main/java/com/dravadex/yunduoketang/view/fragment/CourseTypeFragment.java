/*
 * Builds a two-level course category picker and turns the chosen category, course type and sort
 * order into request parameters. setData converts the flat CourseList rows into top-level
 * CourseTypeBean entries, each holding a "全部" child followed by its subcategories. reloadData then
 * re-checks entries from mItemOneId and mItemSecondId and rebinds both flow layouts. The static
 * CourseFragment.mCourseTypeBean is shared state: checkCourseType copies it over both ids, so it
 * wins over choices made in this panel. Tag clicks and the reset path clear it before reloading.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseFlowLayout;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagAdapter;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CourseTypeFragment extends BaseCourseTypeFragment {

    /**
     * -1 means no first-level category; genAddParams then sends neither itemOneId nor
     * itemSecondId.
     */
    public long mItemOneId = -1;
    /**
     * -1 means the "全部" entry under the chosen first-level category; it is sent only together with
     * itemOneId.
     */
    public long mItemSecondId = -1;
    /**
     * Output of convertData: index 0 is the "全部" entry with id -1, and positions match the tags in
     * flowlayoutA.
     */
    private List<CourseTypeBean> mTypeList;
    /**
     * Children of the checked top-level entry, with the "全部" child at index 0. Positions match the
     * tags in flowlayoutB, so the second click listener indexes this list.
     */
    private List<CourseTypeBean> mChildren;

    /**
     * Positions of the checked tags, recorded by setFlowDataA and setFlowDataB and read by their
     * layout listeners to decide on auto-expanding.
     */
    private int indexA, indexB;

    public static CourseTypeFragment newInstance() {
        return new CourseTypeFragment();
    }

    @Override
    protected void intType() {
        // partB starts hidden; reloadData shows it only when the checked top-level entry has
        // subcategories besides "全部".
        recyclerType.setVisibility(View.VISIBLE);
        partC.setVisibility(View.GONE);

        partB.setVisibility(View.GONE);
        flowlayoutC.setVisibility(View.GONE);

        titleA.setText("学科");
        titleB.setText("小类");
        initCourseType();
        setFlowListener();
    }

    /**
     * Only the ids are cleared, not CourseFragment.mCourseTypeBean, so the next checkCourseType
     * call can restore them from that bean.
     */
    public void resetId() {
        mItemSecondId = -1;
        mItemOneId = -1;
    }

    /**
     * True when any filter differs from its default; only genAddParams sets it.
     */
    public boolean isSelected;

    @Override
    protected JsonObject genAddParams() {
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        // 请求参数
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());


        // Runs before the ids are read, so a category passed in through
        // CourseFragment.mCourseTypeBean overrides the one picked in this panel.
        checkCourseType();
        if (mItemOneId != -1) {
            params.addProperty("itemOneId", mItemOneId);
            if (mItemSecondId != -1) {
                params.addProperty("itemSecondId", mItemSecondId);
            }
        }

        // 10 表示全部类型
        int typeId = mTypeAdapter != null ? mTypeAdapter.getCheckedType() : 10;
        // Types 1 to 7 each add one flag set to 1, for example 3 adds remoteFlag=1. Type 10 and
        // any other value add no flag.
        switch (typeId) {
            case 1:
                params.addProperty("liveFlag", 1);
                break;
            case 2:
                params.addProperty("videoFlag", 1);
                break;
            case 3:
                params.addProperty("remoteFlag", 1);
                break;
            case 4:
                params.addProperty("mixedFlag", 1);
                break;
            case 5:
                params.addProperty("meetFlag", 1);
                break;
            case 6:
                params.addProperty("memberFlag", 1);
                break;
            case 7:
                params.addProperty("faceFlag", 1);
                break;
            default:
                break;
        }

        // 1001 表示综合排序
        int sortId = mSortAdapter != null ? mSortAdapter.getCheckedType() : 1001;
        // Sort ids 1001 to 1004 map to cusorder 1 to 4. Unknown ids fall back to 1, so cusorder is
        // always present.
        switch (sortId) {
            case 1001:
                params.addProperty("cusorder", 1);
                break;
            case 1002:
                params.addProperty("cusorder", 2);
                break;
            case 1003:
                params.addProperty("cusorder", 3);
                break;
            case 1004:
                params.addProperty("cusorder", 4);
                break;
            default:
                params.addProperty("cusorder", 1);
                break;
        }
        // With mItemOneId -1, typeId 10 and sortId 1001 this is false. Choosing only sort 1003
        // makes it true.
        isSelected = !(mItemOneId == -1 && typeId == 10 && sortId == 1001);
        return params;
    }

    private void checkCourseType() {
        if (CourseFragment.mCourseTypeBean != null) {
            CourseTypeBean bean = CourseFragment.mCourseTypeBean;
            // parentId 0 marks a first-level category; otherwise the bean is a subcategory and its
            // parent supplies mItemOneId.
            if (bean.getParentId() == 0) {
                mItemOneId = bean.getId();
                mItemSecondId = -1;
            } else {
                mItemOneId = bean.getParentId();
                mItemSecondId = bean.getId();
            }
        }
    }

    @Override
    protected void reset() {
        // The shared bean is cleared first so that checkCourseType inside reloadData cannot bring
        // the old category back.
        CourseFragment.mCourseTypeBean = null;
        mItemOneId = -1;
        mItemSecondId = -1;
        indexA = 0;
        indexB = 0;
        // Both layouts go back to three lines, and both more buttons are unselected (collapsed).
        flowlayoutA.setMaxLine(3);
        typeMoreA.setSelected(false);
        flowlayoutB.setMaxLine(3);
        typeMoreB.setSelected(false);
        initCourseType();
        // With both ids at -1, resetCheckedStates checks only the first top-level entry.
        reloadData();
    }


    // -----------------------------------课程分类呼出
    private ArrayList<CourseTypeBean> convertData(List<CourseList> data) {
        ArrayList<CourseTypeBean> typeBeans = new ArrayList<>();
        // Empty or null input yields an empty list without even the "全部" entry.
        if (CheckUtil.isEmpty(data)) return typeBeans;

        // Synthetic "全部" entry with id -1, checked by default, so clicking index 0 sets mItemOneId
        // to -1.
        CourseTypeBean allA = new CourseTypeBean(-1, "全部", -1);
        allA.setChecked(true);
        typeBeans.add(allA);


        // 过滤出parentId=0的数据，添加到typeBeans
        for (Iterator<CourseList> it = data.iterator(); it.hasNext(); ) {
            CourseList item = it.next();
            // Rows with parentId 0 but an id of 0 or less are neither listed nor removed.
            if (item.getId() > 0 && item.getParentId() == 0) {
                typeBeans.add(new CourseTypeBean(item.getId(), item.getItemName(), item.getParentId()));
                it.remove();
            }
        }

        // 为每个parentId=0的数据项生成子列表
        for (CourseTypeBean parent : typeBeans) {
            // Skips the synthetic "全部" entry, which has id -1.
            if (parent.getId() <= 0) continue;

            // 获取parentId等于该项id的数据项，生成子列表
            CourseTypeBean allTypeBean = new CourseTypeBean(-1, "全部", parent.getId());
            parent.addChild(allTypeBean);
            for (CourseList child : data) {
                // Only direct children are attached. For example, rows {5, parent 0} and {9,
                // parent 5} give [全部, 5→[全部, 9]]; a row under 9 would not appear.
                if (child.getParentId().equals(parent.getId())) {
                    parent.addChild(new CourseTypeBean(child.getId(), child.getItemName(), child.getParentId()));
                }
            }
        }


        return typeBeans;
    }

    /**
     * 从后台获取到类型集合时必须回调
     *
     * @param courseTypeList 课程类型集合
     */
    public void setData(List<CourseList> courseTypeList) {
        // Empty input keeps the previous mTypeList and the views unchanged.
        if (CheckUtil.isEmpty(courseTypeList)) {
            return;
        }

        mTypeList = convertData(courseTypeList);
        reloadData();
    }

    public void reloadData() {
        // Nothing is shown until setData has supplied categories.
        if (CheckUtil.isEmpty(mTypeList)) return;

        checkCourseType();
        // 重新选择分类
        mTypeList = resetCheckedStates(mTypeList, mItemOneId, mItemSecondId);
        // 一级分类
        setFlowDataA(mTypeList);

        // Only the first checked entry is used. If none is checked, partB and flowlayoutB are left
        // as they were.
        for (CourseTypeBean item : mTypeList) {
            List<CourseTypeBean> children = item.getChildren();
            // 被选中的一级分类
            if (item.isChecked()) {
                // Kept in sync with what is passed to setFlowDataB, so click positions in
                // flowlayoutB index the same list.
                mChildren = children;
                // 二级分类除"全部"外还有其他项时才显示
                if (CheckUtil.isNotEmpty(children) && children.size() > 1) {
                    setFlowDataB(children);
                    partB.setVisibility(View.VISIBLE);
                } else {
                    setFlowDataB(null);
                    partB.setVisibility(View.GONE);
                }
                break;
            }
        }


    }

    /**
     * Returns as soon as the entry matching idA has been handled. For the children, idB -1 checks
     * index 0 ("全部"). Otherwise children are unchecked in order until the one equal to idB is
     * checked: for [全部, 7, 9] and idB 9, 全部 and 7 end unchecked and 9 checked.
     */
    private List<CourseTypeBean> resetCheckedStates(List<CourseTypeBean> typeList, long idA, long idB) {
        for (int i = 0; i < typeList.size(); i++) {
            CourseTypeBean element = typeList.get(i);
            // With idA set, each entry up to the match is unchecked and then the match re-checked.
            // With idA -1, only index 0 is checked.
            if (idA != -1) {
                element.setChecked(false);
                // 更新选中的一级分类
                if (element.getId().equals(idA)) {
                    element.setChecked(true);

                    List<CourseTypeBean> childList = element.getChildren();

                    // 更新被选中的二级分类
                    if (CheckUtil.isNotEmpty(childList)) {
                        for (int j = 0; j < childList.size(); j++) {
                            CourseTypeBean child = childList.get(j);
                            if (idB == -1) {
                                child.setChecked(j == 0);
                                return typeList;
                            }
                            child.setChecked(false);
                            if (child.getId().equals(idB)) {
                                child.setChecked(true);
                                return typeList;
                            }
                        }
                    }
                    return typeList;
                }
            } else {
                // 默认选中第一个
                element.setChecked(i == 0);
            }
        }
        return typeList;
    }

    private void setFlowListener() {
        // 一级分类点击监听
        flowlayoutA.setOnTagClickListener(new CourseTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, CourseFlowLayout parent) {
                if (CheckUtil.isNotEmpty(mTypeList)) {
                    // Positions index mTypeList because setFlowDataA was given that list; tapping
                    // index 0 ("全部") sets the id to -1 and removes the category filter.
                    mItemOneId = mTypeList.get(position).getId();
                    mItemSecondId = -1;
                    mChildren = mTypeList.get(position).getChildren();
                    // Clearing the shared bean stops checkCourseType in reloadData from overriding
                    // the click. It also stops the layout listeners from auto-expanding.
                    CourseFragment.mCourseTypeBean = null;
                    reloadData();
                }
                return true;
            }
        });

        // 二级分类点击监听
        flowlayoutB.setOnTagClickListener(new CourseTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, CourseFlowLayout parent) {
                if (CheckUtil.isNotEmpty(mChildren)) {
                    // The parent id comes from the child itself, so the "全部" child yields its
                    // parent id with a second id of -1.
                    mItemOneId = mChildren.get(position).getParentId();
                    mItemSecondId = mChildren.get(position).getId();
                    CourseFragment.mCourseTypeBean = null;
                    reloadData();
                }
                return true;
            }
        });
    }

    /**
     * A new adapter is built on every call. The checked position is stored in indexA and passed to
     * setSelectedList before setAdapter.
     */
    private void setFlowDataA(final List<CourseTypeBean> data) {
        CourseTagAdapter<CourseTypeBean> flowAdapter = new CourseTagAdapter<CourseTypeBean>(data) {
            @Override
            public View getView(CourseTagFlowLayout parent, int position, CourseTypeBean s) {

                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_classfy, parent, false);

                StateListDrawable selector = CommonUtil.newSelector(R.drawable.radio_back_normal,
                        R.drawable.radio_back_select, R.drawable.radio_back_select, R.drawable.radio_back_select);
                ColorStateList tvColor = CommonUtil.createColorStateList(CommonUtil.getColor(R.color.gray_four),
                        CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue));

                tv.setBackground(selector);
                tv.setTextColor(tvColor);
                tv.setText(subString(s.getItemName()));
                return tv;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }

            @Override
            public void onSelected(int position, View view) {
            }

        };

        // Another global layout listener is added on every call. After layout, typeMoreA shows
        // only when tags past getMaxIndex exist: with 8 tags and maxIndex 5, 5 < 7 makes it
        // visible.
        flowlayoutA.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if (CheckUtil.isEmpty(data)) return;

                        int maxIndex = flowlayoutA.getMaxIndex();
                        int maxLine = flowlayoutA.getMaxLine();
                        boolean state = maxIndex < data.size() - 1;
                        typeMoreA.setVisibility(!state ? View.INVISIBLE : View.VISIBLE);
                        // Expands to effectively unlimited lines when the checked tag lies beyond
                        // the shown ones, but only while a category came in through the shared
                        // bean.
                        if (indexA > maxIndex && CourseFragment.mCourseTypeBean != null) {
                            typeMoreA.setSelected(true);
                            flowlayoutA.setMaxLine(10000);
                            flowlayoutA.requestLayout();
                        }
                    }
                });

        if (CheckUtil.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    indexA = i;
                    flowAdapter.setSelectedList(i);
                    break;
                }
            }
        }
        flowlayoutA.setAdapter(flowAdapter);

    }

    /**
     * Same construction as setFlowDataA, for subcategories. reloadData passes null when there are
     * none, and the layout listener then returns early.
     */
    private void setFlowDataB(final List<CourseTypeBean> data) {
        CourseTagAdapter<CourseTypeBean> flowAdapter = new CourseTagAdapter<CourseTypeBean>(data) {

            @Override
            public View getView(CourseTagFlowLayout parent, int position, CourseTypeBean s) {

                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_classfy, parent, false);

                StateListDrawable selector = CommonUtil.newSelector(R.drawable.radio_back_normal,
                        R.drawable.radio_back_select, R.drawable.radio_back_select, R.drawable.radio_back_select);
                ColorStateList tvColor = CommonUtil.createColorStateList(CommonUtil.getColor(R.color.gray_four),
                        CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue));

                tv.setBackground(selector);
                tv.setTextColor(tvColor);
                tv.setText(subString(s.getItemName()));
                return tv;
            }
        };

        flowlayoutB.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if (CheckUtil.isEmpty(data)) return;

                        int maxIndex = flowlayoutB.getMaxIndex();
                        int maxLine = flowlayoutB.getMaxLine();
                        boolean state = maxIndex < data.size() - 1;
                        typeMoreB.setVisibility(!state ? View.INVISIBLE : View.VISIBLE);
                        // Same auto-expand rule as for flowlayoutA, using indexB.
                        if (indexB > maxIndex && CourseFragment.mCourseTypeBean != null) {
                            flowlayoutB.setMaxLine(10000);
                            typeMoreB.setSelected(true);
                            flowlayoutB.requestLayout();
                        }

                    }
                });

        if (CheckUtil.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    indexB = i;
                    flowAdapter.setSelectedList(i);
                    break;
                }
            }
        }

        flowlayoutB.setAdapter(flowAdapter);
    }

    /**
     * A selected typeMoreA means expanded: tapping it again collapses to three lines. The shared
     * bean is cleared so the layout listener does not expand again right after collapsing.
     */
    @OnClick(R.id.type_moreA)
    void moreA() {
        CourseFragment.mCourseTypeBean = null;
        boolean selected = typeMoreA.isSelected();
        typeMoreA.setSelected(!selected);
        flowlayoutA.setMaxLine(selected ? 3 : 10000);
        // notifyDataChanged makes the layout rebuild its tags under the new line limit.
        if (flowlayoutA.getAdapter() != null) {
            flowlayoutA.getAdapter().notifyDataChanged();
        }
    }

    @OnClick(R.id.type_moreB)
    void moreB() {
        CourseFragment.mCourseTypeBean = null;
        boolean selected = typeMoreB.isSelected();
        typeMoreB.setSelected(!selected);
        flowlayoutB.setMaxLine(selected ? 3 : 10000);
        if (flowlayoutB.getAdapter() != null) {
            flowlayoutB.getAdapter().notifyDataChanged();
        }

    }

    /**
     * Names longer than 25 characters are cut to 25 plus "...". For example, a 30-character name
     * becomes 25 characters followed by "...". Null or short names are returned unchanged.
     */
    private String subString(String s) {
        int maxLength = 25;
        if (CheckUtil.isNotEmpty(s) && s.length() > maxLength) {
            return s.substring(0, maxLength) + "...";
        }
        return s;
    }

}
