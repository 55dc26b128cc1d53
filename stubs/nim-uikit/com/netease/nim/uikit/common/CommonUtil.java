/*
 * Stand-in for com.netease.nim.uikit.common.CommonUtil of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common;

import java.util.Collection;

/**
 * Stand-in for the IM kit's CommonUtil.
 */
public class CommonUtil {

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
