/*
 * Decodes a QR code from an image Uri on a background thread and passes the result back to a
 * callback on the main thread; the result is null when nothing was decoded.
 */
package com.bravilin.module.zxing;

import android.net.Uri;
import android.os.AsyncTask;

public class DecodeTask extends AsyncTask<Uri, Void, com.google.zxing.Result> {

    private Uri uri;
    private DecodeCallback callback;

    public DecodeTask(Uri uri, DecodeCallback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    protected com.google.zxing.Result doInBackground(Uri... uris) {


        return QrCodeDecoder.decodeUri(uri);
    }

    @Override
    protected void onPostExecute(com.google.zxing.Result result) {
        super.onPostExecute(result);

        // This runs even when result is null, so the callback must handle a failed decode.
        callback.onDecodeResult(result);

    }

    public interface DecodeCallback {
        void onDecodeResult(com.google.zxing.Result result);
    }
}
