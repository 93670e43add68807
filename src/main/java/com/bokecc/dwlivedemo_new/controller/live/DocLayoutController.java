/*
 * Wraps the live-room document view: the constructor has ButterKnife fill mDocView from the given
 * layout, and callers fetch it through getDocView.
 */
package com.bokecc.dwlivedemo_new.controller.live;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.dwlivedemo_new.controller.BaseLayoutController;
import com.bokecc.sdk.mobile.live.widget.DocView;

/** 直播文档操作类 */
public class DocLayoutController extends BaseLayoutController {

  private Context mContext;

  @BindView(R.id.live_doc)
  DocView mDocView;

  public DocLayoutController(Context mContext, View view) {
    this.mContext = mContext;
    // ButterKnife finds and runs the generated binding class, so mDocView is set before the
    // constructor returns; a layout without live_doc throws here.
    ButterKnife.bind(this, view);
  }

  public DocView getDocView() {
    return mDocView;
  }
}
