/*
 * Connects a confirmation dialog's fields to views found in its window and routes button clicks to
 * its cancelClick and confirm methods, and unbind undoes both. Each lookup throws if a required
 * view is missing or has the wrong type, and the message names the quoted field.
 */
package com.gensee.rtdemo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.demo.R;

public class ZsConfirmDialogZs_ViewBinding implements Unbinder {
  private ZsConfirmDialogZs target;

  private View cancelBinding;

  private View confirmBinding;

  @UiThread
  public ZsConfirmDialogZs_ViewBinding(ZsConfirmDialogZs target) {
    // With no source view given, lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZsConfirmDialogZs_ViewBinding(final ZsConfirmDialogZs target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.zs_confirm_dialog_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.zs_confirm_dialog_content, "field 'content'", TextView.class);
    target.view_space = Utils.findRequiredView(source, R.id.zs_view_space, "field 'view_space'");
    View view;
    view = Utils.findRequiredView(source, R.id.zs_confirm_dialog_cancel, "field 'cancel' and method 'cancelClick'");
    target.cancel = Utils.castView(view, R.id.zs_confirm_dialog_cancel, "field 'cancel'", Button.class);
    // The button view is kept so that unbind can later remove its click listener.
    cancelBinding = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // call cancelClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zs_confirm_dialog_configm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.zs_confirm_dialog_configm, "field 'confirm'", Button.class);
    confirmBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZsConfirmDialogZs target = this.target;
    // The first call clears target, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.view_space = null;
    target.cancel = null;
    target.confirm = null;

    // Clearing the listeners stops clicks from reaching the dialog after its view fields are set
    // to null.
    cancelBinding.setOnClickListener(null);
    cancelBinding = null;
    confirmBinding.setOnClickListener(null);
    confirmBinding = null;
  }
}
