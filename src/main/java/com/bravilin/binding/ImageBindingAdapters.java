/*
 * Data-binding adapters that load images into views through GlideLoader, each keyed by an XML
 * attribute or attribute set. They differ only in placeholder, error image, centre crop and corner
 * rounding. No state is kept, and each call starts a fresh load into the given view. Adapters that
 * return early on null or empty input leave whatever image the view already shows.
 */
package com.bravilin.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.utils.RoundedCornersTransform;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.log.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * 图片Binding适配器
 */
public class ImageBindingAdapters {

    @BindingAdapter(requireAll = false, value = "uri")
    public static void loadUri(ImageView image, String uri) {
        // A grey colour shows while loading and the default holder on failure; uri is not checked,
        // so a null value goes straight to the loader.
        GlideLoader.with(image.getContext()).load(uri).centerCrop().placeholder(R.color.color_e0e0e0).error(R.drawable.default_image_holder).into(image);
    }

    /**
     * With requireAll false, unset attributes arrive as defaults: radius 0, which means square
     * corners, and placeholder null.
     */
    @BindingAdapter(requireAll = false, value = {"uri", "radius", "placeholder"})
    public static void loadRoundedPlaceholder(ImageView image, String uri, int radius, Drawable placeHolder) {
        Logger.debug("ysl","uri0------>"+uri);
        GlideLoader.with(image).load(uri)
                .placeholder(placeHolder)
                .error(placeHolder == null ? ContextCompat.getDrawable(image.getContext(), R.drawable.default_image_holder) : placeHolder)
                .transform(new RoundedCornersTransform(SizeUtils.dp2px(radius)))
                .into(image);
    }

    @BindingAdapter(requireAll = false, value = "article_album")
    public static void loadArticleAlbum(ImageView image, String uri) {
        Logger.debug("ysl","loadArticleAlbum=="+uri);
        // One empty-album drawable covers both loading and failure, and the corners are fixed at 3
        // dp.
        GlideLoader.with(image.getContext()).load(uri).centerCrop()
                .placeholder(R.drawable.placeholder_article_album_empty)
                .error(R.drawable.placeholder_article_album_empty)
                .transform(new RoundedCornersTransform(SizeUtils.dp2px(3)))
                .into(image);
    }

    @BindingAdapter(requireAll = false, value = "load_res")
    public static void loadResource(ImageView image, int resource) {
        // resource is a drawable resource id; an unset attribute gives 0.
        GlideLoader.with(image.getContext()).load(resource).into(image);
    }

    /**
     * The attribute is called url but takes a User; a null user returns without clearing the view,
     * so a reused view keeps its earlier image.
     */
    @BindingAdapter(requireAll = false, value = "url")
    public static void loadUserAvatar(CircleImageView image, User user) {

        if (user == null) {
            return;
        }

        // A fixed suffix is appended to the avatar path, so "a/b" becomes
        // "a/b_100x100.jpg/format/webp".
        GlideLoader.with(image.getContext()).load(user.getAvatar() + "_100x100.jpg/format/webp").into(image);
    }


    @BindingAdapter(requireAll = false, value = "local")
    public static void loadLocal(ImageView image, String url) {
        if (TextUtils.isEmpty(url)) return;
        // The extension check ignores case, so "A.GIF" is decoded as an animated GIF and anything
        // else as a still image.
        if(url.toLowerCase().endsWith(".gif")){
            GlideLoader.with(image.getContext()).asGif().load(url).centerCrop().into(image);
        }else {
            GlideLoader.with(image.getContext()).load(url).centerCrop().into(image);
        }
    }

    @BindingAdapter(requireAll = false, value = "roundImage")
    public static void loadRoundImage(ImageView image, String url) {
        if (url == null) {
            return;
        }

        // Any url containing this marker text is skipped and nothing is loaded.
        if (url.contains("</M>")) {
            return;
        }

        GlideLoader.with(image.getContext()).load(url).placeholder(R.color.color_e0e0e0).transform(new RoundedCornersTransform(SizeUtils.dp2px(3))).into(image);
    }

    @BindingAdapter(requireAll = false, value = "splash")
    public static void loadSplash(ImageView image, String url) {
        Logger.debug("ysl","showSplash ==>"+url);
        // The memory cache is skipped, so each splash is decoded again rather than reused from
        // memory.
        GlideLoader.with(image.getContext()).load(url).skipMemoryCache(true).centerCrop().into(image);
    }

    @BindingAdapter(requireAll = false, value = "thumbnail")
    public static void loadThumbnail(ImageView image, File file) {
        if (file == null) {
            return;
        }
        // asBitmap decodes a single still frame, so an animated file shows only one frame.
        GlideLoader.with(image.getContext()).asBitmap().load(file).centerCrop().into(image);
    }

    /**
     * Same as uri: centre-cropped, with a grey placeholder and the default holder on error.
     */
    @BindingAdapter(requireAll = false, value = "image")
    public static void loadImage(ImageView image, String uri) {
        loadUri(image, uri);
    }
}
