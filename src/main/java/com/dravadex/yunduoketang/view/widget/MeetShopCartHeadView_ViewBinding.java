/*
 * Looks up the commit button and the two count labels of a MeetShopCartHeadView by id, stores them
 * in its fields, and nulls them again on unbind. Each lookup checks the view's type and throws
 * when the id is missing, so the head layout must already be inflated into the target.
 */
package com.dravadex.yunduoketang.view.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;

public class MeetShopCartHeadView_ViewBinding implements Unbinder {
  private MeetShopCartHeadView target;

  @UiThread
  public MeetShopCartHeadView_ViewBinding(MeetShopCartHeadView target) {
    this(target, target);
  }

  @UiThread
  public MeetShopCartHeadView_ViewBinding(MeetShopCartHeadView target, View source) {
    this.target = target;

    target.sb_commit = Utils.findRequiredViewAsType(source, R.id.sb_commit, "field 'sb_commit'", SuperButton.class);
    target.tv_all_consume = Utils.findRequiredViewAsType(source, R.id.tv_all_consume, "field 'tv_all_consume'", TextView.class);
    target.tv_remain_num = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetShopCartHeadView target = this.target;
    // A second unbind fails here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_commit = null;
    target.tv_all_consume = null;
    target.tv_remain_num = null;
  }
}
