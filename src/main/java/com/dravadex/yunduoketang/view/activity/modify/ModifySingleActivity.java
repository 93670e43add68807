/*
 * Single-line editor opened for a result. startForResult passes the title and the current value,
 * onCreate shows them with the cursor at the end, and the right button returns the non-empty text.
 * The left button closes without setting a result.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

/**
 * Edits one line of text: the caller passes a title and the current value, and gets the new
 * value back under KEY_VALUE with RESULT_OK.
 */
public class ModifySingleActivity extends BaseActivity {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_VALUE = "key_value";

    @BindView(R.id.modify_singleLine_text)
    EditText mEditText;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mReturn;
    @BindView(R.id.toolbar_right)
    Button mModify;

    public static void startForResult(Activity activity, String title, String value, int requestCode) {
        Intent intent = new Intent(activity, ModifySingleActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_VALUE, value);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_single);
        ButterKnife.bind(this);
        mTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        mEditText.setText(getIntent().getStringExtra(KEY_VALUE));
        // Puts the cursor after the prefilled text; "abc" gives selection 3.
        mEditText.setSelection(mEditText.getText().length());
    }

    @OnClick(R.id.toolbar_left)
    void clickLeft() {
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void clickRight() {
        String value = StringUtils.getEditTextText(mEditText);
        // Empty text is rejected, and the keyboard and screen stay open with no result set.
        if (value.isEmpty()) {
            noticeError("内容不能为空");
            return;
        }
        hideKeyboard(mEditText);
        // The only path that sets a result. Leaving through clickLeft leaves the Android default,
        // so the caller gets RESULT_CANCELED.
        setResult(RESULT_OK, new Intent().putExtra(KEY_VALUE, value));
        finish();
    }
}
