/*
 * Binds MaterailFragment's material list and empty hint. The constructor looks up each view by id
 * in the source view and assigns it to the fragment, failing when a view is missing or has the
 * wrong type. unbind clears both fields, then calls the base unbind; a second call throws.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MaterailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MaterailFragment target;

    @UiThread
    public MaterailFragment_ViewBinding(MaterailFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
    }

    @Override
    public void unbind() {
        MaterailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.empty = null;

        super.unbind();
    }
}
