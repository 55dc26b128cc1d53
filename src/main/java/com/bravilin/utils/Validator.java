/*
 * Static checks of form input, each returning false for null. Phone numbers and codes are trimmed
 * and matched against precompiled patterns, while passwords are checked for length and whitespace.
 */
package com.bravilin.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 表单输入的校验：手机号、验证码、密码
 */
public class Validator {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");

    /**
     * 11位、以1开头的手机号
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 4到6位数字的验证码
     */
    public static boolean isValidateCode(String code) {
        return code != null && CODE.matcher(code.trim()).matches();
    }

    /**
     * 6到20位、不含空白的密码
     */
    public static boolean isPassword(String password) {
        // The length is counted without trimming, so a password containing any space, tab or
        // newline fails.
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 20
                && !password.matches(".*\\s.*");
    }
}
