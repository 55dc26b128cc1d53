/*
 * Holds a video detail screen's playback state as data-binding observables: position, duration,
 * buffer percent, title and URL. It also exposes two UIEventLiveData channels, one carrying a
 * Video and one carrying a player DataSource, so the screen can react to them. The class adds no
 * logic of its own beyond the base view model.
 */
package com.bravilin.module.video.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bravilin.entries.Video;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.kk.taurus.playerbase.entity.DataSource;

public class VideoDetailVm extends BaseViewModel {
    public ObservableInt currentPosition = new ObservableInt();
    public ObservableInt duration = new ObservableInt();
    public ObservableInt bufferPercent = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> videoUrl= new ObservableField<>();

    public UIEventLiveData<Video> videoEvent = new UIEventLiveData<>();
    public UIEventLiveData<DataSource> playerSourceEvent = new UIEventLiveData<>();

    public VideoDetailVm(@NonNull Application application) {
        super(application);
    }
}
