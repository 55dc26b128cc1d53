package com.bravilin.utils;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.App;
import com.bravilin.components.BaseActivity;
import com.bravilin.components.BaseFragment;
import com.bravilin.entries.UserToken;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;

import d.j.a.d_2;

import o.g_2;
import o.p.e.a_2;
import o.x.c_2;

public class ApiUtils {
    /**
     * ServerDataMap unwraps each ServerResult. bindUntilEvent(DESTROY) ends the stream when the
     * activity is destroyed.
     */
    public static <T> g_2<T> bindActivityResult(BaseActivity activity, g_2<ServerResult<T>> observable) {
        return observable
                .d3(new ServerDataMap<>())
                .t0(activity.bindUntilEvent(d.j.a.a_2.DESTROY))
                .x5(c_2.e())
                .J3(a_2.c());
    }

    /**
     * Same as the activity variant, but ended by the fragment's DESTROY event.
     */
    public static <T> g_2<T> bindFragmentResult(BaseFragment fragment, g_2<ServerResult<T>> observable) {
        return observable
                .d3(new ServerDataMap<>())
                .t0(fragment.bindUntilEvent(d_2.DESTROY))
                .x5(c_2.e())
                .J3(a_2.c());
    }

    public static <T> T getService(@NonNull Context context, @NonNull Class<T> tClass) {
        return App.getInstance().getAppComponent().d().g(tClass);
    }

    @Nullable
    public static String getAuthToken(Context context) {
        // Returns an empty string, never null, both for a null context and when no UserToken is
        // stored.
        if (context == null) return "";

        UserToken account = (UserToken) App.getInstance().getAccountComponent().a().a();
        return account != null ? account.getToken() : "";
    }

    public static void persistToken(Context context, String token) {
        App.getInstance().getAppComponent().c().a(token);
    }


    public static BaseActivity findActivity(Context context) {
        BaseActivity result = null;
        // Walks the ContextWrapper chain down to a BaseActivity. It returns null at the first
        // context that is neither, including null.
        while (result == null) {
            if (context instanceof BaseActivity) {
                result = (BaseActivity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return result;
    }
}
