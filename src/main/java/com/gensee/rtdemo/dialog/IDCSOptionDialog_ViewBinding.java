/*
 * Binds IDCSOptionDialog's annotated views and click handlers: the constructor looks up each view
 * by id under a root view, assigns the dialog's fields, and routes the confirm and cancel buttons
 * to confirm and cancelClick. unbind reverses this by clearing the fields and removing both
 * listeners, and it may run only once.
 */
package com.gensee.rtdemo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.demo.R;

public class IDCSOptionDialog_ViewBinding implements Unbinder {
    private IDCSOptionDialog target;

    /**
     * Kept so unbind can remove the listeners.
     */
    private View confirmButtonView;
    private View cancelButtonView;

    @UiThread
    public IDCSOptionDialog_ViewBinding(IDCSOptionDialog target){
        // Uses the dialog window's decor view as the lookup root, so the dialog's window must
        // already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDCSOptionDialog_ViewBinding(final IDCSOptionDialog target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or of the wrong type, naming the field
        // in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.zs_confirm_dialog_title, "field 'title'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.zs_recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.zs_confirm_dialog_configm, "field 'confirm' and method 'confirm'");
        target.confirm = Utils.castView(view, R.id.zs_confirm_dialog_configm, "field 'confirm'", Button.class);
        confirmButtonView = view;
        // The debouncing listener drops further clicks that arrive before the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.zs_confirm_dialog_cancel, "method 'cancelClick'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                target.cancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IDCSOptionDialog target = this.target;
        if (target == null){
            // A second unbind fails here, because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.recyclerview = null;
        target.confirm = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
