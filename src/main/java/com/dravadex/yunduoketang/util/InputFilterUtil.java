/*
 * Builds an InputFilter that rejects typed or pasted text containing certain characters and shows
 * a short toast centered on the screen instead.
 */
package com.dravadex.yunduoketang.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilterUtil {


    public static InputFilter getInputFilter() {

        InputFilter inputFilter =new InputFilter() {

            // Matches a surrogate pair whose high half is D83C or D83D, or a single char from
            // U+2600 to U+27FF.
            Pattern pattern =Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

            @Override

            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {

                Matcher matcher = pattern.matcher(charSequence);
                // find() scans the whole incoming text; returning null keeps it unchanged, while
                // returning "" drops the entire insertion, not only the matching characters.
                if (!matcher.find()){
                    return null;
                }else {
                    // 设置出现在首屏中心的位置
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    // 显示一个短内容
                    ToastUtils.showShort("只能输入汉字,英文，数字");
                    return "";
                }

            }

        };

        return inputFilter;

    }

}
