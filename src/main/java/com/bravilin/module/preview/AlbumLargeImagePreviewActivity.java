/*
 * Loads one album's images from the server and hands their URLs to the inherited preview screen.
 * The album id comes from the launching intent, the request runs on an I/O thread, and the result
 * is handled on the main thread. A failed response or a missing album shows a toast and closes the
 * screen. Otherwise the image URLs are passed on in server order.
 */
package com.bravilin.module.preview;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.entries.AlbumDetail;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.largeimage.BaseImagePreViewActivity;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlbumLargeImagePreviewActivity extends BaseImagePreViewActivity {
    @Override
    protected void refreshData() {
        // Without the "extra_album" extra the id defaults to 0, which is still sent as a normal
        // request.
        ApiUtils.getService(this, MainApi.class).getAlbumDetail(getIntent().getLongExtra("extra_album", 0L))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<AlbumDetail>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors go to the shared handler, and the screen stays
                        // open.
                        ErrorHandler.handlerMessage(e, AlbumLargeImagePreviewActivity.this);
                    }

                    @Override
                    public void onNext(ServerResult<AlbumDetail> result) {
                        // A response that is not OK shows the server's own message and closes the
                        // screen, so nothing further is read from it.
                        if (!result.isOk()) {
                            ToastUtils.showLong(result.getMessage());
                            finish();
                            return;
                        }
                        if (result.getData() == null) {
                            ToastUtils.showLong("动态已删除");
                            finish();
                            return;
                        }

                        // An album with no images reaches neither branch, so the screen stays open
                        // and onDataFetched is never called.
                        if (result.getData().getImages().size() > 0) {
                            final ArrayList<String> tmpData = new ArrayList<>();
                            tmpData.clear();
                            for (int i = 0; i < result.getData().getImages().size(); i++) {
                                tmpData.add(result.getData().getImages().get(i).getImgUrl());
                            }
                            onDataFetched(tmpData);
                        }

                    }
                });
    }
}
