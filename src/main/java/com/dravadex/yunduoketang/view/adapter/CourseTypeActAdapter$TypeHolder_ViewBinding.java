/*
 * Connects a TypeHolder to its row views. The constructor finds the name TextView and the
 * LinesRadioGroup by id, stores them in the holder's fields, and sends debounced clicks on the
 * name to the holder's click(). unbind() undoes this and may run only once.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.LinesRadioGroup;

public class CourseTypeActAdapter$TypeHolder_ViewBinding implements Unbinder {
    private CourseTypeActAdapter.TypeHolder target;

    private View nameView;

    @UiThread
    public CourseTypeActAdapter$TypeHolder_ViewBinding(final CourseTypeActAdapter.TypeHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source. The description string names the field and the
        // method that need this view, and is used in that error message.
        view = Utils.findRequiredView(source, R.id.item_course_type_name, "field 'name' and method 'click'");
        target.name = Utils.castView(view, R.id.item_course_type_name, "field 'name'", TextView.class);
        nameView = view;
        // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
        // handled, so click() is not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        target.grid = Utils.findRequiredViewAsType(source, R.id.item_course_type_gird, "field 'grid'", LinesRadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTypeActAdapter.TypeHolder target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.grid = null;

        // Removing the listener stops the view from holding a reference to the holder after
        // unbinding.
        nameView.setOnClickListener(null);
        nameView = null;
    }
}
