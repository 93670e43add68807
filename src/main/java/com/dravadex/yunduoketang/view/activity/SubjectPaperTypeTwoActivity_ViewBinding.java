/*
 * ButterKnife binding for SubjectPaperTypeTwoActivity. It runs the base binding first, then binds
 * the back button and the content view and attaches click handlers that call back, option and
 * clickTitle. unbind clears the fields and listeners in turn and throws if it is called twice.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectPaperTypeTwoActivity_ViewBinding extends SubjectPaperTypeBaseActivity_ViewBinding {
  private SubjectPaperTypeTwoActivity target;

  private View view7f090903;

  private View view7f090905;

  private View view7f0908f0;

  @UiThread
  public SubjectPaperTypeTwoActivity_ViewBinding(SubjectPaperTypeTwoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectPaperTypeTwoActivity_ViewBinding(final SubjectPaperTypeTwoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The toolbar_left view is both the mBack field and the back click target. castView checks
    // that it is a Button.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f090903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'option'");
    view7f090905 = view;
    // Debounced handlers ignore clicks that repeat too fast, so repeated taps do not stack
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'clickTitle'");
    view7f0908f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectPaperTypeTwoActivity target = this.target;
    // target being null means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.li_content = null;

    // Removing each listener drops its reference to the activity before the view field is cleared.
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
    view7f090905.setOnClickListener(null);
    view7f090905 = null;
    view7f0908f0.setOnClickListener(null);
    view7f0908f0 = null;

    // The base bindings are cleared after this class's own.
    super.unbind();
  }
}
