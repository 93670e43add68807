/*
 * Keeps the message from construction and applies it in onCreate, which runs on the first show(),
 * so the message view exists only from then on.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

/**
 * Short "done" notice: a tick and a message in the middle of the screen.
 */
public class DoneDialog extends BasicDialog {
    private final String mMessage;

    public DoneDialog(Context context, String message) {
        super(context);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_done);
        TextView message = findViewById(R.id.done_dialog_message);
        // A null message leaves the text empty.
        message.setText(mMessage);
    }
}
