/*
 * String checks built on whole-string regex matching: non-empty, 11 digits starting with 1, or
 * exactly four digits.
 */
package com.bravilin.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils2 {
    public static boolean isNotEmpty(String content) {
        return !TextUtils.isEmpty(content);
    }


    public static boolean isPhoneNumber(String number) {
        return matchesRegex("1\\d{10}", number);
    }

    public static boolean matchesRegex(String regex, String input) {
        // The pattern is compiled on every call, and matches() needs the whole input to fit, so
        // "12345" fails isFourDigits.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    public static boolean isFourDigits(String input){
        return matchesRegex("\\d{4}",input);
    }
}
