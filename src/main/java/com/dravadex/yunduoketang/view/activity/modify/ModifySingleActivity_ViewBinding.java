/*
 * Wires a ModifySingleActivity to its layout: the constructor looks up the edit box, title and two
 * toolbar buttons under a root view, stores them in the activity's fields and sends button clicks
 * to clickLeft and clickRight. unbind undoes this, and it may run only once per binding.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifySingleActivity_ViewBinding implements Unbinder {

    private ModifySingleActivity target;

    /**
     * Held so unbind can still reach the left button's listener after the activity's fields are
     * cleared.
     */
    private View view7f090903;
    private View view7f090905;

    @UiThread
    public ModifySingleActivity_ViewBinding(ModifySingleActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifySingleActivity_ViewBinding(final ModifySingleActivity target, View source) {
        this.target = target;

        View view;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.modify_singleLine_text, "field 'mEditText'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Looked up as a plain View because it serves both the mReturn field and the click
        // listener; the text names both in lookup errors.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mReturn' and method 'clickLeft'");
        target.mReturn = Utils.castView(view, R.id.toolbar_left, "field 'mReturn'", Button.class);
        view7f090903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mModify' and method 'clickRight'");
        target.mModify = Utils.castView(view, R.id.toolbar_right, "field 'mModify'", Button.class);
        view7f090905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRight();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifySingleActivity target = this.target;
        // A second call throws here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mTitle = null;
        target.mReturn = null;
        target.mModify = null;

        view7f090903.setOnClickListener(null);
        view7f090903 = null;
        view7f090905.setOnClickListener(null);
        view7f090905 = null;
    }
}
