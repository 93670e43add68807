/*
 * A filter panel for Q&A that lays a layout with two tag rows over the screen: classifications in
 * the first row and tags in the second. setOneFlowData and setTwoFlowData fill the rows and record
 * a default choice for each. Taps on chips update that choice and report it to FilterSelect. The
 * query button passes both choices and their positions to FilterClick, while reset clears them
 * through ResetListenr. showPop and dissmissPop toggle visibility with a short slide, and the
 * current chip in each row is kept non-clickable until another chip replaces it.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

/**
 * bbs问答筛选
 */
public class BbsQaFilterPopWin extends FrameLayout {
    /**
     * The context given to initView. It is used for inflating the layout and for building both
     * slide animations.
     */
    private Context mActivity;
    @BindView(R.id.tv_query)
    TextView tv_query;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private ResetListenr mResetData;
    private FilterSelect mFilterSelect;
    private FilterClick mFilterClick;

    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_qc)
    TextView tv_qc;
    @BindView(R.id.filter_flow_list)
    TagFlowLayout filter_flow_list;
    @BindView(R.id.filter_flow_list_next)
    TagFlowLayout filter_flow_list_next;

    String ShowCourseType;

    /**
     * 当前模式
     */
    public void setCurrentMode(String mode) {
        this.ShowCourseType = mode;
    }

    public void setQcViewVisibility(boolean visible) {
        if (tv_qc != null)
            tv_qc.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setQcFlowViewVisibility(boolean visible) {
        if (filter_flow_list != null)
            filter_flow_list.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTagViewVisibility(boolean visible) {
        if (tv_tag != null)
            tv_tag.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTagViewText(String text) {
        if (tv_qc != null)
            tv_qc.setText(text);
    }

    public void setTagFlowViewVisibility(boolean visible) {
        if (filter_flow_list_next != null)
            filter_flow_list_next.setVisibility(visible ? VISIBLE : GONE);
    }

    public BbsQaFilterPopWin(@NonNull Context context) {
        this(context, null);
    }

    public BbsQaFilterPopWin(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BbsQaFilterPopWin(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.mActivity = context;

        // The layout is inflated without a parent and then added as this view's only child.
        // Binding must come after inflation; until it runs, every @BindView field is null, which
        // is why the visibility setters check for null.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bbs_qa_filter_popwin, null);
        addView(view);
        ButterKnife.bind(this, view);

    }

    /**
     * Shows the overlay ll_null and the panel together, then slides the panel in from the right
     * (fromLeft is false) over 100 ms.
     */
    public void showPop() {
        ll_null.setVisibility(View.VISIBLE);
        this.setVisibility(VISIBLE);
        Animation inAnimation = AnimationUtils.makeInAnimation(mActivity, false);
        inAnimation.setDuration(100);// 设置动画播放的时长
        this.setAnimation(inAnimation);
    }

    /**
     * The choice and position for each row, sent as a set by query(). The private fill methods
     * seed them from the default position, taps update them, and reset() sets them back to null
     * and 0.
     */
    private QaClassifiesBean.DataBean.QcListBean qcListBean;
    private QaTagBean.DataBean addList;
    private int pos1;
    private int pos2;

    /**
     * Hides the title and row first, and only shows them again for a non-empty list. pos must be a
     * valid index into list, because the private overload calls list.get(pos) and getChildAt(pos).
     * Each call installs a new click listener that replaces the earlier one.
     */
    public void setOneFlowData(final List<QaClassifiesBean.DataBean.QcListBean> list, final int pos) {
        //没有数据时隐藏分类
        setQcViewVisibility(false);
        setQcFlowViewVisibility(false);

        if (list.size() <= 0) {
            setQcViewVisibility(false);
            setQcFlowViewVisibility(false);
            return;
        }

        setQcViewVisibility(true);
        setQcFlowViewVisibility(true);

        setOneFlowData(list, filter_flow_list, mActivity, pos);
        // Re-enables the previous current chip when a different chip is tapped. Only a tap that
        // leaves the chip checked makes it current, locks it, stores the bean and position, and
        // notifies FilterSelect. The listener always returns true.
        filter_flow_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TagView tagView = (TagView) view;
                if (currentOneTagView != null && currentOneTagView != tagView) {
                    currentOneTagView.setClickable(true);
                }
                if (tagView.isChecked()) {
                    currentOneTagView = tagView;
                    currentOneTagView.setClickable(false);
                    qcListBean = list.get(position);
                    pos1 = position;
                    if (mFilterSelect != null) {
                        mFilterSelect.selectItem(qcListBean);
                    }
                }
                return true;
            }
        });

    }

    /**
     * When there is more than one tag, a "全部" bean with id -1 is added at index 0 of the caller's
     * own list, so pos counts that entry. For example, three tags become four chips: pos 0 picks
     * "全部" and pos 2 picks the second original tag. A single tag gets no "全部" entry, and an empty
     * list leaves the row hidden.
     */
    public void setTwoFlowData(final List<QaTagBean.DataBean> list, final int pos) {
        //多于一条时在最前面加"全部"，没有数据时隐藏标签
        setTagViewVisibility(false);
        setTagFlowViewVisibility(false);

        if (list.size() > 1) {
            QaTagBean.DataBean b = new QaTagBean.DataBean();
            b.setClassifyName("全部");
            b.setId(-1);
            list.add(0, b);
        } else if (list.size() < 1) {
            setTagViewVisibility(false);
            setTagFlowViewVisibility(false);
            return;
        }

        setTagViewVisibility(true);
        setTagFlowViewVisibility(true);

        setTwoFlowData(list, filter_flow_list_next, mActivity, pos);
        filter_flow_list_next.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TagView tagView = (TagView) view;
                if (currentTwoTagView != null && currentTwoTagView != tagView) {
                    currentTwoTagView.setClickable(true);
                }
                if (tagView.isChecked()) {
                    currentTwoTagView = tagView;
                    currentTwoTagView.setClickable(false);
                    addList = list.get(position);
                    pos2 = position;
                    if (mFilterSelect != null)
                        mFilterSelect.selectItem(addList);
                }
                return true;
            }
        });


    }

    private TagAdapter<QaTagBean.DataBean> adapter;

    /**
     * Builds chips from item_tag_bbs_qa: a normal/selected background selector, and gray text that
     * turns blue when selected. The selected index is set before setAdapter, so the chip at pos2
     * starts checked. That chip is then fetched with getChildAt and locked. pos2 must be in range,
     * because getChildAt returns null otherwise and the setClickable call would throw.
     */
    private void setTwoFlowData(final List<QaTagBean.DataBean> list, TagFlowLayout filter_flow_list, Context mActivity, int pos2) {
        adapter = new TagAdapter<QaTagBean.DataBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, QaTagBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_tag_bbs_qa, parent, false);

                StateListDrawable newSelector = CommonUtil.newSelector(R.drawable.radio_back_normal, R.drawable.radio_back_select);
                ColorStateList textColor = CommonUtil.createColorStateList(CommonUtil.getColor(R.color.gray_four), CommonUtil.getColor(R.color.blue));

                tv.setBackground(newSelector);
                tv.setTextColor(textColor);
                tv.setText(o.getClassifyName());
                return tv;
            }
        };

        adapter.setSelectedList(pos2);
        addList = list.get(pos2);
        this.pos2 = pos2;
        filter_flow_list.setAdapter(adapter);
        currentTwoTagView = (TagView) filter_flow_list.getChildAt(pos2);
        currentTwoTagView.setClickable(false);
    }

    private TagAdapter<QaClassifiesBean.DataBean.QcListBean> adapterOne;

    /**
     * Same flow as the tag row, but using item_classify_bbs_qa. Here the selector and text colors
     * take four arguments: the normal gray/normal background, then blue and the selected
     * background three times. onSelected only delegates to the base adapter.
     */
    private void setOneFlowData(final List<QaClassifiesBean.DataBean.QcListBean> list, TagFlowLayout filter_flow_list, final Context context, int pos1) {
        adapterOne = new TagAdapter<QaClassifiesBean.DataBean.QcListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, QaClassifiesBean.DataBean.QcListBean o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_classify_bbs_qa, parent, false);

                StateListDrawable newSelector = CommonUtil.newSelector(R.drawable.radio_back_normal, R.drawable.radio_back_select, R.drawable.radio_back_select, R.drawable.radio_back_select);
                ColorStateList textColor = CommonUtil.createColorStateList(CommonUtil.getColor(R.color.gray_four), CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue));

                tv.setBackground(newSelector);
                tv.setTextColor(textColor);
                tv.setText(o.getClassifyName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }
        };

        adapterOne.setSelectedList(pos1);
        qcListBean = list.get(pos1);
        this.pos1 = pos1;
        filter_flow_list.setAdapter(adapterOne);
        currentOneTagView = (TagView) filter_flow_list.getChildAt(pos1);
        currentOneTagView.setClickable(false);
    }


    /**
     * The chip currently chosen in each row, held non-clickable. It is set by the fill methods and
     * by taps, and is not cleared by reset().
     */
    TagView currentOneTagView;
    TagView currentTwoTagView;

    /**
     * Runs for both the reset button and a tap on the overlay. Selections are cleared and both
     * adapters refreshed only when a ResetListenr is set. The panel is dismissed either way.
     */
    @OnClick({R.id.tv_reset, R.id.ll_null})
    void reset() {
        if (mResetData != null) {
            mResetData.rest();
            qcListBean = null;
            addList = null;
            pos1 = 0;
            pos2 = 0;

            if (adapterOne != null) {
                adapterOne.notifyDataChanged();
            }
            if (adapter != null) {
                adapter.notifyDataChanged();
            }
        }
        dissmissPop();
    }

    /**
     * Hides the overlay and the panel, then slides the panel out to the right (toRight is true)
     * over 100 ms.
     */
    public void dissmissPop() {
        ll_null.setVisibility(View.GONE);
        this.setVisibility(GONE);
        Animation outAnimation = AnimationUtils.makeOutAnimation(mActivity, true);
        outAnimation.setDuration(100);
        this.setAnimation(outAnimation);
    }

    /**
     * Sends the current choices to FilterClick. These are the defaults from the fill methods, the
     * last tapped chips, or null with position 0 after a reset. The panel then closes whether or
     * not a listener is set.
     */
    @OnClick({R.id.tv_query})
    void query() {

        if (mFilterClick != null) {
            mFilterClick.queryItems(qcListBean, addList, pos1, pos2);
        }
        dissmissPop();

    }

    public void setmResetData(ResetListenr mResetData) {
        this.mResetData = mResetData;
    }

    public void setmFilterSelect(FilterSelect mFilterSelect) {
        this.mFilterSelect = mFilterSelect;
    }

    public void setFilterClick(FilterClick mFilterClick) {
        this.mFilterClick = mFilterClick;
    }


    /**
     * 重置监听
     */
    public interface ResetListenr {
        /**
         * Called from reset() before the panel clears its own selection state.
         */
        void rest();
    }

    /**
     * 筛选监听
     */
    public interface FilterSelect {
        /**
         * Overloaded by bean type. It is called on each tap that checks a chip in the matching
         * row, before any query.
         */
        void selectItem(QaClassifiesBean.DataBean.QcListBean item);

        void selectItem(QaTagBean.DataBean item);
    }

    /**
     * 筛选监听
     */
    public interface FilterClick {
        /**
         * item and pos1 come from the classification row, and item2 and pos2 from the tag row.
         * Either bean may be null after a reset.
         */
        void queryItems(QaClassifiesBean.DataBean.QcListBean item, QaTagBean.DataBean item2, int pos1, int pos2);
    }
}
