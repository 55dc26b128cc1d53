/*
 * Static helpers that put images into ImageView widgets, several of them data-binding adapters
 * keyed by layout attributes such as album, avatar, banner and round. A loader reads the view's
 * Context and returns early when the path is empty or when isActivityDestroyed reports the hosting
 * FragmentActivity's fragment manager as destroyed. It then builds a GlideLoader request with a
 * placeholder, an error image and a crop or corner transform, and loads into the view. Several
 * adapters first append a webp format suffix to http paths. resolveFile separately maps an
 * http(s), file or res Uri to a local File.
 */
package com.bravilin.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bravilin.R;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Glide加载图片工具类
 *
 */
public class ImageLoadUtils {

    /**
     * Returns null for a Uri with no scheme, for an http(s) Uri with no matching cache file, for
     * an unknown res name, for a failed copy and for any other scheme. A file Uri maps straight to
     * its path.
     */
    public static File resolveFile(Context ctx,Uri uri){
        String scheme = uri.getScheme();
        if (StringUtils2.getInstance().isEmptyOrNull(scheme)){
            return null;
        }
        File res = null;
        switch (scheme){
            case "http":
            case "https":
                 // The http(s) case never downloads. It only looks for a file in the glide folder
                 // of the external cache dir, named by CryptoUtils.md5Hex of the full URI string.
                 File cacheDir = ctx.getExternalCacheDir();
                 File glideCache = new File(cacheDir, "glide");
                 String md5Hex = CryptoUtils.md5Hex(uri.toString());
                 File file = new File(glideCache, md5Hex);
                 res = file;
                 if (!file.exists()){
                     return null;
                 }
                 break;

            case "file":
                res = new File(uri.getPath());
                break;

            case "res":
                InputStream is=null;
                try {
                    Resources resources= ctx.getResources();
                    int id = resources.getIdentifier(uri.toString().substring(7), null, ctx.getPackageName());
                    if (id==0){
                        return null;
                    }

                    is =resources.openRawResource(id);
                    String format="tmp";
                    //应用临时路径
                    String dest=ctx.getExternalFilesDir(format)+"/"+ UUID.randomUUID().toString();
                    FileUtils.saveToFile(dest,is);
                    res=new File(dest);

                } catch (IOException e) {
                    // res is assigned only after saveToFile returns, so a failed copy leaves it
                    // null and the method returns null.
                    e.printStackTrace();
                }finally {
                    // The raw stream is closed here whether the copy succeeded or threw.
                    if (is!=null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;



        }
        return res;
    }


    /**
     * Looks up a drawable by entry name in the app's own package and returns 0 when no drawable
     * has that name.
     */
    public static int getDrawableId(Context context,String name){
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Builds fresh options on every call, with a grey colour placeholder while loading and
     * default_image_holder on error. The chained calls mutate options itself, so their results can
     * be discarded.
     */
    @SuppressLint("CheckResult")
    public static RequestOptions buildPlaceholderOptions(Context context, ImageView imageView, String url){
        RequestOptions options=new RequestOptions() ;
        options.placeholder(R.color.color_eeeeee)
                .error(R.drawable.default_image_holder);
        return options;
    }




    /**
     * 判断 context 所在的 Activity 是否已销毁
     */
    public static boolean isActivityDestroyed(Context context){
        // Unwraps ContextWrapper layers through getBaseContext until an Activity is reached. A
        // null context, or a chain ending in a non-wrapper, gives false, so the load goes ahead.
        boolean status=false;
        FragmentActivity activity=null;
        while (context!=null){
            if (context instanceof Activity){
                activity=(FragmentActivity)context;
                break;
            }else if(context instanceof ContextWrapper){
                context=((ContextWrapper)context).getBaseContext();
            }else {
                break;
            }
        }
        if (activity!=null){
            // Loaders bail out when this flag is true, so no request is started for a destroyed
            // activity.
            status=activity.getSupportFragmentManager().isDestroyed();
        }

        return status;
    }

    /**
     * Bound to the album attribute. The memory cache is skipped, so each bind loads the image
     * again rather than reusing a decoded copy.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter("album")
    public static void loadAlbumImage(ImageView imageView,String path) {
        if (TextUtils.isEmpty(path)){
            return;
        }
         if (path.startsWith("https://")) {
         }
         if (!path.endsWith("/format/webp") && path.startsWith("http"))
         {
             path+="/format/webp";
         }

         if (TextUtils.isEmpty(path)) {
             return;
         }

         Context context = imageView.getContext();


         if (isActivityDestroyed(context)) {
             return;
         }

        // RoundedCornersTransform centre-crops to the view size and then rounds the corners by 3
        // dp converted to pixels by SizeUtils.
        GlideLoader.with(context)
                 .load(path)
                 .skipMemoryCache(true)
                 .apply(buildPlaceholderOptions(context,imageView,path))
                 .transform(new RoundedCornersTransform(SizeUtils.dp2px(3)))
                 .into(imageView);
     }

    /**
     * 作品
     */
    @BindingAdapter("articleAlbum")
    public static void loadArticleImage(ImageView imageView,String path) {
        // Bound to articleAlbum. Same steps as the album adapter, with the placeholder and error
        // image set directly on the builder.
        if (TextUtils.isEmpty(path)){
            return;
        }
        if (!path.endsWith("/format/webp") && path.startsWith("http"))
        {
            path+="/format/webp";
        }


        Context context = imageView.getContext();


        if (isActivityDestroyed(context)){
            return;
        }


        // thumbnail(0.7f) also requests a copy at 70% of the target size, which can show before
        // the full image arrives.
        GlideLoader.with(context)
                .load(path)
                .placeholder(R.color.color_eeeeee)
                .skipMemoryCache(true)
                .thumbnail(0.7f)
                .error(R.drawable.default_image_holder)
                .transform(new RoundedCornersTransform(SizeUtils.dp2px(3)))
                .into(imageView);
    }

    /**
     * Switches the view between a loaded image and a more tile made of a background and an arrow.
     * With requireAll false, a missing showAll binds as false.
     */
    @BindingAdapter(requireAll = false, value = {"huibaAlbum", "showAll"})
    public static void setHuibaAlbum(ImageView imageView, String path, boolean showAll) {
        if (!showAll) {
            // The tag keyed by the ic_huiba_more_bg id exists only while the tile is shown.
            // Restoring the background, scale type and tag undoes the tile, and clearing the tag
            // lets the next switch capture the scale type afresh.
            Object scaleType = imageView.getTag(R.drawable.ic_huiba_more_bg);
            if (scaleType instanceof ImageView.ScaleType) {
                imageView.setBackgroundResource(0);
                imageView.setScaleType((ImageView.ScaleType) scaleType);
                imageView.setTag(R.drawable.ic_huiba_more_bg, null);
            }
            loadRoundedImageWithPlaceholder(imageView, path, R.drawable.default_image_holder);
        } else {
            // The scale type is saved only on the first switch into the tile, so repeated binds
            // with showAll true don't overwrite it with CENTER_INSIDE.
            if (imageView.getTag(R.drawable.ic_huiba_more_bg) == null) {
                imageView.setTag(R.drawable.ic_huiba_more_bg, imageView.getScaleType());
            }
            imageView.setBackgroundResource(R.drawable.ic_huiba_more_bg);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.icon_arrow_right);
        }
    }

    public static void loadResourceImage(ImageView imageView,int resource){
        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }
        // Decodes the resource as a bitmap and crops it to a circle.
        GlideLoader.with(context).asBitmap().load(resource).circleCrop().into(imageView);
    }


    public static void loadResourceCropped(ImageView imageView, int resource){
        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }
        // Scales the resource with fitCenter and applies no corner transform.
        GlideLoader.with(context).load(resource)
        .apply(new RequestOptions()
                .fitCenter()
                ).into(imageView);
    }

    public static void loadBitmapResource(ImageView imageView,int resource){
        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }
        // Loads the resource through the GIF path and scales it with fitCenter.
        GlideLoader.with(context)
        .asGif()
        .load(resource)
        .apply(new RequestOptions()
        .fitCenter()
        ).into(imageView);
    }

    public static void loadResourceRounded(ImageView imageView,int resource){
        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }
        // Rounds the corners by 2 dp without cropping first, so the full resource keeps its own
        // size.
        GlideLoader.with(context).load(resource)
        .apply(new RequestOptions()
        .transform(new RoundCornerBitmapTransform(context,2))
        ).into(imageView);
    }

    /**
     * 加载用户头像
     *
     * @param imageView 目标组件
     * @param path      图片路径
     */
    @BindingAdapter("avatar")
    public static void loadAvatar(ImageView imageView, String path) {
        // Bound to avatar. Loads circle-cropped with default_image_holder as placeholder through
        // loadImageWithPlaceholder.
        loadImageWithPlaceholder(imageView, path, R.drawable.default_image_holder);
    }

    /**
     * 设置占位图 加载网络图片
     *
     * @param imageView 目标组件
     * @param path      图片路径
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String path, int placeholder) {
        if (TextUtils.isEmpty(path) || path.contains("/null"))
            return;
        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }
        if (path.startsWith("https://")) {
        }
        // A path starting with neither "http" nor "/" (a local file) is taken as a drawable name.
        // An unknown name gives id 0.
        if (!path.startsWith("http") && !path.startsWith("/")) {
            int resId = getDrawableId(imageView.getContext(), path);
            GlideLoader.with(context).load(resId).placeholder(placeholder).circleCrop().into(imageView);

        } else {
            // Network URLs and absolute file paths go to the loader as strings, circle-cropped
            // like the drawable branch.
            GlideLoader.with(context).load(path).placeholder(placeholder).circleCrop().into(imageView);
        }
    }

    /**
     * Bound to banner. Centre-crops with a grey placeholder and no error image, and unlike most
     * loaders here it does not filter /null paths.
     */
    @BindingAdapter("banner")
    public static void loadBannerImage(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }
        if (path.startsWith("https://")) {
        }
        GlideLoader.with(context).load(path).apply(new RequestOptions().centerCrop().placeholder(R.color.color_eeeeee)).into(imageView);
    }

    /**
     * Null and /null values are dropped and http values get the webp suffix. The value is then
     * loaded by loadPlainImage, with no crop or corner transform.
     */
    @BindingAdapter("fresco")
    public static void loadFrescoImage(ImageView imageView, String uri) {
        if  (uri == null || uri.contains("/null"))
            return;
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (!uri.endsWith("/format/webp") && uri.startsWith("http"))
        {
            uri+="/format/webp";
        }
        loadPlainImage(imageView, uri, R.drawable.default_image_holder);
    }

    private static void loadPlainImage(ImageView imageView, String path,int placeholder) {
        if (TextUtils.isEmpty(path)){
            return;
        }
        Context context = imageView.getContext();

        if (isActivityDestroyed(context)){
            return;
        }

        if (path.startsWith("https://")) {
        }
        // Only the options from buildPlaceholderOptions are applied, so the image keeps the view's
        // own scale type.
        GlideLoader.with(context)
                .load(path)
                .apply(buildPlaceholderOptions(context,imageView,path))
                .into(imageView);

    }

    /**
     * Bound to round. Null and /null are rejected here and empty strings in the callee, and the
     * image gets 2 dp corners.
     */
    @BindingAdapter("round")
    public static void setRoundedImage(ImageView imageView, String path) {
        if (path == null || path.contains("/null"))
            return;

        loadRoundedImageWithPlaceholder(imageView, path, R.drawable.default_image_holder);
    }

    /**
     * radius is in dp and RoundCornerBitmapTransform converts it to pixels, e.g. radius 8 at
     * density 2 rounds by 16 px.
     */
    public static void loadRoundedImageWithPlaceholderAndRadius(ImageView imageView, String path, int placeholder,int radius) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }

        if (path.startsWith("https://")) {
        }
        GlideLoader.with(context).load(path).apply(
                new RequestOptions().placeholder(placeholder)
                .transform(new RoundCornerBitmapTransform(context,radius))
        ).into(imageView);

    }

    /**
     * Fixed 2 dp radius. Used by the round adapter and by the non-showAll branch of setHuibaAlbum.
     */
    public static void loadRoundedImageWithPlaceholder(ImageView imageView, String path, int placeholder) {
        if (TextUtils.isEmpty(path) || path.contains("/null")) {
            return;
        }

        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }

        if (path.startsWith("https://")) {
        }
        GlideLoader.with(context).load(path).apply(
                new RequestOptions().placeholder(placeholder)
                        .transform(new RoundCornerBitmapTransform(context,2))
        ).into(imageView);
    }

    /**
     * Same as loadRoundedImageWithPlaceholder, with the caller's dp radius and
     * default_image_holder as the fixed placeholder.
     */
    public static void loadRoundedImageWithRadius(ImageView imageView, String path, int radius) {
        if (TextUtils.isEmpty(path) || path.contains("/null")) {
            return;
        }

        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }

        if (path.startsWith("https://")) {
        }
        GlideLoader.with(context).load(path).apply(
                new RequestOptions().placeholder(R.drawable.default_image_holder)
                        .transform(new RoundCornerBitmapTransform(context,radius))
        ).into(imageView);

    }

    /**
     * Loads into a CustomTarget rather than the view, so the view can be resized from the image's
     * size before the drawable is shown.
     */
    public static void loadSizedImage(ImageView imageView, String path, int width) {
        if (path == null || path.contains("/null"))
            return;

        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (!path.endsWith("/format/webp") && path.startsWith("http"))
        {
            path+="/format/webp";
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }

        Context context = imageView.getContext();
        if (isActivityDestroyed(context)){
            return;
        }

        if (path.startsWith("https://")) {
        }
        GlideLoader.with(context)
                .load(path)
                .apply(buildPlaceholderOptions(context,imageView,path))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without
                        // an intrinsic size, and such values are passed on as they are.
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        Logger.debug("ysl","当前宽度:"+width+"|图片宽度:"+intrinsicWidth+"|图片高度："+intrinsicHeight);
                        // DensityUtils.setViewSize gets the wanted width together with the image's
                        // intrinsic size, to size the view before display.
                        DensityUtils.setViewSize(context, imageView, width, intrinsicWidth, intrinsicHeight);
                        // A custom target does not fill the view by itself, so the drawable is set
                        // here after resizing.
                        imageView.setImageDrawable(resource);
                    }


                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

}
