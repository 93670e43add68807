/*
 * Lists course package teachers vertically, with dividers of size 1 inset 15dp on each side, and
 * shows at most MAX of them at first. setData splits the input into a visible part, which goes
 * straight into the adapter, and a remainder kept in mDatas. Tapping more appends that remainder
 * and hides the link.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.adapter.CoursePackageTeacherMode2Adapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageTeacherView extends FrameLayout {
    private static final int MAX = 8;
    private View more;
    private CoursePackageTeacherMode2Adapter mTeacherAdapter;
    private List<TeacherBean> mDatas;

    public CoursePackageTeacherView(@NonNull Context context) {
        this(context, null);
    }

    public CoursePackageTeacherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePackageTeacherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coursepackage_teacher, null, false);
        addView(view);
        more = view.findViewById(R.id.more);
        RecyclerView recycler = view.findViewById(R.id.recycler_teacher);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setNestedScrollingEnabled(false);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(context)
                .color(CommonUtil.getColor(R.color.tab_underline_color))
                .margin(CommonUtil.dip2px(context, 15), CommonUtil.dip2px(context, 15))
                .size(1).build();
        recycler.addItemDecoration(decoration);
        mTeacherAdapter = new CoursePackageTeacherMode2Adapter();
        recycler.setAdapter(mTeacherAdapter);

        // Appends whatever mDatas holds at tap time; the link is visible only when setData left a
        // remainder there.
        more.setOnClickListener(v -> {
            mTeacherAdapter.addData(mDatas);
            v.setVisibility(GONE);
        });
    }

    /**
     * data must be non-null, or the ArrayList copy throws. For example, 11 teachers insert items 0
     * to 7 at positions 0 to 7, leave the last 3 in mDatas and show more; 8 or fewer replace the
     * adapter data and keep more hidden.
     */
    public void setData(List<TeacherBean> data) {
        mDatas = new ArrayList<>(data);
        more.setVisibility(data.size() > MAX ? VISIBLE : GONE);
        if (data.size() > MAX) {
            for (int i = 0; i < MAX; i++) {
                mTeacherAdapter.addData(i, data.get(i));
                // Removes by equality, deleting the first matching element from the copy; data
                // itself, which the loop reads, stays intact.
                mDatas.remove(data.get(i));
            }
        } else mTeacherAdapter.setNewData(data);
    }
}
