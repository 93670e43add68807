/*
 * Binds PhoneChangeActivity for ButterKnife. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and wires clicks and text changes to the activity's handler
 * methods; unbind reverses all of it. ButterKnife.bind in onCreate runs the constructor, so the
 * listeners are live before initView sets any text. Each view that gets a listener is also kept in
 * a field here, so unbind can detach exactly what was attached.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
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

public class PhoneChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws.
   */
  private PhoneChangeActivity target;

  private View backView;

  private TextWatcher phoneTextWatcher;

  private View phoneView;

  private TextWatcher verifyCodeTextWatcher;

  private View verifyCodeView;

  private View validateGetView;

  private View confirmView;

  @UiThread
  public PhoneChangeActivity_ViewBinding(PhoneChangeActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChangeActivity_ViewBinding(final PhoneChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, naming the field and method.
    // A layout mismatch therefore fails at bind time rather than as a later null reference.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBackBtn' and method 'back'");
    target.mBackBtn = Utils.castView(view, R.id.toolbar_back, "field 'mBackBtn'", Button.class);
    backView = view;
    // A debounced listener ignores taps that arrive in quick succession, so one press triggers
    // back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.toolbar_register, "field 'mRegister'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_setting_phone, "field 'mPhone' and method 'checkPhone'");
    target.mPhone = Utils.castView(view, R.id.et_setting_phone, "field 'mPhone'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // An EditText passes an Editable here, so castParam succeeds. Only onTextChanged forwards;
        // the other two callbacks do nothing.
        target.checkPhone(Utils.<Editable>castParam(p0, "onTextChanged", 0, "checkPhone", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.tv_setting_check, "field 'mCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_setting_verifyCode, "field 'mVerifyCode' and method 'checkChanged'");
    target.mVerifyCode = Utils.castView(view, R.id.et_setting_verifyCode, "field 'mVerifyCode'", EditText.class);
    verifyCodeView = view;
    verifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards every edit of the second field to checkChanged, which decides whether confirm
        // is enabled.
        target.checkChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "checkChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(verifyCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_setting_validate_get, "field 'mValidateGet' and method 'getVerifyCode'");
    target.mValidateGet = Utils.castView(view, R.id.tv_setting_validate_get, "field 'mValidateGet'", TextView.class);
    validateGetView = view;
    // Besides this debounce, the activity also disables the label while its countdown runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_confirm, "field 'mConfirm' and method 'confirm'");
    target.mConfirm = Utils.castView(view, R.id.btn_setting_confirm, "field 'mConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_setting_tips, "field 'mTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneChangeActivity target = this.target;
    // Guards unbind so it can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mTitle = null;
    target.mBackBtn = null;
    target.mRegister = null;
    target.mPhone = null;
    target.mCheck = null;
    target.mVerifyCode = null;
    target.mValidateGet = null;
    target.mConfirm = null;
    target.mTips = null;

    // Detaches the listeners, so the views no longer hold anonymous classes that reference the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeTextWatcher);
    verifyCodeTextWatcher = null;
    verifyCodeView = null;
    validateGetView.setOnClickListener(null);
    validateGetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
