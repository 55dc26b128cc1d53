package com.bravilin.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * 用Matisse选图片/视频（没有系统选择器时用），结果以requestCode返回
 */
public class MatisseHelper {

    public static void openMatisseForActivity(Activity activity, int requestCode, Set<MimeType> mimeTypes, int maxCount) {
        Matisse.from(activity).choose(mimeTypes).maxSelectable(maxCount).forResult(requestCode);
    }

    public static void openMatisseForFragment(Fragment fragment, int requestCode, Set<MimeType> mimeTypes, int maxCount) {
        Matisse.from(fragment).choose(mimeTypes).maxSelectable(maxCount).forResult(requestCode);
    }
}
