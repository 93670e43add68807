/*
 * Binds HomeModeTwoFragment's course list and refresh layout. The constructor runs the base
 * binding first. It then looks up each view by id in the source view and stores it in the
 * fragment's fields, failing when a view is missing or has the wrong type. unbind clears those
 * fields once, then lets the base binding clean up; a second call throws.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class HomeModeTwoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HomeModeTwoFragment target;

    @UiThread
    public HomeModeTwoFragment_ViewBinding(HomeModeTwoFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mCourseList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseList'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeModeTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCourseList = null;
        target.swipeToLoadLayout = null;

        super.unbind();
    }
}
