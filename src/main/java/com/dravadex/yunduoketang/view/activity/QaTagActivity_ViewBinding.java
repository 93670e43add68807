/*
 * Binds QaTagActivity's view fields and click handler to views under a root view, and undoes this
 * in unbind. Each required view is looked up and cast to its field's type. Both toolbar buttons
 * get a debouncing listener that calls onViewClicked. These two buttons are also kept here so
 * unbind can detach their listeners after nulling the fields.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class QaTagActivity_ViewBinding implements Unbinder {
  private QaTagActivity target;

  private View view2131298563;

  private View view2131298565;

  @UiThread
  public QaTagActivity_ViewBinding(QaTagActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaTagActivity_ViewBinding(final QaTagActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the view is missing, this fails here with the quoted description
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
    view2131298563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
    view2131298565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarDoubleLayout = Utils.findRequiredViewAsType(source, R.id.tool_bar_double_layout, "field 'toolBarDoubleLayout'", FrameLayout.class);
    target.tagFlowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowlayout'", TagFlowLayout.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaTagActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.title = null;
    target.toolbarRight = null;
    target.toolBarDoubleLayout = null;
    target.tagFlowlayout = null;
    target.tv_select_count = null;

    // Detaching the listeners stops the kept buttons from calling back into the released activity.
    view2131298563.setOnClickListener(null);
    view2131298563 = null;
    view2131298565.setOnClickListener(null);
    view2131298565 = null;
  }
}
