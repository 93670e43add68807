/*
 * Binds RegisterAccountActivity's protocol views and back button into its fields, and wires its
 * register form. Click listeners cover the protocol links, back, enter, both clear buttons, the
 * code button and the toolbar register. A checked-change listener handles password visibility, and
 * text watchers forward every change in the number, username and password fields. Each view that
 * gets a listener is kept in a field so unbind can detach exactly that listener. unbind then nulls
 * the target's fields and calls the ControlActivity binding last. Every lookup is required, so the
 * layout must contain all of these ids.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class RegisterAccountActivity_ViewBinding extends ControlActivity_ViewBinding {
  /**
   * Separate from the superclass's own target field; this unbind clears this one, and super.unbind
   * clears the other.
   */
  private RegisterAccountActivity target;

  /**
   * The view fields hold each view that has a listener, so unbind can reach it after binding.
   */
  private View viewUserProtocol;
  private View viewHideProtocol;
  private View viewBack;
  private View viewEnter;
  private View viewNumClear;
  private View viewUserClear;
  private View viewPasswordVisible;
  private View viewNum;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher viewNumTextWatcher;
  private View viewUser;
  private TextWatcher viewUserTextWatcher;
  private View viewGetValidate;
  private View viewPassword;
  private TextWatcher viewPasswordTextWatcher;
  private View viewRegister;

  @UiThread
  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target) {
    // The window's decor view is the lookup root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAccountActivity_ViewBinding(final RegisterAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string names the field in that error.
    target.ydCbAgreed = Utils.findRequiredViewAsType(source, R.id.yd_cb_agreed, "field 'ydCbAgreed'", CheckBox.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.yd_ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.tvAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.yd_tv_agree_protocol, "field 'tvAgreeProtocol'", TextView.class);
    // This view fills a field and also gets a click, so its description names both.
    view = Utils.findRequiredView(source, R.id.yd_tv_user_protocol, "field 'tvUserProtocol' and method 'toRegisterProtocol'");
    target.tvUserProtocol = Utils.castView(view, R.id.yd_tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    viewUserProtocol = view;
    // The debouncing listener makes a rapid double tap run toRegisterProtocol only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegisterProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.yd_tv_hide_protocol, "field 'tvHideProtocol' and method 'toHideProtocol'");
    target.tvHideProtocol = Utils.castView(view, R.id.yd_tv_hide_protocol, "field 'tvHideProtocol'", TextView.class);
    viewHideProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHideProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'back'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", Button.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // No field is set here. initRegister looks up the same id into mEnterBtn.
    view = Utils.findRequiredView(source, R.id.yd_ac_register_enterBtn, "method 'registerClick'");
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yd_ac_register_numClearBtn, "method 'clear'");
    viewNumClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.yd_ac_register_userClearBtn, "method 'ueClear'");
    viewUserClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ueClear();
      }
    });
    // Cast to CompoundButton, so the layout must give this id a checkable view, such as the
    // CheckBox that initRegister stores in mPasswordVisibleBtn.
    view = Utils.findRequiredView(source, R.id.yd_ac_register_passwordVisibleBtn, "method 'onCheckedChanged'");
    viewPasswordVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.yd_ac_register_numEdit, "method 'numChanged'");
    viewNum = view;
    // Only onTextChanged forwards. castParam throws if the CharSequence it receives is not an
    // Editable.
    viewNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Typing one digit calls numChanged once with the field's whole current text, not just the
        // new character.
        target.numChanged(Utils.castParam(p0, "onTextChanged", 0, "numChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewNumTextWatcher);
    view = Utils.findRequiredView(source, R.id.yd_ac_register_userEdit, "method 'userNameChanged'");
    viewUser = view;
    viewUserTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.userNameChanged(Utils.castParam(p0, "onTextChanged", 0, "userNameChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewUserTextWatcher);
    // Forwards to RegisterAccountActivity's own getVerification.
    view = Utils.findRequiredView(source, R.id.yd_ac_register_getValidateBtn, "method 'getVerification'");
    viewGetValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.yd_ac_register_passwordEdit, "method 'passWordChanged'");
    viewPassword = view;
    viewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passWordChanged(Utils.castParam(p0, "onTextChanged", 0, "passWordChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPasswordTextWatcher);
    // initRegister also looks up toolbar_register into mRegister.
    view = Utils.findRequiredView(source, R.id.toolbar_register, "method 'register'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for clearing its fields after this.target is nulled;
    // a second unbind throws here.
    RegisterAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views that were assigned to target fields are cleared on the target.
    target.ydCbAgreed = null;
    target.llProtocol = null;
    target.tvAgreeProtocol = null;
    target.tvUserProtocol = null;
    target.tvHideProtocol = null;
    target.toolbar_back = null;

    // Each listener is removed before its view reference is dropped, since nothing could detach it
    // afterwards.
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewHideProtocol.setOnClickListener(null);
    viewHideProtocol = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
    viewNumClear.setOnClickListener(null);
    viewNumClear = null;
    viewUserClear.setOnClickListener(null);
    viewUserClear = null;
    ((CompoundButton) viewPasswordVisible).setOnCheckedChangeListener(null);
    viewPasswordVisible = null;
    ((TextView) viewNum).removeTextChangedListener(viewNumTextWatcher);
    viewNumTextWatcher = null;
    viewNum = null;
    ((TextView) viewUser).removeTextChangedListener(viewUserTextWatcher);
    viewUserTextWatcher = null;
    viewUser = null;
    viewGetValidate.setOnClickListener(null);
    viewGetValidate = null;
    ((TextView) viewPassword).removeTextChangedListener(viewPasswordTextWatcher);
    viewPasswordTextWatcher = null;
    viewPassword = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;

    // Runs last so the ControlActivity binding clears its own target; its check still passes
    // because that target was not yet nulled.
    super.unbind();
  }
}
