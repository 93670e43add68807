/*
 * Binds LoginActivity's toolbar_back field and its annotated handlers to views looked up under a
 * root, the window's decor view by default. Each bound view and each text watcher is kept in a
 * field so that unbind can detach exactly what was attached. Clicks go through debouncing
 * listeners. Each of the two text fields has one watcher that calls its own handler and then
 * edChange on every change. unbind clears the target first, detaches every listener, and calls the
 * parent's unbind last.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class LoginActivity_ViewBinding extends ControlActivity_ViewBinding {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private LoginActivity target;

    /**
     * Each view field keeps a looked-up view so unbind can remove its listener without searching
     * again.
     */
    private View view7f090900;
    private View view7f0905e9;
    private View view7f0905e2;
    private View view7f090904;
    private View view7f0905e0;
    private View view7f0905e1;
    private View view7f0905e3;
    private TextWatcher view7f0905e3TextWatcher;
    private View view7f0905e5;
    private TextWatcher view7f0905e5TextWatcher;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root given, the activity's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under the root, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'back'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", Button.class);
        view7f090900 = view;
        // Debounced listeners drop a click that arrives while another debounced click is still
        // being handled, which limits repeated login requests from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Only a method is bound for this id, so no activity field is assigned, but the view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.login_password_visible, "method 'onCheckedChanged'");
        view7f0905e9 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_num_clear, "method 'clear'");
        view7f0905e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_register, "method 'register'");
        view7f090904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_enter_btn, "method 'loginClick'");
        view7f0905e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_forgot_password_text, "method 'forgetPassword'");
        view7f0905e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_num_edit, "method 'numChanged' and method 'edChange'");
        view7f0905e3 = view;
        // The watcher instance is stored so removeTextChangedListener can later remove this exact
        // object.
        view7f0905e3TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // numChanged runs before edChange on every change, so the clear button is updated
                // before the enter button state.
                target.numChanged(Utils.castParam(p0, "onTextChanged", 0, "numChanged", 0, Editable.class));
                target.edChange();
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0905e3TextWatcher);
        view = Utils.findRequiredView(source, R.id.login_password_edit, "method 'passWordChanged' and method 'edChange'");
        view7f0905e5 = view;
        view7f0905e5TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // The password watcher mirrors the account one, with passWordChanged in place of
                // numChanged.
                target.passWordChanged(Utils.castParam(p0, "onTextChanged", 0, "passWordChanged", 0, Editable.class));
                target.edChange();
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0905e5TextWatcher);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call to unbind throws because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_back = null;

        view7f090900.setOnClickListener(null);
        view7f090900 = null;
        ((CompoundButton) view7f0905e9).setOnCheckedChangeListener(null);
        view7f0905e9 = null;
        view7f0905e2.setOnClickListener(null);
        view7f0905e2 = null;
        view7f090904.setOnClickListener(null);
        view7f090904 = null;
        view7f0905e0.setOnClickListener(null);
        view7f0905e0 = null;
        view7f0905e1.setOnClickListener(null);
        view7f0905e1 = null;
        ((TextView) view7f0905e3).removeTextChangedListener(view7f0905e3TextWatcher);
        view7f0905e3TextWatcher = null;
        view7f0905e3 = null;
        ((TextView) view7f0905e5).removeTextChangedListener(view7f0905e5TextWatcher);
        view7f0905e5TextWatcher = null;
        view7f0905e5 = null;

        // The parent's bindings are released only after this class has detached its own.
        super.unbind();
    }
}
