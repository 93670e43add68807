/*
 * Binds a TopicDialog's collect button, item container, three size radio buttons and background
 * view from a view tree, plus one grey colour. Taps on collect go to viewClick with the tapped
 * view, and check changes on each size button go to sizeChange. A background tap goes to
 * clickBack. The one-argument constructor searches the window's decor view, so the dialog's
 * content must be set first. unbind() may run only once: it clears the fields and listeners, and a
 * second call throws.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dravadex.yunduoketang.R;

public class TopicDialog_ViewBinding implements Unbinder {
  private TopicDialog target;

  /**
   * Each of these fields keeps a bound view only so unbind can detach its listener.
   */
  private View view7f090ae0;

  private View view7f090ade;

  private View view7f090add;

  private View view7f090adc;

  private View view7f090ad7;

  @UiThread
  public TopicDialog_ViewBinding(TopicDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDialog_ViewBinding(final TopicDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topic_dialog_collect, "field 'topic_dialog_collect' and method 'viewClick'");
    // The one view found above is both stored in the field and given the click listener; castView
    // throws if it is not a SuperTextView.
    target.topic_dialog_collect = Utils.castView(view, R.id.topic_dialog_collect, "field 'topic_dialog_collect'", SuperTextView.class);
    view7f090ae0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_item_all = Utils.findRequiredView(source, R.id.rl_item_all, "field 'rl_item_all'");
    view = Utils.findRequiredView(source, R.id.topic_dialog_big, "method 'sizeChange'");
    view7f090ade = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.sizeChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_dialog_middle, "method 'sizeChange'");
    view7f090add = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.sizeChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_dialog_small, "method 'sizeChange'");
    view7f090adc = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.sizeChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'clickBack'");
    view7f090ad7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // The order is small, middle, big. Required lookups throw rather than return null, so nothing
    // is filtered out and the list always holds these three buttons.
    target.radioViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.topic_dialog_small, "field 'radioViews'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.topic_dialog_middle, "field 'radioViews'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.topic_dialog_big, "field 'radioViews'", RadioButton.class));

    Context context = source.getContext();
    // Resolved once into a colour int here, so the dialog gets a ready colour value rather than a
    // resource id.
    target.gray_two = ContextCompat.getColor(context, R.color.gray_two);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic_dialog_collect = null;
    target.rl_item_all = null;
    // gray_two is a plain int and is left as it is.
    target.radioViews = null;

    view7f090ae0.setOnClickListener(null);
    view7f090ae0 = null;
    ((CompoundButton) view7f090ade).setOnCheckedChangeListener(null);
    view7f090ade = null;
    ((CompoundButton) view7f090add).setOnCheckedChangeListener(null);
    view7f090add = null;
    ((CompoundButton) view7f090adc).setOnCheckedChangeListener(null);
    view7f090adc = null;
    view7f090ad7.setOnClickListener(null);
    view7f090ad7 = null;
  }
}
