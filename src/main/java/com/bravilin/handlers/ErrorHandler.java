/*
 * Turns failures into user feedback. handlerMessage reports and logs every throwable, checks
 * connectivity and network exception types, then unwraps the ServerResult carried by the three
 * server exception types into handlerError. handlerError walks status checks in a fixed order,
 * logging out, opening the bind-phone screen or showing a toast, and the first match returns.
 */
package com.bravilin.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.AppNavigator;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.settings.BindPhoneActivity;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ErrorReporter;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.ServerException;
import com.bravilin.widgets.ServerResultException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorHandler {


    public static void handlerError(ServerResult result, Activity activity) {


        // Statuses 11008 and 10018 log out only when an activity is available; with a null
        // activity they fall through to the message checks below.
        if (result.getStatus() == 11008 && activity != null) {
            LoginManager.getInstance().logoutAndRedirect(activity);
            return;
        }

        if (result.getStatus() == 10018 && activity != null) {
            LoginManager.getInstance().logoutAndRedirect(activity);
            return;
        }

        if (result.getStatus() == 10031 || result.getStatus() == 11031) {
            ToastUtils.showLong("系统繁忙，请稍候重试...");
            return;
        }
        if (result.getStatus() == 11005) {
            ToastUtils.showLong("昵称已被占用");
            return;
        }

        if (result.getStatus() == 11025) {
            AppNavigator.startIntentFromTop(new Intent(ActivityUtils.getTopActivity(), BindPhoneActivity.class));
            return;
        }

        // Status codes above are handled even when the message is empty; past this point an empty
        // message only produces the generic toast.
        if (TextUtils.isEmpty(result.getMessage())) {
            ToastUtils.showLong("未知错误");
            return;
        }

        if (result.getStatus() == 10001) {
            ToastUtils.showLong(result.getMessage());
            return;
        }

        // A result with exactly this message shows nothing.
        if (result.getMessage().equals("账号不存在")) {
            return;
        }


        ToastUtils.showLong(result.getMessage());

    }


    /**
     * Uses ActivityUtils' top activity, which may be null and then skips the logout branches.
     */
    public static void handlerError(ServerResult result) {
        handlerError(result, ActivityUtils.getTopActivity());
    }


    public static void handlerMessage(Throwable e, Context context) {

        ErrorReporter.report(e, "ui-error");
        LogUtils.e(e.getMessage());
        // The activity is only used for handlerError; it may be null when the context has no
        // BaseActivity.
        BaseActivity activity = ApiUtils.findActivity(context);

        // Connectivity is checked first, so while offline even server errors show only the network
        // toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong("请连接网络");
            return;
        }

        if (e instanceof SocketTimeoutException) {
            ToastUtils.showLong("网络连接超时");
            return;
        }

        if (e instanceof UnknownHostException) {
            ToastUtils.showLong("网络连接失败,请重试");
            return;
        }


        if (e instanceof ServerResult.ServerErrorException) {

            handlerError(((ServerResult.ServerErrorException) e).result, activity);

        } else if (e instanceof ServerException) {

            handlerError(((ServerException) e).result, activity);

        } else if (e instanceof ServerResultException) {

            handlerError(((ServerResultException) e).result, activity);

        } else {

            // Any other throwable shows its own message, or the generic text when the message is
            // empty.
            if (TextUtils.isEmpty(e.getMessage())) {
                ToastUtils.showLong("未知错误");
            } else {
                ToastUtils.showLong(e.getMessage());
            }
        }
    }
}
