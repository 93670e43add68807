/*
 * Binds the title view and the back button of a PlayActivity, routing the button's click to
 * PlayActivity.back, and unbind undoes both. The one-argument constructor searches from the
 * window's decor view.
 */
package com.gensee.voddemo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.demo.R;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  private View backButtonView;

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or has the wrong type, naming the field or method in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.zs_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zs_toolbar_back, "method 'back'");
    backButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener drops the view's reference back to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
