/*
 * Connects QaListActivity to its layout. It stores twelve views in the activity's fields and
 * routes clicks on five of them to onViewClicked. It also routes editor actions from the search
 * field to onEditorAction. unbind clears the fields, detaches every listener set here and can run
 * only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.dravadex.yunduoketang.view.widget.BbsQaFilterPopWin;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class QaListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a repeated call.
   */
  private QaListActivity target;

  /**
   * These five fields keep the views that got listeners, so unbind can detach them after the
   * activity's own fields are cleared.
   */
  private View toolbarRightView;

  private View btnPushQaView;

  private View edSearchView;

  private View tvTypeView;

  private View tvSearchView;

  @UiThread
  public QaListActivity_ViewBinding(QaListActivity target) {
    // The decor view is the window's root, so the lookups below need the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaListActivity_ViewBinding(final QaListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. castView throws with the field description if the view is not a Button, just as a
    // missing id throws in findRequiredView.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_push_qa, "field 'btn_push_qa' and method 'onViewClicked'");
    target.btn_push_qa = Utils.castView(view, R.id.btn_push_qa, "field 'btn_push_qa'", Button.class);
    btnPushQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search box carries two listeners. A tap goes to onViewClicked, and an editor action such
    // as the keyboard's action key goes to onEditorAction.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'onViewClicked', and method 'onEditorAction'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    edSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The boolean goes back to the framework: true marks the action as consumed, and false
        // lets default handling run.
        return target.onEditorAction(textView, actionId, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five views get no listener, so they are only stored on the activity and need no
    // private reference here.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvList'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SmartRefreshLayout.class);
    target.content_empty = Utils.findRequiredViewAsType(source, R.id.content_empty, "field 'content_empty'", EmptyHintView.class);
    target.bbs_filter = Utils.findRequiredViewAsType(source, R.id.bbs_filter, "field 'bbs_filter'", BbsQaFilterPopWin.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaListActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.title = null;
    target.toolbarRight = null;
    target.btn_push_qa = null;
    target.edSearch = null;
    target.tv_type = null;
    target.tv_search = null;
    target.rlSearch = null;
    target.rvList = null;
    target.mSwipeToLoadLayout = null;
    target.content_empty = null;
    target.bbs_filter = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    btnPushQaView.setOnClickListener(null);
    btnPushQaView = null;
    // The search field must drop both of its listeners. The cast to TextView holds because the
    // view was already cast to EditText at bind time.
    edSearchView.setOnClickListener(null);
    ((TextView) edSearchView).setOnEditorActionListener(null);
    edSearchView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
