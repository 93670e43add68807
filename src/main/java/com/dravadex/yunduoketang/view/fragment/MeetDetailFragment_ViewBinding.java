/*
 * Wires MeetDetailFragment to its layout. The constructor looks up each required view by id and
 * stores it in the fragment's fields, failing when a view is missing or has the wrong type. It
 * also attaches a debounced click handler to the more-members label, which forwards to viewClick.
 * unbind clears every field, removes that handler, and throws when called a second time.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class MeetDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MeetDetailFragment target;

    /**
     * Kept only so that unbind can detach the click listener from the same view.
     */
    private View tvMoreMemberView;

    @UiThread
    public MeetDetailFragment_ViewBinding(final MeetDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.li_member = Utils.findRequiredViewAsType(source, R.id.li_member, "field 'li_member'", LinearLayout.class);
        target.mDescribe = Utils.findRequiredViewAsType(source, R.id.course_detail_describe, "field 'mDescribe'", X5WebView.class);
        View view;
        // The more-members label is first fetched as a plain View because it is both a field and a
        // click source; the typed cast for the field follows separately.
        view = Utils.findRequiredView(source, R.id.tv_more_member, "field 'tv_more_member' and method 'viewClick'");
        target.tv_more_member = Utils.castView(view, R.id.tv_more_member, "field 'tv_more_member'", TextView.class);
        tvMoreMemberView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not flip the fold state twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_desc_buy_info = Utils.findRequiredViewAsType(source, R.id.tv_desc_buy_info, "field 'tv_desc_buy_info'", TextView.class);
        target.tv_desc_price = Utils.findRequiredViewAsType(source, R.id.tv_desc_price, "field 'tv_desc_price'", TextView.class);
        target.sb_valid_time = Utils.findRequiredViewAsType(source, R.id.sb_valid_time, "field 'sb_valid_time'", SuperButton.class);
        target.emptyHintView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyHintView'", EmptyHintView.class);
    }

    @Override
    public void unbind() {
        MeetDetailFragment target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind fails at once
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.tvName = null;
        target.recyclerview = null;
        target.li_member = null;
        target.mDescribe = null;
        target.tv_more_member = null;
        target.tv_desc_buy_info = null;
        target.tv_desc_price = null;
        target.sb_valid_time = null;
        target.emptyHintView = null;

        tvMoreMemberView.setOnClickListener(null);
        tvMoreMemberView = null;

        // The base binding is unbound last, after this class has released its own fields and
        // listener.
        super.unbind();
    }
}
