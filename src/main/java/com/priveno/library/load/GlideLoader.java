/*
 * Static entry points that pick the Glide request manager scoped to the given host, so its loads
 * stop and resume with that host's lifecycle.
 */
package com.priveno.library.load;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * 图片加载入口：按页面、Fragment或View的生命周期取得请求管理器GlideRequests。
 * 管理器由ProgressGlideModule经Glide的请求管理器工厂创建，所以这里的转换总是成立。
 */
public final class GlideLoader {

    /**
     * Private constructor: only the static methods are meant to be used.
     */
    private GlideLoader() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // The View form looks up the fragment or activity that holds the view and uses that
        // lifecycle.
        return (GlideRequests) Glide.with(view);
    }
}
