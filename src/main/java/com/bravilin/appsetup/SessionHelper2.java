/*
 * Clears the saved token under the same key HeaderInterceptor reads, and gives FileDownloader a
 * new HeaderInterceptor so downloads carry the same headers.
 */
package com.bravilin.appsetup;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.utils.FileDownloader;

public class SessionHelper2 {

    public static void clearUserToken() {
        //清空登录状态
        SPUtils.getInstance().put("account_user_token", "");
    }

    public static void updateRequestHeaders(Context context) {
        FileDownloader.init(new HeaderInterceptor());
    }


}
