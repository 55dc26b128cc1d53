/*
 * RequestOptions subtype whose merge and copy methods return GlideOptions, so chained calls keep
 * the subtype.
 */
package com.priveno.library.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequests保存的请求选项：合并别的选项后仍是GlideOptions。
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // The cast holds because apply returns this same object.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
