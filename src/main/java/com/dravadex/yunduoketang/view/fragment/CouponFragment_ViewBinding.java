/*
 * Assigns CouponFragment's list, empty view and refresh layout from the given layout, throwing at
 * bind time if one is missing or of the wrong type. unbind clears those fields and the stored
 * target, so a second call throws, then lets the base binding release its own references.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class CouponFragment_ViewBinding extends BaseFragment_ViewBinding{

    private CouponFragment target;

    /**
     * @param target 目标Fragment
     * @param fartherLayout  父布局
     */
    @UiThread
    public CouponFragment_ViewBinding(CouponFragment target, View fartherLayout) {
        super(target, fartherLayout);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(fartherLayout, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(fartherLayout, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(fartherLayout, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    }
    @Override
    public void unbind() {
        CouponFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The views are cleared so the fragment holds none of them after unbind.
        target.mRecyclerView = null;
        target.emptyView = null;
        target.swipeToLoadLayout = null;

        super.unbind();
    }
}
