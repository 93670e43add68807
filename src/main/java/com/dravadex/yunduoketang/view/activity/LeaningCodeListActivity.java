/*
 * Shows the courses or course packages that a learning code gives access to, and opens the one the
 * user picks. onCreate binds the views, injects dependencies and then calls init. init reads the
 * "type" and "data" intent extras: type 0 selects the course adapter and CodeCourseBean data, and
 * any other value selects the package adapter and CodeCoursePkgBean data. The same type value
 * later decides, on an item click, whether the course detail screen or the course package screen
 * opens.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.CodeCourseBean;
import com.dravadex.yunduoketang.net.response.bean.CodeCoursePkgBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.view.adapter.LeanCodeCourseListAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.LeanCodeCoursePkgAdapterModeOne;

import javax.inject.Inject;

public class LeaningCodeListActivity extends BaseActivity{


    @BindView(R.id.toolbar_back)
    Button mBackBtn;

    @Inject
    NetManager mNetManager;
    @BindView(R.id.fl_top_view)
    FrameLayout flTopView;
    @BindView(R.id.exam_timer)
    TextView examTimer;
    @BindView(R.id.img_top_delete)
    ImageView imgTopDelete;
    @BindView(R.id.li_top)
    LinearLayout liTop;
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds either adapter class. Its items are cast in the click listener according to type, so
     * the adapter and type must stay paired.
     */
    public BaseQuickAdapter mListAdapter;

    @BindView(R.id.title)
    TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lean_code_list);
        // Views must be bound before init touches them.
        ButterKnife.bind(this);
        ((YunApplation) getApplication()).getAppComponent().inject(this);
        init();

    }

    private void init() {

        // A missing extra gives -1, which falls into the course-package branches just like any
        // other non-zero value.
        int type = getIntent().getIntExtra("type", -1);

        // Fills the notice text's placeholder with the course or course-package wording, chosen by
        // type.
        examTimer.setText(String.format(getResources().getString(R.string.lean_code_notice),type==0?"课程":"课程包"));
        CommonUtil.querryMode();
        mListAdapter=type==0?new LeanCodeCourseListAdapterModeOne():new LeanCodeCoursePkgAdapterModeOne();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvList.setAdapter(mListAdapter);

        if (type == 0) {
            // The "data" extra must be the DataBean that matches type, or the cast fails. Its
            // arrays list becomes the adapter's contents.
            CodeCourseBean.DataBean data= (CodeCourseBean.DataBean)getIntent().getSerializableExtra("data");
            mListAdapter.setNewData(data.getArrays());
        } else {
            CodeCoursePkgBean.DataBean data= (CodeCoursePkgBean.DataBean)getIntent().getSerializableExtra("data");
            mListAdapter.setNewData(data.getArrays());
        }

        // The lambda captures type. For example, a click on row 2 with type 0 casts item 2 to a
        // course entry and opens the course detail for its id.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 0) {
                CodeCourseBean.DataBean.ArraysBean courseBean = (CodeCourseBean.DataBean.ArraysBean)adapter.getItem(position);
                ModeController.startCourseDetailActivity(mCtx,courseBean.getId());
            } else {
                CodeCoursePkgBean.DataBean.ArraysBean coursePkgBean= (CodeCoursePkgBean.DataBean.ArraysBean)adapter.getItem(position);
                ModeController.startCoursePackageActivity(mCtx,coursePkgBean.getId());
            }
        });


        Drawable drawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        drawable = DrawableUtils.tintDrawable(drawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws nothing without bounds, so the tinted icon is given its own
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBackBtn.setCompoundDrawables(drawable, null, null, null);
        mTitle.setText(getResources().getString(R.string.learning_code_exchange));
        mTitle.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));

        mBackBtn.setOnClickListener(v ->finish());
        // The close icon only hides the notice bar on this screen instance; nothing records the
        // choice.
        imgTopDelete.setOnClickListener(v -> {
            liTop.setVisibility(View.GONE);
        });
    }


}
