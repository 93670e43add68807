/*
 * Small text helpers for input fields and string resources.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.widget.EditText;

public class StringUtils {

    /**
     * The trimmed text of the field, "" when it holds none.
     */
    public static String getEditTextText(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public static String getStringByKey(Context context, int stringId, Object... args) {
        // Without arguments the plain getString is used, so a resource that holds a literal % is
        // returned as it is rather than run through formatting.
        return args == null || args.length == 0 ? context.getString(stringId) : context.getString(stringId, args);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
