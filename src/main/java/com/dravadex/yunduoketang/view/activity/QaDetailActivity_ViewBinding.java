/*
 * Connects QaDetailActivity to its layout. The constructor looks up nine views under a root view
 * and stores them in the activity's fields, then attaches click handlers to three more views.
 * unbind reverses both steps and can run only once, so the activity's view fields are usable only
 * between the two.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;

public class QaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats the null as its marker that the bindings are already
   * cleared.
   */
  private QaDetailActivity target;

  /**
   * Views that carry a listener are kept here so unbind can detach it. Views that are only stored
   * in activity fields need no such reference.
   */
  private View btnPushQaView;

  private View tvCancelView;

  private View tvSendView;

  @UiThread
  public QaDetailActivity_ViewBinding(QaDetailActivity target) {
    // The decor view is the window's root, so these lookups succeed only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaDetailActivity_ViewBinding(final QaDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception carrying the quoted description if the id is absent under
    // source or the view is not of the given class.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvList'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SmartRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlBottom2 = Utils.findRequiredViewAsType(source, R.id.rl_bottom2, "field 'rlBottom2'", LinearLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_push_qa, "method 'reply'");
    btnPushQaView = view;
    // The debouncing listener drops rapid repeat clicks, which helps keep a fast double tap from
    // calling reply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Cancel and send share onViewClicked and pass the clicked view, so the activity tells
        // them apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QaDetailActivity target = this.target;
    // A second call finds target already null and throws rather than running against cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.ivAvatar = null;
    target.title = null;
    target.toolbarRight = null;
    target.rvList = null;
    target.mSwipeToLoadLayout = null;
    target.rlBottom = null;
    target.rlBottom2 = null;
    target.edContent = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, and nulling the
    // fields then releases the views.
    btnPushQaView.setOnClickListener(null);
    btnPushQaView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
