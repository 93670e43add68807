/*
 * Read-only replay question panel. It attaches a TextAdapter to the question list without keeping
 * a reference, and hides the input layout so no question can be typed here.
 */
package com.bokecc.dwlivedemo_new.controller.replay;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.controller.live.ChatLayoutController.TextAdapter;

/** 回放问答操作类：只看，不能提问 */
public class QaLayoutController {
    RecyclerView mQaList;
    RelativeLayout mInputLayout;

    public QaLayoutController(Context context, View view) {
        ButterKnife.bind(this, view);
        TextAdapter.attach(mQaList);
        mInputLayout.setVisibility(View.GONE);
    }
}
