/*
 * Connects SettingActivity's view fields and click methods to a root view and releases them in
 * unbind. Each field's view is looked up as required and cast to its declared type. Each clickable
 * view gets a debouncing listener that calls the matching activity method; onViewClick receives
 * the clicked view and the other methods take no argument. The user layout and the clear-cache
 * layout are bound only to methods, with no field. Every view that received a listener is also
 * kept in a private field here, so unbind can clear its listener after nulling the activity's
 * fields.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.UserInfoView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  private SettingActivity target;

  /**
   * Each view field here holds a view that got a click listener, kept only so unbind can remove
   * that listener.
   */
  private View view2131297557;

  private View view2131298404;

  private View view2131298395;

  private View view2131298394;

  private View view2131298560;

  private View view2131298397;

  private View view2131298401;

  private View view2131298396;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.setting_user_logo, "field 'mLogo'", ImageView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.setting_user_login, "field 'mLogin'", UserInfoView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // The school-change row is both a field and a click target, and its handler is the only one
    // here that receives the clicked view.
    view = Utils.findRequiredView(source, R.id.li_change_school, "field 'li_change_school' and method 'onViewClick'");
    target.li_change_school = Utils.castView(view, R.id.li_change_school, "field 'li_change_school'", UserInfoView.class);
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up without a type cast and stored as a plain View.
    target.mModifyLayout = Utils.findRequiredView(source, R.id.setting_modify_layout, "field 'mModifyLayout'");
    view = Utils.findRequiredView(source, R.id.setting_wx_bind, "field 'mWxBind' and method 'bindToWX'");
    target.mWxBind = Utils.castView(view, R.id.setting_wx_bind, "field 'mWxBind'", UserInfoView.class);
    view2131298404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindToWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_pwd, "field 'mChangePwd' and method 'modifyPassWord'");
    target.mChangePwd = Utils.castView(view, R.id.setting_change_pwd, "field 'mChangePwd'", UserInfoView.class);
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_phone_num, "field 'mChangePhone' and method 'changePhoneNum'");
    target.mChangePhone = Utils.castView(view, R.id.setting_change_phone_num, "field 'mChangePhone'", UserInfoView.class);
    view2131298394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    view2131298560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.yd_tv_xy = Utils.findRequiredViewAsType(source, R.id.yd_tv_xy, "field 'yd_tv_xy'", TextView.class);
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.setting_cache_size, "field 'mCacheSize'", TextView.class);
    // The three switch buttons are bound as fields only; no listener is attached to them here.
    target.mUnWifi = Utils.findRequiredViewAsType(source, R.id.setting_unwifi_play_switch, "field 'mUnWifi'", SwitchButton.class);
    target.mAutoPlay = Utils.findRequiredViewAsType(source, R.id.setting_auto_play_switch, "field 'mAutoPlay'", SwitchButton.class);
    target.mReceivePush = Utils.findRequiredViewAsType(source, R.id.setting_receive_push_switch, "field 'mReceivePush'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.setting_logout_btn, "field 'mLogoutBtn' and method 'logout'");
    target.mLogoutBtn = Utils.castView(view, R.id.setting_logout_btn, "field 'mLogoutBtn'", Button.class);
    view2131298397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // Bound only to userSetting. The activity has no field for this row, so this is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.setting_user_layout, "method 'userSetting'");
    view2131298401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userSetting();
      }
    });
    // clearCache gets the same method-only binding, with a debounced listener.
    view = Utils.findRequiredView(source, R.id.setting_clear_cache_layout, "method 'clearCache'");
    view2131298396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references after unbind.
    target.mTitle = null;
    target.mLogo = null;
    target.mLogin = null;
    target.tv_version = null;
    target.li_change_school = null;
    target.mModifyLayout = null;
    target.mWxBind = null;
    target.mChangePwd = null;
    target.mChangePhone = null;
    target.mBack = null;
    target.yd_tv_xy = null;
    target.mCacheSize = null;
    target.mUnWifi = null;
    target.mAutoPlay = null;
    target.mReceivePush = null;
    target.mLogoutBtn = null;

    // Listeners are removed from every kept view, including the two rows that have no activity
    // field, so none of them can call back into the released activity.
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131298404.setOnClickListener(null);
    view2131298404 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
    view2131298394.setOnClickListener(null);
    view2131298394 = null;
    view2131298560.setOnClickListener(null);
    view2131298560 = null;
    view2131298397.setOnClickListener(null);
    view2131298397 = null;
    view2131298401.setOnClickListener(null);
    view2131298401 = null;
    view2131298396.setOnClickListener(null);
    view2131298396 = null;
  }
}
