/*
 * Wires the views of the learning-code entry screen into LeaningCodeActivity's fields and clears
 * them again. The two-argument constructor looks up each view by id under a root view and assigns
 * it to a field. unbind nulls those fields and detaches this object from the activity, and it may
 * run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class LeaningCodeActivity_ViewBinding implements Unbinder {
  private LeaningCodeActivity target;

  @UiThread
  public LeaningCodeActivity_ViewBinding(LeaningCodeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaningCodeActivity_ViewBinding(LeaningCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, so the layout
    // and the fields must agree.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mBackBtn'", Button.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.tvDash = Utils.findRequiredViewAsType(source, R.id.tv_dash, "field 'tvDash'", TextView.class);
    target.enter = Utils.findRequiredViewAsType(source, R.id.code_enter_btn, "field 'enter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaningCodeActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBackBtn = null;
    target.codeEdit = null;
    target.tvDash = null;
    target.enter = null;
  }
}
