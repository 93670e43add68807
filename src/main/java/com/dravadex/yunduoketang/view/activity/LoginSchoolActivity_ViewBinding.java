/*
 * Binds LoginSchoolActivity's five view fields and routes clicks on three of them to searchSchool,
 * toDevelopSetting and back. The constructor finds each view under a root, casts it to the field's
 * type, and attaches a debouncing listener. The three listener views are kept so that unbind can
 * detach their listeners after nulling the fields.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class LoginSchoolActivity_ViewBinding implements Unbinder {
  private LoginSchoolActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View searchSchoolBtnView;

  private View developTvView;

  private View toolbarBackView;

  @UiThread
  public LoginSchoolActivity_ViewBinding(LoginSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSchoolActivity_ViewBinding(final LoginSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mUrl = Utils.findRequiredViewAsType(source, R.id.school_url_edit, "field 'mUrl'", EditText.class);
    // findRequiredView throws when the id is missing. The description names both the field and the
    // method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.search_school_btn, "field 'search_school_btn' and method 'searchSchool'");
    target.search_school_btn = Utils.castView(view, R.id.search_school_btn, "field 'search_school_btn'", Button.class);
    searchSchoolBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables it, so a double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.yd_tv_develop, "field 'tv_develop' and method 'toDevelopSetting'");
    target.tv_develop = Utils.castView(view, R.id.yd_tv_develop, "field 'tv_develop'", TextView.class);
    developTvView = view;
    // toDevelopSetting keeps its own timing; the debounce only filters taps that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevelopSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'back'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", Button.class);
    toolbarBackView = view;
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
    LoginSchoolActivity target = this.target;
    // Fails on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mUrl = null;
    target.search_school_btn = null;
    target.tv_develop = null;
    target.toolbar_back = null;

    // Removing the listeners stops a late click from calling into the released activity.
    searchSchoolBtnView.setOnClickListener(null);
    searchSchoolBtnView = null;
    developTvView.setOnClickListener(null);
    developTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
