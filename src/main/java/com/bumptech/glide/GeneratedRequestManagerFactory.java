/*
 * Supplies Glide's RequestManagerRetriever with the manager type to create for each lifecycle it
 * tracks.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.priveno.library.load.GlideRequests;

/**
 * Glide注解处理器生成的请求管理器工厂：Glide.with得到的管理器都是GlideRequests。
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Every manager built here is a GlideRequests, which is why GlideLoader can cast the
        // result of Glide.with without a check.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
