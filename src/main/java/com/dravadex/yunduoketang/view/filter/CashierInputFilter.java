/*
 * Limits an amount field to one decimal point, no leading point, no digit after a lone "0", few
 * digits after the point, and a value within the ceiling that MaxValueInterface gives for the
 * stored type. For each edit, returning "" drops the inserted text, returning the replaced span of
 * dest keeps the old text, and null accepts the edit.
 */
package com.dravadex.yunduoketang.view.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.dravadex.yunduoketang.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    MaxValueInterface maxValueInterface;
    int type;


    private static final int POINTER_LENGTH = 2;

    Pattern mPattern;
    /**
     * 初始化
     *
     * @param p 正则表达式
     */
    public CashierInputFilter(MaxValueInterface maxValueInterface, int type,Pattern p) {
        this.maxValueInterface=maxValueInterface;
        this. type=type;
        mPattern = p;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (StringUtils.isEmpty(sourceText)) {
            // Deletions arrive with an empty source, so returning "" lets the removal go through.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);


        // 处理小数
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                    return "";
                }
            }

            // 保留两位小数
            if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                // Reached when the edit ends more than POINTER_LENGTH places after the point. With
                // "12.3" (point at 2) and the cursor at the end, dend 4 gives 2 and passes; at
                // "12.34", dend 5 gives 3 and lands here.
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) { //验证是否是数字
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {  //第一个字母不能是小数点
                    return "";
                }
                // Once the field holds just "0", only a point may follow, so "05" cannot be typed.
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }

        //初步验证是否大于最大金额
        double sum_d = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));

        // The sum is the text as it would read after the edit. With a ceiling of 100, typing 5
        // after "10" gives 105, which is refused.
        if (sum_d > maxValueInterface.getCanInputMaxValue(type)) {
            return dest.subSequence(dstart, dend);

        }
        // Returns null to accept the new text as typed, replacing whatever dest held between
        // dstart and dend.
        return null;
    }

    public interface MaxValueInterface {
        double getCanInputMaxValue(int type);
    }
}
