/*
 * Binds the list view of UserModeTwoFragment after the base binding runs. unbind clears it before
 * the base unbind runs, and a second unbind throws.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class UserModeTwoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private UserModeTwoFragment target;

    @UiThread
    public UserModeTwoFragment_ViewBinding(UserModeTwoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup: a layout without user_my_list fails here with an IllegalStateException.
        target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_my_list, "field 'mUserList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserModeTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserList = null;

        super.unbind();
    }
}
