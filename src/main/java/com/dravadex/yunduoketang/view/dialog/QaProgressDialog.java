/*
 * Progress dialog with an action label. The name given to the constructor is kept in a field and
 * written into tv_action_name after onCreate has set the qa_dialog_progress layout.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

public class QaProgressDialog extends BasicDialog {
    private Context mContext;
    private String name;

    public QaProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    public QaProgressDialog(Context context, String actionName) {
        super(context);
        mContext = context;
        name = actionName;
        setActionName(actionName);
    }

    /**
     * Does nothing when the label view is not found; onCreate calls it again after setting the
     * layout, so the stored name is still applied.
     */
    private void setActionName(String actionName) {
        TextView view = findViewById(R.id.tv_action_name);
        if (view != null) {
            view.setText(actionName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_dialog_progress);
        setActionName(name);
    }
}
