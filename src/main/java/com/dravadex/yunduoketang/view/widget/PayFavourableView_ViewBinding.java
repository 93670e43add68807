/*
 * Wires PayFavourableView's fields and handlers to views inside a source view using Butter Knife
 * helpers, and undoes that wiring in unbind. The constructor looks up each required view and casts
 * it where the field has a specific type. It then attaches a debouncing click listener or a
 * TextWatcher that forwards to one of the target's handler methods. Each view that received a
 * listener is also kept in a view7f field so unbind can detach exactly those listeners. Clicks go
 * to favourableViewClick, balanceViewClick or integralseViewClick depending on the panel, and the
 * two edit fields forward their text changes.
 */
package com.dravadex.yunduoketang.view.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;

public class PayFavourableView_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind; unbind uses null to detect a second call.
     */
    private PayFavourableView target;

    /**
     * Views that carry listeners, kept only so unbind can remove those listeners and drop the
     * references.
     */
    private View view7f090799;
    private View view7f0900eb;
    private TextWatcher view7f0905e3TextWatcher;
    private View view7f0905e3;
    private View view7f090811;
    private TextWatcher view7f09027aTextWatcher;
    private View view7f09027a;
    private View view7f09080b;
    private View view7f0902a8;
    private View view7f0903a0;
    private View view7f090985;
    private View view7f0903aa;
    private View view7f09039a;
    private View view7f090399;
    private View view7f090a04;
    private View view7f0900e4;
    private View view7f0903b2;
    private View view7f0900ea;

    /**
     * Used when the target is itself the view tree to search, so target and source are the same
     * object.
     */
    @UiThread
    public PayFavourableView_ViewBinding(PayFavourableView target) {
        this(target, target);
    }

    /**
     * Each required lookup throws if its id is missing from source, and the quoted description
     * names the field or method in the error. A layout that loses one of these ids therefore fails
     * here, not later.
     */
    @UiThread
    public PayFavourableView_ViewBinding(final PayFavourableView target, View source) {
        this.target = target;

        View view;
        // rl_all both fills a field and takes a click handler, so it is looked up once, cast,
        // stored for unbinding, and given the listener.
        view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'favourableViewClick'");
        target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        view7f090799 = view;
        // DebouncingOnClickListener drops further clicks until the main thread moves on, so a
        // quick double tap reaches favourableViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourableViewClick(p0);
            }
        });
        // Plain View fields need no cast and no listener, so nothing is stored for unbind.
        target.rl_favourable = Utils.findRequiredView(source, R.id.rl_favourable, "field 'rl_favourable'");
        target.rl_balance = Utils.findRequiredView(source, R.id.rl_balance, "field 'rl_balance'");
        target.rl_integrals = Utils.findRequiredView(source, R.id.rl_integrals, "field 'rl_integrals'");
        target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
        // The field vp_content is bound to the scrollviewpager id; the names differ, so search the
        // layout by id, not by field name.
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.scrollviewpager, "field 'vp_content'", ViewPager.class);
        target.li_pay_favourable_content = Utils.findRequiredView(source, R.id.li_pay_favourable_content, "field 'li_pay_favourable_content'");
        target.li_favourable_exchange_content = Utils.findRequiredView(source, R.id.li_favourable_exchange_content, "field 'li_favourable_exchange_content'");
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'favourableViewClick'");
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
        view7f0900eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourableViewClick(p0);
            }
        });
        // Text changes on login_num_edit call onFavourableViewTextChange with no arguments, so the
        // handler must read the field's text itself.
        view = Utils.findRequiredView(source, R.id.login_num_edit, "field 'login_num_edit' and method 'onFavourableViewTextChange'");
        target.login_num_edit = Utils.castView(view, R.id.login_num_edit, "field 'login_num_edit'", EditText.class);
        view7f0905e3 = view;
        // The watcher instance is kept because removeTextChangedListener in unbind needs the same
        // object that was added.
        view7f0905e3TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onFavourableViewTextChange();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0905e3TextWatcher);
        view = Utils.findRequiredView(source, R.id.sb_exchange, "field 'sb_exchange' and method 'favourableViewClick'");
        target.sb_exchange = Utils.castView(view, R.id.sb_exchange, "field 'sb_exchange'", SuperButton.class);
        view7f090811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourableViewClick(p0);
            }
        });
        target.tv_current_recharge = Utils.findRequiredViewAsType(source, R.id.tv_current_recharge, "field 'tv_current_recharge'", TextView.class);
        target.li_pay_balance_content = Utils.findRequiredView(source, R.id.li_pay_balance_content, "field 'li_pay_balance_content'");
        target.li_balance_exchange_content = Utils.findRequiredView(source, R.id.li_balance_exchange_content, "field 'li_balance_exchange_content'");
        // et_balance follows the same pattern as login_num_edit but forwards to
        // onBalanceViewTextChange.
        view = Utils.findRequiredView(source, R.id.et_balance, "field 'et_balance' and method 'onBalanceViewTextChange'");
        target.et_balance = Utils.castView(view, R.id.et_balance, "field 'et_balance'", EditText.class);
        view7f09027a = view;
        view7f09027aTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onBalanceViewTextChange();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f09027aTextWatcher);
        // sb_balance belongs to the balance panel and goes to balanceViewClick, unlike
        // sb_exchange, which goes to favourableViewClick.
        view = Utils.findRequiredView(source, R.id.sb_balance, "field 'sb_balance' and method 'balanceViewClick'");
        target.sb_balance = Utils.castView(view, R.id.sb_balance, "field 'sb_balance'", SuperButton.class);
        view7f09080b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.balanceViewClick(p0);
            }
        });
        target.rv_balance = Utils.findRequiredViewAsType(source, R.id.rv_balance, "field 'rv_balance'", RecyclerView.class);
        target.li_pay_integrals_content = Utils.findRequiredView(source, R.id.li_pay_integrals_content, "field 'li_pay_integrals_content'");
        target.rv_integrals = Utils.findRequiredViewAsType(source, R.id.rv_integrals, "field 'rv_integrals'", RecyclerView.class);
        target.tv_current_integrals = Utils.findRequiredViewAsType(source, R.id.tv_current_integrals, "field 'tv_current_integrals'", TextView.class);
        target.tv_user_integrals = Utils.findRequiredViewAsType(source, R.id.tv_user_integrals, "field 'tv_user_integrals'", TextView.class);
        target.tv_current_integrals_hint = Utils.findRequiredViewAsType(source, R.id.tv_current_integrals_hint, "field 'tv_current_integrals_hint'", TextView.class);
        target.tv_zhu_hint = Utils.findRequiredViewAsType(source, R.id.tv_zhu_hint, "field 'tv_zhu_hint'", TextView.class);
        // From here on, each view has only a click handler and no field. Several views share one
        // handler, so each handler must tell them apart by the View passed in.
        view = Utils.findRequiredView(source, R.id.fl_all, "method 'favourableViewClick'");
        view7f0902a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourableViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'favourableViewClick'");
        view7f0903a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourableViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'favourableViewClick'");
        view7f090985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourableViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_exchange_close, "method 'favourableViewClick'");
        view7f0903aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourableViewClick(p0);
            }
        });
        // The balance panel's close, exchange close, recharge card and confirm views all go to
        // balanceViewClick.
        view = Utils.findRequiredView(source, R.id.img_balance_exchange_close, "method 'balanceViewClick'");
        view7f09039a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.balanceViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_balance_close, "method 'balanceViewClick'");
        view7f090399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.balanceViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_card, "method 'balanceViewClick'");
        view7f090a04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.balanceViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_balance_ok, "method 'balanceViewClick'");
        view7f0900e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.balanceViewClick(p0);
            }
        });
        // The integrals panel's close and confirm views go to integralseViewClick.
        view = Utils.findRequiredView(source, R.id.img_integrals_close, "method 'integralseViewClick'");
        view7f0903b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.integralseViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_integrals_ok, "method 'integralseViewClick'");
        view7f0900ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.integralseViewClick(p0);
            }
        });
    }

    /**
     * A subclass that overrides unbind must call this version. A second call throws
     * IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PayFavourableView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means any later call to unbind fails the null check.
        this.target = null;

        // Nulls every field the constructor set, including those bound without listeners, so the
        // target no longer holds these views.
        target.rl_all = null;
        target.rl_favourable = null;
        target.rl_balance = null;
        target.rl_integrals = null;
        target.slidingtablayout = null;
        target.vp_content = null;
        target.li_pay_favourable_content = null;
        target.li_favourable_exchange_content = null;
        target.bt_ok = null;
        target.login_num_edit = null;
        target.sb_exchange = null;
        target.tv_current_recharge = null;
        target.li_pay_balance_content = null;
        target.li_balance_exchange_content = null;
        target.et_balance = null;
        target.sb_balance = null;
        target.rv_balance = null;
        target.li_pay_integrals_content = null;
        target.rv_integrals = null;
        target.tv_current_integrals = null;
        target.tv_user_integrals = null;
        target.tv_current_integrals_hint = null;
        target.tv_zhu_hint = null;

        // Each stored view loses its listener, so later clicks do nothing, and the stored
        // reference is dropped.
        view7f090799.setOnClickListener(null);
        view7f090799 = null;
        view7f0900eb.setOnClickListener(null);
        view7f0900eb = null;
        ((TextView) view7f0905e3).removeTextChangedListener(view7f0905e3TextWatcher);
        // The watcher was removed just above with the same instance that was added; only then are
        // both references cleared.
        view7f0905e3TextWatcher = null;
        view7f0905e3 = null;
        view7f090811.setOnClickListener(null);
        view7f090811 = null;
        ((TextView) view7f09027a).removeTextChangedListener(view7f09027aTextWatcher);
        view7f09027aTextWatcher = null;
        view7f09027a = null;
        view7f09080b.setOnClickListener(null);
        view7f09080b = null;
        view7f0902a8.setOnClickListener(null);
        view7f0902a8 = null;
        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;
        view7f090985.setOnClickListener(null);
        view7f090985 = null;
        view7f0903aa.setOnClickListener(null);
        view7f0903aa = null;
        view7f09039a.setOnClickListener(null);
        view7f09039a = null;
        view7f090399.setOnClickListener(null);
        view7f090399 = null;
        view7f090a04.setOnClickListener(null);
        view7f090a04 = null;
        view7f0900e4.setOnClickListener(null);
        view7f0900e4 = null;
        view7f0903b2.setOnClickListener(null);
        view7f0903b2 = null;
        // Last view with a listener; after this the binding holds no view or target references.
        view7f0900ea.setOnClickListener(null);
        view7f0900ea = null;
    }
}
