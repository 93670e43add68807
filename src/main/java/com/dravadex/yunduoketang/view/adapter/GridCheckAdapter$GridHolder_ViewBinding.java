/*
 * Wires a GridCheckAdapter.GridHolder to its item view: it finds the checkbox, stores it in the
 * holder's name field and sends its clicks to the holder's click method. unbind undoes this and
 * may run only once, because a second call finds target null and throws.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class GridCheckAdapter$GridHolder_ViewBinding implements Unbinder {
  private GridCheckAdapter.GridHolder target;

  private View view7f0903fc;

  @UiThread
  public GridCheckAdapter$GridHolder_ViewBinding(final GridCheckAdapter.GridHolder target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.item_course_sort_checkbox, "field 'name' and method 'click'");
    target.name = Utils.castView(view, R.id.item_course_sort_checkbox, "field 'name'", CheckBox.class);
    view7f0903fc = view;
    // DebouncingOnClickListener drops rapid repeat taps before passing the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, CheckBox.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GridCheckAdapter.GridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    // Detaching the listener stops the view from holding on to the holder.
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
