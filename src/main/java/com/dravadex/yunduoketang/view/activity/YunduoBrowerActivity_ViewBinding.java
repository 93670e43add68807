/*
 * Links YunduoBrowerActivity's title, top view and web view fields to views found by id. It also
 * sends toolbar_back clicks to viewClick, passing the clicked view. The one-argument constructor
 * searches the window decor view, and unbind clears everything once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class YunduoBrowerActivity_ViewBinding implements Unbinder {
  private YunduoBrowerActivity target;

  private View toolbarBackView;

  @UiThread
  public YunduoBrowerActivity_ViewBinding(YunduoBrowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunduoBrowerActivity_ViewBinding(final YunduoBrowerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fl_top_view = Utils.findRequiredView(source, R.id.fl_top_view, "field 'fl_top_view'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
    // toolbar_back has no field in the activity; its view is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'viewClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunduoBrowerActivity target = this.target;
    // Calling unbind after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fl_top_view = null;
    target.webView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
