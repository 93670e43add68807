/*
 * Wires a HeadHolder to the header view it wraps. Five fields are required views and the settings
 * view is optional, while four clickable views forward their clicks to the holder's two handlers.
 * unbind clears those fields and detaches every listener, and it may run only once because target
 * is nulled on the first call.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserModeTwoFragment$HeadHolder_ViewBinding implements Unbinder {
    private UserModeTwoFragment.HeadHolder target;
    /**
     * These views are kept only to detach their listeners in unbind; none of them is stored in the
     * holder.
     */
    private View loginLayoutClickView;
    private View myOrderClickView;
    private View myFavoriteClickView;
    private View myMsgClickView;

    @UiThread
    public UserModeTwoFragment$HeadHolder_ViewBinding(final UserModeTwoFragment.HeadHolder target, View source) {

        this.target = target;

        View view;
        target.mLoginPicture = Utils.findRequiredViewAsType(source, R.id.user_login_picture, "field 'mLoginPicture'", CircleImageView.class);
        target.user_vip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'user_vip'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'mUserSign'", TextView.class);
        // Uses plain findViewById instead of a required lookup, so a header layout without this id
        // leaves toolbar_setting null rather than throwing.
        target.toolbar_setting = source.findViewById(R.id.toolbar_setting);
        target.tv_mymsg = Utils.findRequiredViewAsType(source, R.id.tv_mymsg, "field 'tv_mymsg'", TextView.class);
        // Only the click method is bound here. A missing user_login_layout still throws, since the
        // lookup is required.
        view = Utils.findRequiredView(source, R.id.user_login_layout, "method 'onHeadViewClick'");
        loginLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeadViewClick(p0);
            }
        });
        // The order, favorite and message rows share one handler, which branches on the clicked
        // view's id. Each debouncing listener suppresses a second click that arrives before clicks
        // are re-enabled.
        view = Utils.findRequiredView(source, R.id.li_myorder, "method 'toNextPageWithRequireLogin'");
        myOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNextPageWithRequireLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_myfavorite, "method 'toNextPageWithRequireLogin'");
        myFavoriteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNextPageWithRequireLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_mymsg, "method 'toNextPageWithRequireLogin'");
        myMsgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNextPageWithRequireLogin(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserModeTwoFragment.HeadHolder target = this.target;
        // target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoginPicture = null;
        target.user_vip = null;
        target.mUserName = null;
        target.mUserSign = null;
        target.toolbar_setting = null;
        target.tv_mymsg = null;

        loginLayoutClickView.setOnClickListener(null);
        loginLayoutClickView = null;
        myOrderClickView.setOnClickListener(null);
        myOrderClickView = null;
        myFavoriteClickView.setOnClickListener(null);
        myFavoriteClickView = null;
        myMsgClickView.setOnClickListener(null);
        myMsgClickView = null;
    }
}
