/*
 * Turns media-store cursor rows into video Items for the picker screen. Rows without a uri or with
 * zero duration are skipped. The first kept row is marked selected, and the list is published
 * through videos only when at least one row survives.
 */
package com.bravilin.module.send.video;

import android.app.Application;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.bravilin.module.send.video.loader.VideoMediaCollection;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

public class VideoViewModel extends BaseViewModel implements VideoMediaCollection.CursorCallback {

    public UIEventLiveData<List<Item>> videos = new UIEventLiveData<>();
    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCursorReady(Cursor cursor) {
        List<Item> tempVideos = new ArrayList<>();
        while (cursor.moveToNext()){
            Item video = Item.valueOf(cursor);
            if (video.uri==null||video.duration==0){
                continue;
            }
            // Only the first kept item gets selected, because the list is still empty when that
            // item is checked.
            video.selected = tempVideos.size() == 0;
            tempVideos.add(video);
        }
        // An empty result publishes nothing, so observers keep their previous value.
        if (tempVideos.isEmpty()) return;
        videos.setValue(tempVideos);
    }

    @Override
    public void onCursorReset() {

    }
}
