/*
 * Connects PayStep1Activity's fields and click handlers to the view ids in its layout and releases
 * them again. The constructor looks up each required view under the source view, casts it to the
 * field's type and attaches debouncing click listeners that call onViewClick or back on the
 * activity. The three clickable views are also kept here so that unbind can detach their listeners
 * after nulling every field. A binding can be cleared once; a second unbind throws
 * IllegalStateException.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class PayStep1Activity_ViewBinding implements Unbinder {
    private PayStep1Activity target;

    private View imgPayView;
    private View toolbarBackView;
    private View loginEnterBtnView;

    @UiThread
    public PayStep1Activity_ViewBinding(PayStep1Activity target) {
        // The window's decor view is used as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayStep1Activity_ViewBinding(final PayStep1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or of another type, naming the
        // field from the given description.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_pay, "field 'img_pay' and method 'onViewClick'");
        target.img_pay = Utils.castView(view, R.id.img_pay, "field 'img_pay'", ImageView.class);
        // Kept so unbind can remove this view's click listener.
        imgPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.tv_pay_number = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tv_pay_number'", TextView.class);
        target.tv_item1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tv_item1'", TextView.class);
        target.tv_item2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tv_item2'", TextView.class);
        target.tv_item3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tv_item3'", TextView.class);
        target.tv_bottom_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tv_bottom_hint'", TextView.class);
        target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
        // The confirm button has no field, only a click handler, which leads to appUnionPay
        // through onViewClick.
        view = Utils.findRequiredView(source, R.id.login_enter_btn, "method 'onViewClick'");
        loginEnterBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayStep1Activity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.img_pay = null;
        target.mBack = null;
        target.tv_hint = null;
        target.tv_pay_number = null;
        target.tv_item1 = null;
        target.tv_item2 = null;
        target.tv_item3 = null;
        target.tv_bottom_hint = null;
        target.li_content = null;

        imgPayView.setOnClickListener(null);
        imgPayView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        loginEnterBtnView.setOnClickListener(null);
        loginEnterBtnView = null;
    }
}
