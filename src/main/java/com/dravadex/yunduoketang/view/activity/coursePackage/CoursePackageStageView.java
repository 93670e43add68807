/*
 * Shows a course package's content in a two-column grid, with the adapter's paid flag taken from
 * the owner's isPaid. A package with stages becomes a stack of CoursePackageStageChildView
 * headers, one per stage, each built with the same owner. A package without stages lists its
 * out-of-stage classes directly as grid items.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.adapter.CoursePackageStageAdapter;

import java.util.List;

public class CoursePackageStageView extends FrameLayout {
    private CoursePackageDetailViewTwo mView;
    private RecyclerView mRecycler;

    public CoursePackageStageView(CoursePackageDetailViewTwo view) {
        this(view.getViewContext());
        this.mView = view;
    }

    private CoursePackageStageView(@NonNull Context context) {
        this(context, null);
    }

    public CoursePackageStageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePackageStageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_coursepackage_stage, this);
        mRecycler = view.findViewById(R.id.recyclerView);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * An empty bean per CheckUtil leaves the previous adapter in place. Otherwise a fresh adapter
     * replaces it, so headers from an earlier call are not carried over.
     */
    public void loadData(CoursePackageNewBean data) {
        if (CheckUtil.isEmpty(data)) return;
        CoursePackageStageAdapter adapter = new CoursePackageStageAdapter(R.layout.item_coursepackage_detail_mode2_stage, mView.isPaid());
        mRecycler.setAdapter(adapter);
        // Only hasStage equal to 1 takes the stage path, where the adapter gets headers but no
        // data items; any other value uses getOutStageClasses.
        if (data.getHasStage() == 1) {
            addStage(data.getStageAndClassTypes(), adapter);
        } else {
            adapter.setNewData(data.getOutStageClasses());
        }
    }

    /**
     * 阶段数据展示
     */
    private void addStage(List<StageAndClassTypesBean> data, CoursePackageStageAdapter adapter) {
        if (CheckUtil.isNotEmpty(data)) {
            for (StageAndClassTypesBean bean : data) {
                // Each child receives mView so its more and purchase clicks reach the same owner,
                // and it is filled after being added as a header.
                CoursePackageStageChildView childView = new CoursePackageStageChildView(mView);
                adapter.addHeaderView(childView);
                childView.loadData(bean);
            }
        }
    }
}
