/*
 * Launches the uCrop crop screen for an image URI, writing the cropped image into the caller's
 * external cache directory and returning it through onActivityResult under the given request code.
 * The four crop methods follow the same steps: pick a .jpg or .png extension from the URI, delete
 * any existing file with the chosen name, style the toolbar and status bar from colorPrimary, and
 * fix the crop aspect ratio. They differ in the output file name and in whether the activity or a
 * fragment receives the result. The last two methods only forward to MediaPickerUtils to open a
 * media picker.
 */
package com.bravilin.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.theme.ThemeManager;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.io.File;
import java.util.Set;

public class ImageCropUtils {


    /**
     * @param cropScaleRatio 裁切的比例 x:y 宽：高
     */
    public static void cropImageToFile(Activity activity, Uri uri,int requestCode,String ucropPath,float[] cropScaleRatio){
        // cropScaleRatio needs at least two entries, with width at index 0 and height at index 1;
        // for example {16f, 9f} locks the crop frame to 16:9.
        String uriStr=uri.toString();
        String ext=".jpg";

        //正常的jpg
        if(!uriStr.endsWith(".jpg")){

            // .jpg is kept only when the URI already ends in .jpg or the lower-cased PathUtils.getPath result
            // ends in jpg. Any other result, png or not, gives .png.
            String type =String.valueOf(PathUtils.getPath(activity,uri)).toLowerCase();
            // A null path still reaches this check: String.valueOf turns it into the text "null",
            // which ends in neither suffix and so yields .png.
            if (type.endsWith("png")){
                ext=".png";
            }else if (!type.endsWith("jpg")) {
                ext=".png";
            }

        }


        // The output name is the caller's ucropPath plus the extension, so "crop" with a png
        // source gives crop.png. Because the name repeats across calls, a file left by an earlier
        // crop is deleted before uCrop writes a new one.
        File file = new File(activity.getExternalCacheDir(),ucropPath+ext);
        if (file.exists()) {
            file.delete();
        }


        UCrop.Options options = new UCrop.Options();
        // Sets a 500 ms animation for when the image settles back inside the crop bounds.
        options.setImageToCropBoundsAnimDuration(500);

        int color=ContextCompat.getColor(activity, R.color.colorPrimary);
        options.setToolbarColor(color);
        // The toolbar uses the primary colour as is, while the status bar gets a variant computed
        // by ThemeManager.adjustColor.
        options.setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));


        // The result comes back to activity's onActivityResult under requestCode, with the output
        // written to file.
        // 与UCrop.start相同：以requestCode打开裁剪页
        activity.startActivityForResult(UCrop.of(uri, Uri.fromFile(file))
                .withOptions(options)
                .withAspectRatio(cropScaleRatio[0],cropScaleRatio[1])
                .getIntent(activity), requestCode);

    }

    /**
     * Follows the same flow as cropImageToFile, but names the output file "avatar" plus the
     * current time in milliseconds, and sets the bounds animation duration only on API levels
     * above KitKat.
     */
    public static void cropAvatarFromActivity(Activity activity, Uri contentUri, int requestCode,float[] cropScaleRatio){

        String uriStr=contentUri.toString();
        String ext=".jpg";

        //正常的jpg
        if(!uriStr.endsWith(".jpg")){

            String type =String.valueOf(PathUtils.getPath(activity,contentUri)).toLowerCase();

            if (type.endsWith("png")){
                ext=".png";
            }else if (!type.endsWith("jpg")) {
                ext=".png";
            }

        }



        // The timestamp gives each call a distinct name, so the delete below only matters if two
        // calls land in the same millisecond.
        File file = new File(activity.getExternalCacheDir(), "avatar"+System.currentTimeMillis()+ext);
        if (file.exists()) {
            file.delete();
        }


        UCrop.Options options = new UCrop.Options();
        // KITKAT is API 19, so the 500 ms duration is set from API 20 up; older devices keep
        // uCrop's default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            options.setImageToCropBoundsAnimDuration(500);
        }
        int color=ContextCompat.getColor(activity, R.color.colorPrimary);
        options.setToolbarColor(color);
        options.setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));




        // 与UCrop.start相同：以requestCode打开裁剪页
        activity.startActivityForResult(UCrop.of(contentUri, Uri.fromFile(file))
                .withOptions(options)
                .withAspectRatio(cropScaleRatio[0],cropScaleRatio[1])
                .getIntent(activity), requestCode);
    }


    /**
     * context supplies the path lookup, cache directory, colour and intent, while fragment
     * launches the crop screen, so the result arrives in the fragment's onActivityResult.
     */
    public static void cropAvatarFromContext(Context context, Fragment fragment, Uri contentUri, int requestCode,float[] cropScaleRatio){

        String uriStr=contentUri.toString();
        String ext=".jpg";

        //正常的jpg
        if(!uriStr.endsWith(".jpg")){

            String type =String.valueOf(PathUtils.getPath(context,contentUri)).toLowerCase();


            if (type.endsWith("png")){
                ext=".png";
            }else if (!type.endsWith("jpg")) {
                ext=".png";
            }

        }


        File file = new File(context.getExternalCacheDir(), "avatar"+System.currentTimeMillis()+ext);
        if (file.exists()) {
            file.delete();
        }


        UCrop.Options options = new UCrop.Options();
        options.setImageToCropBoundsAnimDuration(500);
        int color=ContextCompat.getColor(context, R.color.colorPrimary);
        options.setToolbarColor(color);
        options.setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));



        // uCrop starts from context but returns the result to fragment's onActivityResult.
        // 与UCrop.start相同：以requestCode打开裁剪页
        fragment.startActivityForResult(UCrop.of(contentUri, Uri.fromFile(file))
                .withOptions(options)
                .withAspectRatio(cropScaleRatio[0],cropScaleRatio[1])
                .getIntent(context), requestCode);

    }


    /**
     * Everything here goes through fragment.getContext(), so the fragment must be attached when
     * this is called; the result returns to the fragment's onActivityResult.
     */
    public static void cropAvatarFromFragment(Fragment fragment, Uri contentUri, int requestCode,float[] cropScaleRatio){

        String uriStr=contentUri.toString();
        String ext=".jpg";

        //正常的jpg
        if(!uriStr.endsWith(".jpg")){

            String type =String.valueOf(PathUtils.getPath(fragment.getContext(),contentUri)).toLowerCase();

           if (type.endsWith("png")){
               ext=".png";
           }else if (!type.endsWith("jpg")) {
               ext=".png";
           }

        }


        File file = new File(fragment.getContext().getExternalCacheDir(), "avatar"+System.currentTimeMillis()+ext);
        if (file.exists()) {
            file.delete();
        }


        UCrop.Options options = new UCrop.Options();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            options.setImageToCropBoundsAnimDuration(500);
        }
        int color=ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary);
        options.setToolbarColor(color);
        options.setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));



        // 与UCrop.start相同：以requestCode打开裁剪页
        fragment.startActivityForResult(UCrop.of(contentUri, Uri.fromFile(file))
                .withOptions(options)
                .withAspectRatio(cropScaleRatio[0],cropScaleRatio[1])
                .getIntent(fragment.getContext()), requestCode);

    }


    /**
     * Forwards the MIME filter and the selection limit unchanged to MediaPickerUtils.openPicker.
     */
    public static void openMatisseFromActivity(Activity activity, int requestCode,
                                               Set<com.zhihu.matisse.MimeType> clsSet,int maxSelectable) {

        MediaPickerUtils.openPicker(activity,requestCode,clsSet,maxSelectable);
    }


    public static void openMatisseFromFragment(Fragment fragment, int requestCode,
                                               Set<com.zhihu.matisse.MimeType> clsSet,int maxSelectable) {
        MediaPickerUtils.openPickerFromFragment(fragment,requestCode,clsSet,maxSelectable);
    }

}
