/*
 * Connects the activity's view fields to views in its layout by id and routes clicks on the
 * back-to-top and back buttons to toTop and back. The constructor does all lookups at once; unbind
 * reverses them, clearing the fields and detaching both click listeners.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.CoursePackageBottomView;

public class CoursePackageDetailActivityModeTwo_ViewBinding implements Unbinder {
    private CoursePackageDetailActivityModeTwo target;
    /**
     * Clicked views are kept only so unbind can remove their listeners.
     */
    private View ydTvMoveTopView;
    private View btnTabBackView;

    @UiThread
    public CoursePackageDetailActivityModeTwo_ViewBinding(CoursePackageDetailActivityModeTwo target) {
        // Uses the window's decor view as root, so every id is searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoursePackageDetailActivityModeTwo_ViewBinding(final CoursePackageDetailActivityModeTwo target, View source) {
        this.target = target;
        // The findRequiredView variants throw IllegalStateException when an id is missing, with
        // the description string naming the field or method.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.linearView = Utils.findRequiredViewAsType(source, R.id.linearView, "field 'linearView'", LinearLayout.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", CoursePackageBottomView.class);
        // ll_tab is declared as a plain View, so no cast is needed.
        target.ll_tab = Utils.findRequiredView(source, R.id.ll_tab, "field 'll_tab'");
        View view = Utils.findRequiredView(source, R.id.yd_tv_move_top, "field 'yd_tv_move_top' and method 'toTop'");
        target.yd_tv_move_top = Utils.castView(view, R.id.yd_tv_move_top, "field 'yd_tv_move_top'", TextView.class);
        ydTvMoveTopView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTop();
            }
        });
        target.activityScroll = Utils.findRequiredViewAsType(source, R.id.activityScroll, "field 'activityScroll'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_tab_back, "method 'back'");
        btnTabBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePackageDetailActivityModeTwo target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.linearView = null;
        target.bottomView = null;
        target.ll_tab = null;
        target.yd_tv_move_top = null;
        target.activityScroll = null;
        // Listeners are detached so the views no longer reference the activity through the
        // anonymous listeners.
        ydTvMoveTopView.setOnClickListener(null);
        ydTvMoveTopView = null;
        btnTabBackView.setOnClickListener(null);
        btnTabBackView = null;
    }
}
