/*
 * Runs one form upload to the Upyun form endpoint as a Runnable. One constructor builds the form
 * fields from a save path; the other takes ready-made fields plus an operator. run turns the
 * fields into a policy, signs it, posts the file through UpyunUploadClient and reports the outcome
 * to the completion listener.
 */
package com.bravilin.utils.upload;

import com.upyun.library.common.UpConfig;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一次表单上传：把文件连同policy和签名POST到 UpConfig.FORM_HOST/空间名，结束后回调完成监听（成功或失败）。
 */
public class UploadTask implements Runnable {

    private final UpyunUploadClient client;
    private final File file;
    private final Map<String, Object> params;
    /** 签名用的密钥：表单API密钥，或操作员密码的MD5 */
    private final String secret;
    /** 已算好的签名（只在按保存路径上传且没有密钥时使用） */
    private final String signature;
    /** 按操作员授权上传时的操作员名；为null时用policy+signature上传 */
    private final String operator;
    private final UpCompleteListener completeListener;
    private final UpProgressListener progressListener;

    /**
     * 按保存路径上传：有表单API密钥时用它签名，否则用传入的签名
     */
    public UploadTask(UpyunUploadClient client, File file, String uploadPath, String formApiSecret, String signature,
                      UpCompleteListener completeListener, UpProgressListener progressListener) {
        this.client = client;
        this.file = file;
        this.params = new HashMap<>();
        params.put("bucket", UpConfig.BUCKET);
        params.put("save-key", uploadPath);
        // The expiration is an absolute Unix time in seconds: the current time plus
        // UpConfig.EXPIRATION.
        params.put("expiration", System.currentTimeMillis() / 1000L + UpConfig.EXPIRATION);
        this.secret = formApiSecret;
        this.signature = signature;
        // A null operator makes run take the policy-and-signature path instead of the operator
        // one.
        this.operator = null;
        this.completeListener = completeListener;
        this.progressListener = progressListener;
    }

    /**
     * 按操作员授权上传：params是表单字段（含bucket、save-key、expiration），operator是操作员名，
     * passwordMd5是操作员密码的MD5
     */
    public UploadTask(UpyunUploadClient client, File file, Map<String, Object> params, String operator,
                      String passwordMd5, UpCompleteListener completeListener, UpProgressListener progressListener) {
        this.client = client;
        this.file = file;
        // The map is stored as given, not copied, and must hold a bucket entry because run builds
        // the URL from it.
        this.params = params;
        this.secret = passwordMd5;
        this.signature = null;
        this.operator = operator;
        this.completeListener = completeListener;
        this.progressListener = progressListener;
    }

    @Override
    public void run() {
        // If params has no bucket entry, the URL ends in "/null".
        String url = UpConfig.FORM_HOST + "/" + params.get("bucket");
        try {
            String policy = UpYunUtils.getPolicy(params);
            // A non-null secret always wins and signs the policy. Only without a secret is the
            // precomputed signature used, and that signature is null on the operator path.
            String sign = secret != null ? UpYunUtils.getSignature(policy, secret) : signature;
            Response response;
            if (operator != null) {
                response = client.uploadWithAuth(file, url, policy, operator, sign, progressListener);
            } else {
                String body = client.uploadSigned(file, url, policy, sign, progressListener);
                // uploadSigned returns only the body text, so it is wrapped in a synthetic 200 OK
                // response for the request URL. The listener then receives a Response on both
                // paths.
                response = new Response.Builder()
                        .request(new Request.Builder().url(url).build())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(null, body))
                        .build();
            }
            completeListener.onComplete(true, response, null);
        } catch (Exception e) {
            // Any exception, whether from building the policy, signing or the network, is reported
            // as a failure with a null response.
            completeListener.onComplete(false, null, e);
        }
    }
}
