/*
 * Plain BasicDialog whose dialog_progress layout is set in onCreate, so the content is applied
 * when the dialog is first created for display.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.os.Bundle;

import com.dravadex.yunduoketang.R;

public class ProgressDialog extends BasicDialog {
    private Context mContext;

    public ProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
    }
}
