/*
 * Finds PayFavourableFragment's coupon list and empty hint by id in the content view when
 * ButterKnife.bind runs in initView, and casts each one to its type; a missing id fails the bind.
 * unbind nulls both fields and can run once, after which a further call throws
 * IllegalStateException.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class PayFavourableFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PayFavourableFragment target;

  @UiThread
  public PayFavourableFragment_ViewBinding(PayFavourableFragment target, View source) {
    super(target, source);
    this.target = target;

    target.subject_history_view = Utils.findRequiredViewAsType(source, R.id.subject_history_view, "field 'subject_history_view'", RecyclerView.class);
    target.myEmptyView = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'myEmptyView'", EmptyHintView.class);
  }

  @Override
  public void unbind() {
    PayFavourableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_history_view = null;
    target.myEmptyView = null;

    super.unbind();
  }
}
