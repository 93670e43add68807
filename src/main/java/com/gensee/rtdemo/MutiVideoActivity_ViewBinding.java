/*
 * Binds MutiVideoActivity's view fields and two click handlers from its layout. The constructor
 * looks up each id under the source view, casts the view to the field's type and assigns it;
 * unbind nulls those fields and detaches the listeners. The binding keeps the target and the two
 * clickable views so that unbind can undo exactly what the constructor did, and it may be unbound
 * only once.
 */
package com.gensee.rtdemo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gensee.demo.R;
import com.gensee.rtdemo.gsview.NoScrollViewPager;
import com.gensee.view.LocalVideoView;

public class MutiVideoActivity_ViewBinding implements Unbinder {
  private MutiVideoActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View cbTabMenuView;

  private View ivCardView;

  @UiThread
  public MutiVideoActivity_ViewBinding(MutiVideoActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MutiVideoActivity_ViewBinding(final MutiVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the string names the field in that failure.
    target.li_tab_all = Utils.findRequiredView(source, R.id.li_tab_all, "field 'li_tab_all'");
    view = Utils.findRequiredView(source, R.id.cb_tab_menu, "field 'cb_tab_menu' and method 'viewClick'");
    target.cb_tab_menu = Utils.castView(view, R.id.cb_tab_menu, "field 'cb_tab_menu'", CheckBox.class);
    cbTabMenuView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTabMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mTabMagicIndicator, "field 'mTabMagicIndicator'", SlidingTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.charView = Utils.findRequiredViewAsType(source, R.id.charView, "field 'charView'", LinearLayout.class);
    target.localvideoview = Utils.findRequiredViewAsType(source, R.id.localvideoview, "field 'localvideoview'", LocalVideoView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.rl_gs_vgv = Utils.findRequiredViewAsType(source, R.id.rl_gs_vgv, "field 'rl_gs_vgv'", RelativeLayout.class);
    target.rl_top_gs_vgv = Utils.findRequiredViewAsType(source, R.id.rl_top_gs_vgv, "field 'rl_top_gs_vgv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'iv_card' and method 'answerCard'");
    target.iv_card = Utils.castView(view, R.id.iv_card, "field 'iv_card'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MutiVideoActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.li_tab_all = null;
    target.cb_tab_menu = null;
    target.mTabMagicIndicator = null;
    target.mVpContent = null;
    target.charView = null;
    target.localvideoview = null;
    target.rl_all = null;
    target.rl_gs_vgv = null;
    target.rl_top_gs_vgv = null;
    target.iv_card = null;

    cbTabMenuView.setOnClickListener(null);
    cbTabMenuView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
  }
}
