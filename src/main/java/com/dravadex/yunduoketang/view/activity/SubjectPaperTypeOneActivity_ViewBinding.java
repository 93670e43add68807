/*
 * ButterKnife binding for SubjectPaperTypeOneActivity. It looks up the activity's panel, text and
 * content views and attaches click handlers that call option, back and clickTitle. The base
 * binding runs first. unbind then clears the fields and listeners in reverse, and it may be called
 * only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class SubjectPaperTypeOneActivity_ViewBinding extends SubjectPaperTypeBaseActivity_ViewBinding {
  private SubjectPaperTypeOneActivity target;

  /**
   * These view fields are kept so that unbind can remove the listeners it attached.
   */
  private View view7f090905;

  private View view7f090903;

  private View view7f0908f0;

  @UiThread
  public SubjectPaperTypeOneActivity_ViewBinding(SubjectPaperTypeOneActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectPaperTypeOneActivity_ViewBinding(final SubjectPaperTypeOneActivity target,
      View source) {
    // The base binding runs before this class assigns its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // the wrong type.
    target.li_unfinish = Utils.findRequiredViewAsType(source, R.id.li_unfinish, "field 'li_unfinish'", LinearLayout.class);
    target.simulate_last_time = Utils.findRequiredViewAsType(source, R.id.simulate_last_time, "field 'simulate_last_time'", TextView.class);
    target.simulate_last_type = Utils.findRequiredViewAsType(source, R.id.simulate_last_type, "field 'simulate_last_type'", TextView.class);
    target.simulate_last_name = Utils.findRequiredViewAsType(source, R.id.simulate_last_name, "field 'simulate_last_name'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'option'");
    view7f090905 = view;
    // The debouncing listener ignores clicks that repeat too fast, so a double tap does not open
    // the option dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'back'");
    view7f090903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'clickTitle'");
    view7f0908f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectPaperTypeOneActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_unfinish = null;
    target.simulate_last_time = null;
    target.simulate_last_type = null;
    target.simulate_last_name = null;
    target.emptyView = null;
    target.li_content = null;

    // Removing the listeners drops their references to the activity, and the view fields are then
    // set to null.
    view7f090905.setOnClickListener(null);
    view7f090905 = null;
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
    view7f0908f0.setOnClickListener(null);
    view7f0908f0 = null;

    // The base bindings are cleared last.
    super.unbind();
  }
}
