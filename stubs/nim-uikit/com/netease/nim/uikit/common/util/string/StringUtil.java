/*
 * Stand-in for com.netease.nim.uikit.common.util.string.StringUtil of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.util.string;

/**
 * Stand-in for the IM kit's StringUtil.
 */
public class StringUtil {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
