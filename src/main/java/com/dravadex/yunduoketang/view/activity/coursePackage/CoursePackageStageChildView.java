/*
 * Renders one course package stage: a title, a single horizontal row of its class types, an empty
 * placeholder, a link to the full list and a stage purchase button. The owning
 * CoursePackageDetailViewTwo comes in through the public constructor and is read only inside click
 * listeners. The more link opens CoursePackageListDialog with the stored class types, and the
 * purchase button hands the stored stage to buyStageAndClassTypes. Those clicks depend on loadData
 * having filled mClassTypes, mTitleContent, mIsBought and mData.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.adapter.CoursePackageStageAdapter;
import com.dravadex.yunduoketang.view.dialog.CoursePackageListDialog;

import java.util.List;
import java.util.Locale;

public class CoursePackageStageChildView extends FrameLayout {
    private CoursePackageDetailViewTwo mView;
    /**
     * Count of class types above which the more link appears, so exactly 3 keeps it hidden.
     */
    public static final int MAX = 3;
    private TextView title;
    private TextView more;
    private TextView stagePurChase;
    private View empty;
    private RecyclerView mRecycler;
    private List<CourseBean> mClassTypes;
    private StageAndClassTypesBean mData;
    private String mTitleContent;
    private boolean mIsBought;

    /**
     * Delegates to the context constructor first, so inflation and listener setup run before mView
     * is assigned; the listeners only dereference mView when clicked.
     */
    public CoursePackageStageChildView(CoursePackageDetailViewTwo view) {
        this(view.getViewContext());
        mView = view;
    }

    private CoursePackageStageChildView(@NonNull Context context) {
        this(context, null);
    }

    public CoursePackageStageChildView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePackageStageChildView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coursepackage_stage_child, this);
        mRecycler = view.findViewById(R.id.recycler);
        mRecycler.setNestedScrollingEnabled(false);
        // Span count 1 with horizontal orientation lays the class types out as one row scrolled
        // sideways.
        mRecycler.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        title = view.findViewById(R.id.title);
        more = view.findViewById(R.id.more);
        stagePurChase = view.findViewById(R.id.stage_purchase);
        empty = view.findViewById(R.id.empty);
        View line = view.findViewById(R.id.line);
        line.setBackground(getBackgroundLineDrawable());
        setListener();
    }

    /**
     * Does nothing when CheckUtil reports the bean empty, leaving earlier content in place.
     * Otherwise it creates a new adapter on each call, because the bought flag is passed to the
     * adapter's constructor.
     */
    public void loadData(StageAndClassTypesBean bean) {
        mData = bean;
        if (CheckUtil.isNotEmpty(mData)) {
            // Only an isBuy value of 1 counts as bought; any other value is treated as not bought.
            mIsBought = (mData.getIsBuy() == 1);
            CoursePackageStageAdapter adapter = new CoursePackageStageAdapter(R.layout.item_coursepackage_detail_mode2_stage_child, mIsBought);
            mRecycler.setAdapter(adapter);
            mClassTypes = mData.getClassTypes();
            adapter.setNewData(mClassTypes);
            mTitleContent = mData.getTitle();
            title.setText(mTitleContent);
            // The label uses the full list size and falls back to 0 for a null list.
            more.setText(String.format(Locale.CHINA, "全部%d节课", mClassTypes == null ? 0 : mClassTypes.size()));
            // Visible only for more than MAX items: 4 or more class types show it, 0 to 3 hide it.
            more.setVisibility((CheckUtil.isNotEmpty(mClassTypes) && mClassTypes.size() > MAX) ? VISIBLE : GONE);
            empty.setVisibility(CheckUtil.isEmpty(mClassTypes) ? VISIBLE : GONE);
            setPurchaseStage(mData.getPublishStatus(), mIsBought);
        }
    }

    private void setListener() {
        more.setOnClickListener(v -> {
            FragmentManager manager = mView.getViewFragmentManager();
            CoursePackageListDialog.newInstance(mClassTypes, mTitleContent, mIsBought).showDialog(manager);
        });
        stagePurChase.setOnClickListener(v -> {
            mView.buyStageAndClassTypes(mData);
        });
    }

    /**
     * 设置购买阶段
     */
    private void setPurchaseStage(String publishStatus, boolean isPaid) {
        // A bought stage hides the button as INVISIBLE, which keeps its space in the layout; the
        // paid check below then leaves its state, background and text untouched.
        stagePurChase.setVisibility(mIsBought ? INVISIBLE : VISIBLE);
        if (!isPaid) {
            boolean allowSale = isAllowSale(publishStatus);
            // A disabled button ignores taps, so buyStageAndClassTypes is reached only for stages
            // allowed on sale.
            stagePurChase.setEnabled(allowSale);

            GradientDrawable backgroundDrawable = getBackgroundDrawable(allowSale);
            stagePurChase.setBackground(backgroundDrawable);
            stagePurChase.setText(allowSale ? "购买阶段" : "不可购买");
        }
    }

    /**
     * Returns true only when the status equals ALLOW_SALE ignoring case; a null status fails every
     * equalsIgnoreCase check and gives false.
     */
    private boolean isAllowSale(String publishStatus) {
        if (!"NOT_ALLOW_SALE ".equalsIgnoreCase(publishStatus) &&
                !"STOP_SALESTOP_SALE".equalsIgnoreCase(publishStatus)) {
            return "ALLOW_SALE".equalsIgnoreCase(publishStatus);
        }
        return false;
    }

    /**
     * Button background: blue when on sale, gray otherwise, with a 22dp corner radius converted to
     * pixels.
     */
    private GradientDrawable getBackgroundDrawable(boolean allowSale) {
        int color = CommonUtil.getColor(allowSale ? R.color.blue : R.color.gray_four);
        int dp15 = SizeUtils.dp2px(22);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(dp15);
        return gradientDrawable;
    }

    private GradientDrawable getBackgroundLineDrawable() {
        int color = CommonUtil.getColor(R.color.blue);
        int dp15 = SizeUtils.dp2px(2);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(dp15);
        return gradientDrawable;
    }
}
