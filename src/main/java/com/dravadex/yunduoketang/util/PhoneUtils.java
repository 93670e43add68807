/*
 * Checks for an 11-digit number starting with 1 and masks such numbers for display.
 */
package com.dravadex.yunduoketang.util;

import java.util.regex.Pattern;

public class PhoneUtils {
    /**
     * 验证手机格式
     * 参数：手机号码
     * 返回值：手机号码是否合法
     */
    public static boolean isPhone(String phone) {
        String telRegex = "^(1[0-9])\\d{9}$";// 第1位为数字1，第2位为0～9的数字，后面9位是0～9的数字。
        return Pattern.compile(telRegex).matcher(phone).matches();
    }

    public static String getEncPhone(String phone) {
        if (CheckUtil.isEmpty(phone)) {
            return "";
        } else if (!isPhone(phone)) {
            return phone;
        }
        // phoneNo is everything after the first three characters, so the kept prefix is those
        // three characters: "13812345678" becomes "138****5678".
        String phoneNo = phone.substring(3);
        return phone.substring(0, phone.length() - phoneNo.length()) + "****" + phone.substring(7);
    }
}
