/*
 * Looks up the seven views of the learning-code list screen under a root view and stores them in
 * LeaningCodeListActivity's fields, then clears those fields on unbind. No listeners are attached
 * here; the activity sets its own click handlers in init after binding.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class LeaningCodeListActivity_ViewBinding implements Unbinder {
  private LeaningCodeListActivity target;

  @UiThread
  public LeaningCodeListActivity_ViewBinding(LeaningCodeListActivity target) {
    // The decor view is the root, so ids anywhere in the activity's content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaningCodeListActivity_ViewBinding(LeaningCodeListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, so the layout must contain every
    // bound id with the stated type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mBackBtn'", Button.class);
    target.flTopView = Utils.findRequiredViewAsType(source, R.id.fl_top_view, "field 'flTopView'", FrameLayout.class);
    target.examTimer = Utils.findRequiredViewAsType(source, R.id.exam_timer, "field 'examTimer'", TextView.class);
    target.imgTopDelete = Utils.findRequiredViewAsType(source, R.id.img_top_delete, "field 'imgTopDelete'", ImageView.class);
    target.liTop = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'liTop'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaningCodeListActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected along with the activity. The activity
    // must not use these fields afterwards.
    target.mTitle = null;
    target.mBackBtn = null;
    target.flTopView = null;
    target.examTimer = null;
    target.imgTopDelete = null;
    target.liTop = null;
    target.rvList = null;
  }
}
