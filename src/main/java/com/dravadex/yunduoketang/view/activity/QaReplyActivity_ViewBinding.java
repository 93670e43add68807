/*
 * Connects QaReplyActivity to its layout. It stores twelve views in the activity's fields and
 * sends clicks on the tag and image icons to onViewClicked. unbind undoes both and can run only
 * once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class QaReplyActivity_ViewBinding implements Unbinder {
  private QaReplyActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View ivInputTagView;

  private View ivInputImageView;

  @UiThread
  public QaReplyActivity_ViewBinding(QaReplyActivity target) {
    // The lookups search under the window's decor view, which holds the layout only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaReplyActivity_ViewBinding(final QaReplyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    // line0 is looked up without a type, so any View matches and no cast can fail.
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", GridView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_qc_or_tag = Utils.findRequiredViewAsType(source, R.id.tv_qc_or_tag, "field 'tv_qc_or_tag'", TextView.class);
    target.ll_bottom_menu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'll_bottom_menu'", RelativeLayout.class);
    // btn_push_qa is only stored, with no listener attached by this binding.
    target.btn_push_qa = Utils.findRequiredViewAsType(source, R.id.btn_push_qa, "field 'btn_push_qa'", Button.class);
    // The tag icon is looked up once, then cast to ImageView for the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_input_tag, "field 'iv_input_tag' and method 'onViewClicked'");
    target.iv_input_tag = Utils.castView(view, R.id.iv_input_tag, "field 'iv_input_tag'", ImageView.class);
    ivInputTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The image icon is clickable but not stored on the activity, so only ivInputImageView keeps
    // it, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_input_image, "method 'onViewClicked'");
    ivInputImageView = view;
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
    QaReplyActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.title = null;
    target.toolbarRight = null;
    target.edTitle = null;
    target.line0 = null;
    target.edContent = null;
    target.gv_list = null;
    target.tv_type_name = null;
    target.tv_qc_or_tag = null;
    target.ll_bottom_menu = null;
    target.btn_push_qa = null;
    target.iv_input_tag = null;

    // Removing the listeners releases the anonymous classes' hold on the activity before the
    // references are dropped.
    ivInputTagView.setOnClickListener(null);
    ivInputTagView = null;
    ivInputImageView.setOnClickListener(null);
    ivInputImageView = null;
  }
}
