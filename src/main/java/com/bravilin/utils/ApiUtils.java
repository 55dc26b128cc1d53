/*
 * Static helpers that turn server response streams into lifecycle-bound, thread-scheduled data
 * streams and read app-wide state. The two bind methods unwrap each ServerResult with
 * ServerDataMap, end the stream when the owning activity or fragment is destroyed, subscribe on
 * the io scheduler and deliver on the main thread. Other helpers read the current user token from
 * the app's account component and walk a Context's wrapper chain to its hosting BaseActivity.
 */
package com.bravilin.utils;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.components.BaseActivity;
import com.bravilin.components.BaseFragment;
import com.bravilin.entries.UserToken;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


public class ApiUtils {
    /**
     * observeOn comes last, so only the caller's subscriber runs on the main thread, while the
     * upstream call and the ServerDataMap step run where subscribeOn puts them; the subscription
     * ends at the activity's DESTROY event.
     */
    public static <T> Observable<T> bindActivityResult(BaseActivity activity, Observable<ServerResult<T>> observable) {
        return observable
                .map(new ServerDataMap<>())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain as bindActivityResult, but the stream ends at the fragment's DESTROY event.
     */
    public static <T> Observable<T> bindFragmentResult(BaseFragment fragment, Observable<ServerResult<T>> observable) {
        return observable
                .map(new ServerDataMap<>())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates straight to App.getService; the context argument is not read.
     */
    public static <T> T getService(@NonNull Context context, @NonNull Class<T> tClass) {
        return App.getService(tClass);
    }

    @Nullable
    public static String getAuthToken(Context context) {
        // A null context yields an empty string rather than null.
        if (context == null) return "";

        // The token comes from the account component's current value, not from the context; with
        // no account stored the result is an empty string.
        UserToken account = App.getInstance().getAccountComponent().getData().getValue();
        return account != null ? account.getToken() : "";
    }

    /**
     * Shows the given text as a short toast.
     */
    public static void persistToken(Context context, String token) {
        ToastUtils.showShort(token);
    }


    /**
     * Unwraps ContextWrapper layers until one is a BaseActivity, so a theme wrapper around an
     * activity resolves in one step. Reaching a context that is neither, including a null base
     * context, returns null.
     */
    public static BaseActivity findActivity(Context context) {
        BaseActivity result = null;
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
