/*
 * Holds a URL, a Video and a lazily built Video LiveData; it loads nothing itself.
 */
package com.bravilin.module.video.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bravilin.entries.Video;
import com.priveno.library.base.BaseViewModel;

@Deprecated
public class VideoViewModel extends BaseViewModel {

    public String url = null;
    public Video video = null;
    private MutableLiveData<Video> videoLiveData;

    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The first call creates the LiveData and seeds it with an empty Video, so the first observed
     * value is never null. Later calls return that same instance.
     */
    public MutableLiveData<Video> getVideoLiveData() {
        if (videoLiveData == null) {
            videoLiveData = new MutableLiveData<>();
            videoLiveData.setValue(new Video());
        }
        return videoLiveData;
    }
}
