/*
 * Connects UserModeOneFragment to its inflated layout. After the base binding runs, each required
 * view is looked up by id and cast into the fragment's fields. Three of those views also get click
 * listeners that forward to onViewClick. unbind reverses this by clearing the fields and listeners
 * before handing off to the base unbind, and it may run only once per binding.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserModeOneFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private UserModeOneFragment target;
    /**
     * The three click views are kept only so unbind can detach their listeners.
     */
    private View settingClickView;
    private View logoutClickView;
    private View loginClickView;

    @UiThread
    public UserModeOneFragment_ViewBinding(UserModeOneFragment target, View source) {
        // The base binding runs first, so its fields are bound before this class adds its own.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws an IllegalStateException naming the quoted field if the id is
        // missing from source, and castView also fails if the view has a different type.
        target.mRl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRl_top'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting' and method 'onViewClick'");
        target.mSetting = Utils.castView(view, R.id.toolbar_setting, "field 'mSetting'", TextView.class);
        settingClickView = view;
        // All three listeners call the same onViewClick, which must tell them apart by the clicked
        // view's id. The debouncing listener drops a repeat click that arrives before the main
        // thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_logout_layout, "field 'mLogoutLayout' and method 'onViewClick'");
        target.mLogoutLayout = Utils.castView(view, R.id.user_logout_layout, "field 'mLogoutLayout'", LinearLayout.class);
        logoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // mLogin is bound as a field only and gets no listener here.
        target.mLogin = Utils.findRequiredViewAsType(source, R.id.user_logout_login_btn, "field 'mLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_login_layout, "field 'mLoginLayout' and method 'onViewClick'");
        target.mLoginLayout = Utils.castView(view, R.id.user_login_layout, "field 'mLoginLayout'", LinearLayout.class);
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mLoginPicture = Utils.findRequiredViewAsType(source, R.id.user_login_picture, "field 'mLoginPicture'", CircleImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'mUserSign'", TextView.class);
        target.mHasCourse = Utils.findRequiredViewAsType(source, R.id.user_today_is_course, "field 'mHasCourse'", TextView.class);
        target.mTodayCourse = Utils.findRequiredViewAsType(source, R.id.user_today_course, "field 'mTodayCourse'", LinearLayout.class);
        target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_my_list, "field 'mUserList'", RecyclerView.class);
        target.user_vip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'user_vip'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserModeOneFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment keeps no references to views of a discarded layout.
        target.mRl_top = null;
        target.mSetting = null;
        target.mLogoutLayout = null;
        target.mLogin = null;
        target.mLoginLayout = null;
        target.mLoginPicture = null;
        target.mUserName = null;
        target.mUserSign = null;
        target.mHasCourse = null;
        target.mTodayCourse = null;
        target.mUserList = null;
        target.user_vip = null;

        settingClickView.setOnClickListener(null);
        settingClickView = null;
        logoutClickView.setOnClickListener(null);
        logoutClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;

        // The base unbind runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
