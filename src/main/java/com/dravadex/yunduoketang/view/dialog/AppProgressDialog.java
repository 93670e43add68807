/*
 * Shows a progress dialog from the dialog_app_progress layout, whose message text can be changed
 * with setHintText.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class AppProgressDialog extends BasicDialog {
    private Context mContext;
    TextView mMessage_tv;

    public AppProgressDialog(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.dialog_app_progress);
        // Looked up right after setContentView, so setHintText works as soon as the constructor
        // returns.
        mMessage_tv = (TextView) findViewById(R.id.tv_content);
    }

    public void setHintText(String text) {
        mMessage_tv.setText(text);
    }
}
