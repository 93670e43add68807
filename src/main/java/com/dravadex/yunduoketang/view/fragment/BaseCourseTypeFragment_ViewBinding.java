/*
 * Connects BaseCourseTypeFragment's annotated fields to views in its layout and sends clicks on
 * the three more icons and the reset and confirm buttons to onViewClicked. The constructor looks
 * up every view and keeps each clickable one in a field so that unbind can later detach its
 * listener. unbind clears all fields and drops the target, then lets the base binding release its
 * own views.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;

public class BaseCourseTypeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private BaseCourseTypeFragment target;

    /**
     * Views holding click listeners, kept only so unbind can remove them; view8ef and view8f0 are
     * declared at the end of the class.
     */
    private View view8f4;
    private View view8ee;
    private View view8b5;

    @UiThread
    public BaseCourseTypeFragment_ViewBinding(final BaseCourseTypeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change fails at bind time rather than later.
        target.titleA = Utils.findRequiredViewAsType(source, R.id.titleA, "field 'titleA'", TextView.class);
        target.flowlayoutA = Utils.findRequiredViewAsType(source, R.id.flowlayoutA, "field 'flowlayoutA'", CourseTagFlowLayout.class);
        target.titleB = Utils.findRequiredViewAsType(source, R.id.titleB, "field 'titleB'", TextView.class);
        target.flowlayoutB = Utils.findRequiredViewAsType(source, R.id.flowlayoutB, "field 'flowlayoutB'", CourseTagFlowLayout.class);
        target.partB = Utils.findRequiredViewAsType(source, R.id.partB, "field 'partB'", LinearLayout.class);
        target.titleC = Utils.findRequiredViewAsType(source, R.id.titleC, "field 'titleC'", TextView.class);
        target.flowlayoutC = Utils.findRequiredViewAsType(source, R.id.flowlayoutC, "field 'flowlayoutC'", CourseTagFlowLayout.class);
        target.partC = Utils.findRequiredViewAsType(source, R.id.partC, "field 'partC'", LinearLayout.class);
        target.titleD = Utils.findRequiredViewAsType(source, R.id.titleD, "field 'titleD'", TextView.class);
        target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
        target.titleE = Utils.findRequiredViewAsType(source, R.id.titleE, "field 'titleE'", TextView.class);
        target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
        // Clickable views are found as plain views first, then cast, so the same view serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.type_moreA, "field 'typeMoreA' and method 'onViewClicked'");
        target.typeMoreA =Utils.castView( view, R.id.type_moreA, "field 'typeMoreA'",ImageView.class);
        view8ee = view;
        // The debouncing listener ignores further clicks until the main thread has processed the
        // one it accepted, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_moreB, "field 'typeMoreB' and method 'onViewClicked'");
        target.typeMoreB = Utils.castView( view, R.id.type_moreB, "field 'typeMoreB'",ImageView.class);
        view8ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_moreC, "field 'typeMoreC' and method 'onViewClicked'");
        target.typeMoreC = Utils.castView( view, R.id.type_moreC, "field 'typeMoreC'",ImageView.class);
        view8f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Reset and confirm have no field in the fragment; they are found only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        view8f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view8b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        BaseCourseTypeFragment target=this.target;
        if(target==null){
            // Reached on a second unbind, because the first one cleared the target.
            throw  new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the view fields lets the fragment outlive its views without holding on to them.
        target.titleA = null;
        target.flowlayoutA = null;
        target.titleB = null;
        target.flowlayoutB = null;
        target.partB = null;
        target.titleC = null;
        target.flowlayoutC = null;
        target.partC = null;
        target.titleD = null;
        target.recyclerSort = null;
        target.titleE = null;
        target.recyclerType = null;
        target.typeMoreA=null;
        target.typeMoreB=null;
        target.typeMoreC=null;
        // Listeners are removed so the views no longer keep this binding and the fragment
        // reachable.
        view8ee.setOnClickListener(null);
        this.view8ee=null;
        view8ef.setOnClickListener(null);
        this.view8ef=null;
        view8f0.setOnClickListener(null);
        this.view8f0=null;

        view8f4.setOnClickListener(null);
        this.view8f4=null;
        view8b5.setOnClickListener(null);
        this.view8b5=null;

        // The base binding is released last, after this class's own references.
        super.unbind();
    }
    private View view8ef;
    private View view8f0;
}
