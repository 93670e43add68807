/*
 * Connects a UserGridAdapter.UserHolder to the views in its row layout and later disconnects them.
 * The constructor looks up each view by id inside the source view and assigns it to the matching
 * holder field, failing with the given field description if a required view is missing or of the
 * wrong type. unbind nulls those fields and can succeed only once.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class UserGridAdapter$UserHolder_ViewBinding implements Unbinder {
  private UserGridAdapter.UserHolder target;

  @UiThread
  public UserGridAdapter$UserHolder_ViewBinding(UserGridAdapter.UserHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_user_grid_name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_user_grid_image, "field 'image'", ImageView.class);
    target.item_user_grid_root = Utils.findRequiredView(source, R.id.item_user_grid_root, "field 'item_user_grid_root'");
    target.fl_image = Utils.findRequiredView(source, R.id.fl_image, "field 'fl_image'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGridAdapter.UserHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.item_user_grid_root = null;
    target.fl_image = null;
  }
}
