/*
 * Each method builds a request body and posts it synchronously with execute(), so the calling
 * thread blocks until the server answers, then returns the body text or throws. uploadMultipart
 * takes its content from a PostData, while uploadSigned and uploadWithAuth stream a File and can
 * report progress; uploadWithAuth alone parses the JSON reply and returns a rebuilt Response
 * instead of text. The single OkHttpClient and its connection pool are shared by all calls on one
 * instance.
 */
package com.bravilin.utils.upload;

import com.google.gson.Gson;
import com.bravilin.entries.YouPaiResult;
import com.bravilin.utils.FileTypeUtils;
import com.priveno.library.log.Logger;
import com.upyun.library.common.PostData;
import com.upyun.library.common.ProgressHelper;
import com.upyun.library.common.UpConfig;
import com.upyun.library.exception.RespException;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends multipart and form posts with OkHttp. Every request carries API version 2 and a fixed
 * User-Agent, and a non-2xx response throws RespException with the status code and body text.
 */
public class UpyunUploadClient {
    private static final String TAG = "UploadClient";
    private OkHttpClient httpClient;
    /**
     * Used only by uploadWithAuth, to read the reply as a YouPaiResult.
     */
    private Gson gson = new Gson();

    public UpyunUploadClient() {
        // Keeps at most 5 idle connections, each dropped after 1 second unused. Timeouts come from
        // UpConfig and are read as seconds.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(UpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(UpConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(UpConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .followRedirects(true).retryOnConnectionFailure(true)
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS)).build();
    }

    public String uploadMultipart(String url, PostData file) throws IOException,
            RespException {
        // Every entry of file.params becomes a text form field, added before the file part.
        Map<String, String> params = file.params;

        MultipartBody.Builder mulBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        for (Map.Entry<String, String> entry : params.entrySet()) {
            mulBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // The part name is always "file". file.fileName is the filename and file.data the content, sent with
        // no media type.
        mulBuilder.addFormDataPart("file", file.fileName,
                RequestBody.create(null, file.data));

        Request request = new Request.Builder()
                .addHeader("x-upyun-api-version", "2")
                .header("User-Agent", "upyun-android-sdk 2.1.2").url(url)
                .post(mulBuilder.build()).build();

        // Network failures surface as IOException from execute and propagate to the caller.
        Response response = httpClient.newCall(request).execute();

        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it, so the body can be consumed
            // only once.
            return response.body().string();
        } else {
            throw new RespException(response.code(), response.body().string());
        }
    }


    /**
     * Sends the policy and signature as separate form fields, in that order, before the file part.
     */
    public String uploadSigned(File file, String url,
                               String policy, String signature, UpProgressListener progressListener)
            throws IOException, RespException {
        MultipartBody.Builder mulBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        mulBuilder
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", URLEncoder.encode(file.getName()),
                        RequestBody.create(null, file));

        RequestBody body = mulBuilder.build();

        // The body is wrapped by ProgressHelper.addProgressListener only when a listener is given; otherwise it is sent as
        // built.
        if (progressListener != null) {
            body = ProgressHelper.addProgressListener(body, progressListener);
        }

        Request request = new Request.Builder()
                .addHeader("x-upyun-api-version", "2")
                .header("User-Agent", "upyun-android-sdk 2.1.2").url(url).post(body).build();

        Response response = httpClient.newCall(request).execute();

        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new RespException(response.code(), response.body().string());
        }
    }

    /**
     * 增加校验
     */
    public Response uploadWithAuth(File file, String url,
                               String policy, String bucketName, String signature, UpProgressListener progressListener)
            throws IOException, RespException {
        String name = file.getAbsolutePath();
        // FileTypeUtils and the absolute path are used here only for the log line below; the
        // result does not change what is sent.
        FileTypeUtils.init();
        Logger.debug("ysl","文件路径====>" + name + "|是否图片-->" + FileTypeUtils.isImage(name));
        MultipartBody.Builder mulBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        String fileName = URLEncoder.encode(file.getName());
        RequestBody fileRequest = RequestBody.create(null, file);
        Logger.debug("ysl", "fileName====>" + fileName + "|fileRequest-->" + (fileRequest != null));
        mulBuilder
                .addFormDataPart("policy", policy)
                .addFormDataPart("authorization", "UPYUN " + bucketName + ":" + signature)
                .addFormDataPart("file", URLEncoder.encode(file.getName()),
                        RequestBody.create(null, file));

        RequestBody body = mulBuilder.build();

        if (progressListener != null) {
            body = ProgressHelper.addProgressListener(body, progressListener);
        }

        Request request = new Request.Builder()
                .addHeader("x-upyun-api-version", "2")
                .header("User-Agent", "upyun-android-sdk 2.1.2").url(url).post(body).build();

        Response response = httpClient.newCall(request).execute();

        if (response.isSuccessful()) {
            // Reading the text here consumes the body, which is why the success path below returns
            // a copy rebuilt from this same string with the original content type.
            String result = response.body().string();
            Logger.debug("ysl", "文件上传完成===>" + result);
            YouPaiResult youPaiResult = gson.fromJson(result, YouPaiResult.class);
            // A 2xx reply whose parsed result fails isLegalFile() is still turned into a
            // RespException, with code 1000.
            if (youPaiResult.isLegalFile()) {
                final MediaType type = response.body().contentType();
                return response.newBuilder().body(ResponseBody.create(type, result)).build();
            } else {
                throw new RespException(1000, "该文件暂不支持！");
            }

        } else {
            // Non-2xx replies keep the server's status code, distinct from the 1000 used above for
            // rejected content.
            throw new RespException(response.code(), response.body().string());
        }
    }

    public String postForm(String url, Map<String, String> map) throws IOException, RespException {
        // Builds an application/x-www-form-urlencoded body, one field per map entry, with no file
        // part and no progress reporting.
        FormBody.Builder mulBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            mulBuilder.add(entry.getKey(), entry.getValue());
        }

        Request request = new Request.Builder()
                .addHeader("x-upyun-api-version", "2")
                .header("User-Agent", "upyun-android-sdk 2.1.2").url(url)
                .post(mulBuilder.build()).build();

        Response response = httpClient.newCall(request).execute();

        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new RespException(response.code(), response.body().string());
        }
    }

}
