/*
 * Fetches a post, looked up by a type string and an id from the intent, and hands its image
 * sources to the inherited preview screen. Threading is set through the shared RxUtils
 * transformer. A failed response or a missing post shows a toast and closes the screen. Otherwise
 * the images' sources are passed on in server order.
 */
package com.bravilin.module.preview;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.TrendApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.largeimage.BaseImagePreViewActivity;

import java.util.ArrayList;

import rx.Subscriber;

public class TrendImagePreViewActivity extends BaseImagePreViewActivity {

    @Override
    protected void refreshData() {
        // Without the extras, the type is null and the id defaults to -1, and the request is still
        // sent.
        App.getService(TrendApi.class).getTrendByObject(getIntent().getStringExtra("extra_type"), getIntent().getLongExtra("extra_id", -1))
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult<Trend>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the shared handler, and the screen is not closed here.
                        ErrorHandler.handlerMessage(e, TrendImagePreViewActivity.this);
                    }

                    @Override
                    public void onNext(ServerResult<Trend> result) {
                        // The server's message is shown and the screen closes before any data is
                        // read.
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

                        // A post with no images leaves the screen open without calling
                        // onDataFetched.
                        if (result.getData().getImages().size() > 0) {
                            final ArrayList<String> tmpData = new ArrayList<>();
                            tmpData.clear();
                            for (int i = 0; i < result.getData().getImages().size(); i++) {
                                // This reads getImgSrc, whereas the album screen reads getImgUrl.
                                tmpData.add(result.getData().getImages().get(i).getImgSrc());
                            }
                            onDataFetched(tmpData);
                        }

                    }
                });
    }
}
