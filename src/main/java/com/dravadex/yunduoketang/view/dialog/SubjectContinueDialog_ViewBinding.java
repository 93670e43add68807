/*
 * Unbinder for SubjectContinueDialog. The constructor finds the button, progress bar, fl_all and
 * percentage label under the source view, assigns them to the dialog's package-visible fields and
 * routes the button's clicks to buttonClick. unbind clears those fields and the button's listener,
 * and may run only once.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.CircleBar;

public class SubjectContinueDialog_ViewBinding implements Unbinder {
    private SubjectContinueDialog target;

    /**
     * Kept only so unbind can detach the click listener from the button.
     */
    private View view2131296902;

    @UiThread
    public SubjectContinueDialog_ViewBinding(SubjectContinueDialog target) {
        // The single-argument form searches the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectContinueDialog_ViewBinding(final SubjectContinueDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, naming the field and method in its
        // message; castView then checks that the view is a Button.
        view = Utils.findRequiredView(source, R.id.exam_dialog_button, "field 'mButton' and method 'buttonClick'");
        target.mButton = Utils.castView(view, R.id.exam_dialog_button, "field 'mButton'", Button.class);
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick();
            }
        });
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleBar.class);
        target.fl_all = Utils.findRequiredView(source, R.id.fl_all, "field 'fl_all'");
        target.tv_percentum = Utils.findRequiredViewAsType(source, R.id.tv_percentum, "field 'tv_percentum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubjectContinueDialog target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
        target.progress = null;
        target.fl_all = null;
        target.tv_percentum = null;

        view2131296902.setOnClickListener(null);
        view2131296902 = null;
    }
}
