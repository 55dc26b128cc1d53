/*
 * Holds the picture URL for the share-picture dialog and sends that picture to a chosen platform
 * through the share SDK's ShareAction.
 */
package com.bravilin.module.share;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.priveno.library.base.BaseViewModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SharePicViewModel extends BaseViewModel {
    public MutableLiveData<String> picUrl = new MutableLiveData<>();

    public SharePicViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }

    public void shareToPlatform(Activity activity, SHARE_MEDIA media) {
        // Uses picUrl's current value, so it must be set before a share button is pressed; the
        // picture also serves as its own thumbnail.
        UMImage picture = new UMImage(activity, picUrl.getValue());
        picture.setThumb(picture);
        // All callbacks are empty, so success, failure and cancellation are not reported back to
        // the caller.
        new ShareAction(activity).setPlatform(media)
                .withMedia(picture)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
        // The share event is logged right after share() is called, whatever the outcome.
        MobclickAgent.onEvent(getApplication(), "share");
    }
}
