/*
 * Drives the live question panel. It reuses the chat TextAdapter for the question list and appends
 * incoming questions with addQuestion. It also opens the soft keyboard on the input, flips the
 * own-questions filter icon, and sends trimmed questions through the DWLive singleton.
 */
package com.bokecc.dwlivedemo_new.controller.live;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.controller.BaseLayoutController;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

/** 直播问答操作类 */
public class QaLayoutController extends BaseLayoutController {
    RecyclerView mQaList;
    EditText qaInput;
    ImageView qaVisibleStatus;
    TextView qaTips;

    private final Context mContext;
    private final ChatLayoutController.TextAdapter qaAdapter;

    public QaLayoutController(Context context, View view) {
        mContext = context;
        ButterKnife.bind(this, view);
        qaAdapter = ChatLayoutController.TextAdapter.attach(mQaList);
    }

    public void addQuestion(ChatMessage question) {
        qaAdapter.add(question.getUserName() + " 问：" + question.getMessage());
    }

    void inputQaMsg() {
        // The input takes focus first because the keyboard is shown for a focused view.
        qaInput.requestFocus();
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(qaInput, 0);
    }

    /**
     * 切换“只看我的问题”，提示随之显示或隐藏。
     */
    void changeShowQaStatus() {
        qaVisibleStatus.setSelected(!qaVisibleStatus.isSelected());
        // Reads the state that was just flipped, so the tips show exactly while the icon is
        // selected.
        qaTips.setVisibility(qaVisibleStatus.isSelected() ? View.VISIBLE : View.GONE);
    }

    void sendQaMsg() {
        String text = qaInput.getText().toString().trim();
        // Blank or whitespace-only text only raises a toast, and the input keeps its contents.
        if (text.isEmpty()) {
            Toast.makeText(mContext, "问题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        DWLive.getInstance().sendQuestionMsg(text);
        qaInput.setText("");
    }
}
