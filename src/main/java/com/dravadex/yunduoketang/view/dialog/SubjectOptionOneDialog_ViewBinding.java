/*
 * Unbinder for SubjectOptionOneDialog. The constructor looks up the three labelled entries and the
 * back_ground view under the source view, stores the labels in the dialog's fields and sends each
 * view's clicks to the matching dialog method. All four views are also kept in their own fields,
 * so unbind can detach every listener after nulling the dialog's fields; unbind may run only once.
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

public class SubjectOptionOneDialog_ViewBinding implements Unbinder {
    private SubjectOptionOneDialog target;

    private View view2131298469;
    private View view2131298471;
    private View view2131298470;
    private View view2131296424;

    /**
     * Searches the dialog window's decor view.
     */
    @UiThread
    public SubjectOptionOneDialog_ViewBinding(SubjectOptionOneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectOptionOneDialog_ViewBinding(final SubjectOptionOneDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when its id is missing, and the message names the field and
        // method being bound.
        view = Utils.findRequiredView(source, R.id.subject_dialog_collect, "field 'mCollect' and method 'collectClick'");
        target.mCollect = Utils.castView(view, R.id.subject_dialog_collect, "field 'mCollect'", TextView.class);
        view2131298469 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // collectClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.subject_dialog_wrong, "field 'mWrong' and method 'wrongClick'");
        target.mWrong = Utils.castView(view, R.id.subject_dialog_wrong, "field 'mWrong'", TextView.class);
        view2131298471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wrongClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.subject_dialog_history, "field 'mHistory' and method 'historyClick'");
        target.mHistory = Utils.castView(view, R.id.subject_dialog_history, "field 'mHistory'", TextView.class);
        view2131298470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.historyClick();
            }
        });
        // back_ground has no field, only a click handler, so its view is kept only in
        // view2131296424.
        view = Utils.findRequiredView(source, R.id.back_ground, "method 'backClick'");
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SubjectOptionOneDialog target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollect = null;
        target.mWrong = null;
        target.mHistory = null;

        // Each stored view loses its click listener and its reference, so none of the dialog's
        // handlers stay attached after unbinding.
        view2131298469.setOnClickListener(null);
        view2131298469 = null;
        view2131298471.setOnClickListener(null);
        view2131298471 = null;
        view2131298470.setOnClickListener(null);
        view2131298470 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}
