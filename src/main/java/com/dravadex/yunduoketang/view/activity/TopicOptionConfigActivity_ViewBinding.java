/*
 * Connects TopicOptionConfigActivity to its layout. The constructor looks up each required view by
 * id, stores typed views in the activity's fields, and installs click listeners that forward to
 * the activity's handler methods, keeping each clicked view in a private field. A missing id or a
 * view of the wrong type makes the lookup throw, so binding fails at once rather than later.
 * unbind() reverses this by nulling the activity's fields and detaching every listener, and it may
 * be called only once per binding.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;

public class TopicOptionConfigActivity_ViewBinding implements Unbinder {
  private TopicOptionConfigActivity target;

  /**
   * Each m...View field keeps a view that received a click listener so unbind() can detach it
   * later, even when the activity has no field of its own for that view.
   */
  private View mBackView;

  private View mBottomTitleView;

  private View mLxView;

  private View mTypeView1;

  private View mTypeView2;

  private View mTypeView3;

  private View mTypeView4;

  private View mTypeView5;

  private View mTypeView6;

  private View mCategoryView1;

  private View mCategoryView2;

  private View mCategoryView3;

  private View mNumberView1;

  private View mNumberView2;

  private View mNumberView3;

  private View mKsView;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set
   * when this runs.
   */
  @UiThread
  public TopicOptionConfigActivity_ViewBinding(TopicOptionConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicOptionConfigActivity_ViewBinding(final TopicOptionConfigActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message thrown when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    mBackView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // tv_bottom_title is both a field and a click target, and its handler receives the clicked
    // view itself.
    view = Utils.findRequiredView(source, R.id.tv_bottom_title, "field 'tv_bottom_title' and method 'OnBottomViewClick'");
    target.tv_bottom_title = Utils.castView(view, R.id.tv_bottom_title, "field 'tv_bottom_title'", TextView.class);
    mBottomTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBottomViewClick(v);
      }
    });
    // img_lx and img_ks (bound below) share OnCTViewClick, so that handler must tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.img_lx, "field 'img_lx' and method 'OnCTViewClick'");
    target.img_lx = Utils.castView(view, R.id.img_lx, "field 'img_lx'", ImageView.class);
    mLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCTViewClick(v);
      }
    });
    // All six topic type buttons call onTypeViewClick. castParam converts the clicked View to
    // SuperButton and throws if the layout uses another view type for these ids.
    view = Utils.findRequiredView(source, R.id.sb_topictype1, "method 'onTypeViewClick'");
    mTypeView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClick(Utils.castParam(p0, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype2, "method 'onTypeViewClick'");
    mTypeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClick(Utils.castParam(p0, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype3, "method 'onTypeViewClick'");
    mTypeView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClick(Utils.castParam(p0, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype4, "method 'onTypeViewClick'");
    mTypeView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClick(Utils.castParam(p0, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype5, "method 'onTypeViewClick'");
    mTypeView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClick(Utils.castParam(p0, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topictype6, "method 'onTypeViewClick'");
    mTypeView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeViewClick(Utils.castParam(p0, "doClick", 0, "onTypeViewClick", 0, SuperButton.class));
      }
    });
    // The three category buttons follow the same pattern with onCategoryViewClick, which also
    // receives the button as a SuperButton.
    view = Utils.findRequiredView(source, R.id.sb_category1, "method 'onCategoryViewClick'");
    mCategoryView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryViewClick(Utils.castParam(p0, "doClick", 0, "onCategoryViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_category2, "method 'onCategoryViewClick'");
    mCategoryView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryViewClick(Utils.castParam(p0, "doClick", 0, "onCategoryViewClick", 0, SuperButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_category3, "method 'onCategoryViewClick'");
    mCategoryView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryViewClick(Utils.castParam(p0, "doClick", 0, "onCategoryViewClick", 0, SuperButton.class));
      }
    });
    // Number buttons pass the clicked View uncast to onNumberViewClick.
    view = Utils.findRequiredView(source, R.id.sb_topicnumber1, "method 'onNumberViewClick'");
    mNumberView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNumberViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topicnumber2, "method 'onNumberViewClick'");
    mNumberView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNumberViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_topicnumber3, "method 'onNumberViewClick'");
    mNumberView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNumberViewClick(v);
      }
    });
    // img_ks gets only a listener and no activity field, so the activity cannot reach this view
    // through the binding.
    view = Utils.findRequiredView(source, R.id.img_ks, "method 'OnCTViewClick'");
    mKsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCTViewClick(v);
      }
    });
    // The number buttons are looked up again to fill a list. Because each lookup throws when a
    // view is absent, the null filtering never removes anything here. The list holds the three
    // buttons in id order, so index 0 is sb_topicnumber1.
    target.numberViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.sb_topicnumber1, "field 'numberViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_topicnumber2, "field 'numberViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_topicnumber3, "field 'numberViews'", SuperButton.class));
    // categoryViews likewise holds the three category buttons, with sb_category1 at index 0.
    target.categoryViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.sb_category1, "field 'categoryViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_category2, "field 'categoryViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_category3, "field 'categoryViews'", SuperButton.class));
    // typeViews holds all six type buttons in order, with index 0 through 5 matching sb_topictype1
    // through sb_topictype6. These are the same view objects that received the type click
    // listeners above.
    target.typeViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.sb_topictype1, "field 'typeViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_topictype2, "field 'typeViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_topictype3, "field 'typeViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_topictype4, "field 'typeViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_topictype5, "field 'typeViews'", SuperButton.class), Utils.findRequiredViewAsType(source, R.id.sb_topictype6, "field 'typeViews'", SuperButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind() finds null and throws instead of clearing the
    // fields twice.
    TopicOptionConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields this binding set are cleared, and the activity must not use these views after
    // unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.tv_top_title = null;
    target.tv_bottom_title = null;
    target.img_lx = null;
    target.numberViews = null;
    target.categoryViews = null;
    target.typeViews = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into it.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mBottomTitleView.setOnClickListener(null);
    mBottomTitleView = null;
    mLxView.setOnClickListener(null);
    mLxView = null;
    mTypeView1.setOnClickListener(null);
    mTypeView1 = null;
    mTypeView2.setOnClickListener(null);
    mTypeView2 = null;
    mTypeView3.setOnClickListener(null);
    mTypeView3 = null;
    mTypeView4.setOnClickListener(null);
    mTypeView4 = null;
    mTypeView5.setOnClickListener(null);
    mTypeView5 = null;
    mTypeView6.setOnClickListener(null);
    mTypeView6 = null;
    mCategoryView1.setOnClickListener(null);
    mCategoryView1 = null;
    mCategoryView2.setOnClickListener(null);
    mCategoryView2 = null;
    mCategoryView3.setOnClickListener(null);
    mCategoryView3 = null;
    mNumberView1.setOnClickListener(null);
    mNumberView1 = null;
    mNumberView2.setOnClickListener(null);
    mNumberView2 = null;
    mNumberView3.setOnClickListener(null);
    mNumberView3 = null;
    mKsView.setOnClickListener(null);
    mKsView = null;
  }
}
