/*
 * Uploads one image file to the fixed image bucket under the given key. It hands the bucket and
 * save-key parameters, together with operator credentials, to the shared UploadManager.
 */
package com.bravilin.utils;

import com.bravilin.utils.upload.UploadManager;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传一张图片到图片空间，保存为给定的路径
 */
public class UpyunUploader {

    private static final String IMAGE_BUCKET = "bravilin-pic";

    /**
     * 上传file，保存路径为imageKey；结果在主线程回调listener
     */
    public void uploadImage(File file, String imageKey, UpCompleteListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", IMAGE_BUCKET);
        params.put("save-key", imageKey);
        // The operator password is passed as its MD5, not as plain text, and null is passed as the
        // final argument.
        UploadManager.getInstance().uploadWithParams(file, params, "OPERATOR_NAME",
                UpYunUtils.md5("OPERATOR_PASSWORD"), listener, null);
    }
}
