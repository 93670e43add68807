// Stand-in for the Gensee SDK's chat input: plain text, avatars are inserted as their text code.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ChatEditText extends EditText {
    public ChatEditText(Context context) { super(context); }
    public ChatEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getChatText() { return getText().toString(); }
    public String getRichText() { return getText().toString(); }
    public void insertAvatar(String avatar, int start) { getText().insert(Math.max(0, getSelectionStart()), avatar); }
}
