/*
 * Binds a MeetShopCartContentView's empty-state view and its RecyclerView to their layout views by
 * id, and clears both fields again on unbind. Create it only after the layout is inflated, because
 * each lookup throws when its id is missing. unbind may run only once.
 */
package com.dravadex.yunduoketang.view.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class MeetShopCartContentView_ViewBinding implements Unbinder {
  private MeetShopCartContentView target;

  @UiThread
  public MeetShopCartContentView_ViewBinding(MeetShopCartContentView target) {
    // Uses the target itself as the root view to search, so its inflated children must already be
    // attached to it.
    this(target, target);
  }

  @UiThread
  public MeetShopCartContentView_ViewBinding(MeetShopCartContentView target, View source) {
    this.target = target;

    target.li_meetshop_empty = Utils.findRequiredView(source, R.id.li_meetshop_empty, "field 'li_meetshop_empty'");
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetShopCartContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_meetshop_empty = null;
    target.rv_content = null;
  }
}
