/*
 * Connects FavoriteActivity's layout to its fields and click methods. The constructor finds each
 * view by id under the source view and assigns it to the activity. The back, option, select-all
 * and delete views get debouncing click listeners that call the matching activity methods. The
 * one-argument form uses the window's decor view as the source. findRequiredView and
 * findRequiredViewAsType throw when an id is missing or the view has the wrong type. unbind clears
 * every assigned field and listener, and throws if called a second time.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View mBackView;

  private View mOptionView;

  private View checkAllView;

  private View deleteView;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mOption' and method 'option'");
    target.mOption = Utils.castView(view, R.id.toolbar_right, "field 'mOption'", Button.class);
    mOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.favorite_option_layout, "field 'mOptionLayout'", LinearLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.favorite_chose_all, "field 'checkAll' and method 'choseAll'");
    target.checkAll = Utils.castView(view, R.id.favorite_chose_all, "field 'checkAll'", Button.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAll();
      }
    });
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'slidingtablayout'", SlidingTabLayout.class);
    // favorite_delete has only a click handler and no field, so it is kept solely in deleteView.
    view = Utils.findRequiredView(source, R.id.favorite_delete, "method 'delete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a second unbind hits the IllegalStateException above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mOptionLayout = null;
    target.mVpContent = null;
    target.checkAll = null;
    target.slidingtablayout = null;

    // Removing the listeners drops their references to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mOptionView.setOnClickListener(null);
    mOptionView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
