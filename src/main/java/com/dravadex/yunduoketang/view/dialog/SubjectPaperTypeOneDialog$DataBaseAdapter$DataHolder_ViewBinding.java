/*
 * Binds a DataHolder row. The data_item_name view is stored in the holder's mName field after a
 * type check, and its taps call click with the tapped view. unbind clears mName and the listener,
 * and throws if called twice.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectPaperTypeOneDialog$DataBaseAdapter$DataHolder_ViewBinding implements Unbinder {
  private SubjectPaperTypeOneDialog.DataBaseAdapter.DataHolder target;

  private View dataItemNameView;

  @UiThread
  public SubjectPaperTypeOneDialog$DataBaseAdapter$DataHolder_ViewBinding(
      final SubjectPaperTypeOneDialog.DataBaseAdapter.DataHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.data_item_name, "field 'mName' and method 'click'");
    // castView throws if the found view is not a TextView, naming the field mName in the message.
    target.mName = Utils.castView(view, R.id.data_item_name, "field 'mName'", TextView.class);
    dataItemNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so mName can still be cleared after the field itself is set to null.
    SubjectPaperTypeOneDialog.DataBaseAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;

    dataItemNameView.setOnClickListener(null);
    dataItemNameView = null;
  }
}
