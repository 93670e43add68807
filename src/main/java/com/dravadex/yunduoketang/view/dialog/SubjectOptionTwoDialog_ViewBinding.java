/*
 * Wires four views of a SubjectOptionTwoDialog to its click methods and removes that wiring on
 * unbind. The constructor looks up each view by id in the given root, keeps a reference to it and
 * installs a debouncing listener that forwards the tap to collectClick, wrongClick, historyClick
 * or backClick on the target. unbind may run only once, and it drops the target and every view
 * reference.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectOptionTwoDialog_ViewBinding implements Unbinder {
  private SubjectOptionTwoDialog target;

  private View liCollectView;

  private View liWrongView;

  private View liHistoryView;

  private View backGroundView;

  @UiThread
  public SubjectOptionTwoDialog_ViewBinding(SubjectOptionTwoDialog target) {
    // With no root given, the dialog's window decor view is searched, so the dialog's content view
    // must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectOptionTwoDialog_ViewBinding(final SubjectOptionTwoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, so every bound id must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.li_collect, "method 'collectClick'");
    liCollectView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap calls collectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wrong, "method 'wrongClick'");
    liWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wrongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.li_history, "method 'historyClick'");
    liHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'backClick'");
    backGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared so the views stop referencing the dialog through the anonymous
    // listener classes.
    liCollectView.setOnClickListener(null);
    liCollectView = null;
    liWrongView.setOnClickListener(null);
    liWrongView = null;
    liHistoryView.setOnClickListener(null);
    liHistoryView = null;
    backGroundView.setOnClickListener(null);
    backGroundView = null;
  }
}
