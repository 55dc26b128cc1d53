/*
 * OkHttp interceptor that first lets TrendFeedClient add its query parameter, then rewrites the
 * app's headers: version, platform, encoded device model, app name, a time-based encrypted
 * signature, the user token and an ASCII-only client string. The token comes from stored
 * preferences unless the request carries a TokenTag. Error responses and I/O failures are reported
 * to ErrorReporter with the request path.
 */
package com.bravilin.appsetup;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ErrorReporter;
import com.bravilin.utils.KvStorage;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        original = TrendFeedClient.withFeedClientParam(original);

        //get token
        String token = SPUtils.getInstance().getString("account_user_token");
        // A TokenTag overrides the stored token even when its token is empty or null, and in that
        // case no token header is sent.
        TokenTag tokenTag = original.tag(TokenTag.class);
        if (tokenTag != null) {
            token = tokenTag.token;
        }

        Headers.Builder builder = original.headers().newBuilder();

        // These headers are removed before they are added, so each ends up with exactly one value
        // even if the request already had them. Platform and device model use set, which replaces
        // any existing value as well.
        builder.removeAll("bravilin_token");
        builder.removeAll("bravilin_fromclient");
        builder.removeAll("bravilin_version");
        builder.removeAll("bravilin_signature");
        builder.removeAll("bravilin_app");

        builder.add("bravilin_version", "10");
        builder.set("bravilin_platform", "android");
        builder.set("bravilin_device_model", com.bravilin.appsetup.DeviceModelEncoder.getEncodedDeviceModel());
        builder.add("bravilin_app", KvStorage.defaultStore().getString("bravilin_app", "huashangshe"));
        try {
            // The signature encrypts a fixed key plus the current time in seconds. Line breaks are
            // stripped because header values cannot contain them. If encryption throws, the
            // request goes out without a signature.
            String enStr = CryptoUtils.encryptString("YOUR_SIGNATURE_SECRET"+","+(DateUtils2.currentTimeMillisParsed()/1000));
            enStr = enStr.replace("\n", "");
            builder.add("bravilin_signature", enStr);
        } catch (Exception e) {
            e.printStackTrace();
        }



        if (!TextUtils.isEmpty(token)) {
            builder.add("bravilin_token", token);
        }

        // Brand and model may contain non-ASCII characters, so they are cleaned by
        // asciiHeaderValue before they go into the header.
        builder.add("bravilin_fromclient", asciiHeaderValue("android56" + Build.BRAND + Build.MODEL));


        Request request = original.newBuilder()
                .headers(builder.build())
                .build();


        try {
            Response response = chain.proceed(request);
            // Responses with a status of 400 or above are reported but still returned unchanged,
            // and I/O failures are reported and then rethrown.
            if (response.code() >= 400) {
                ErrorReporter.report(new IOException("HTTP " + response.code()), request.url().encodedPath());
            }
            return response;
        } catch (IOException e) {
            ErrorReporter.report(e, request.url().encodedPath());
            throw e;
        }
    }

    /**
     * Keeps tab and the characters 0x20 to 0x7e and turns anything else into '?'. For example,
     * "android56Xé" becomes "android56X?".
     */
    private static String asciiHeaderValue(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c == '\t' || (c >= 0x20 && c < 0x7f) ? c : '?');
        }
        return sb.toString();
    }

    /**
     * Attached to a request as its TokenTag-class tag, it sends a given token in place of the
     * stored one.
     */
    public static final class TokenTag {
        public final String token;
        public TokenTag(String token) {
            this.token = token;
        }
    }

}
