/*
 * Holds the replay screen's document view, bound by ButterKnife from the given layout in the
 * constructor and returned by getDocView; unlike the live version it has no base class.
 */
package com.bokecc.dwlivedemo_new.controller.replay;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.sdk.mobile.live.widget.DocView;

/** 回放文档操作类 */
public class DocLayoutController {

    Context mContext;

    @BindView(R.id.live_doc)
    DocView mDocView;

    public DocLayoutController(Context mContext, View view) {
        this.mContext = mContext;
        ButterKnife.bind(this, view);
    }

    public DocView getDocView() {
        return mDocView;
    }
}
