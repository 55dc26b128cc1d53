/*
 * Holds the autoplay mode as an observable integer for data binding, reads it from shared
 * preferences on each resume and saves it when one of three commands runs. The commands store the
 * values 0, 1 and 2. Each save updates both the preference and the observable, so the bound views
 * change at once.
 */
package com.bravilin.module.settings.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bravilin.utils.SharedPrefsUtils;
import com.priveno.library.command.CommandHolder;

public class VideoSettingViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * Stays 0 until loadMode runs, and 0 is also the default when nothing is stored.
     */
    public ObservableInt mode=new ObservableInt();

    public VideoSettingViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadMode() {
        int autoPlayMode= SharedPrefsUtils.getInt(getApplication(),VideoSettingActivity.AUTO_PLAY_MODE_KEY,0);
        mode.set(autoPlayMode);
    }

    private void selectNever(){
        saveMode(0);
    }
    private void selectWifiOnly(){
        saveMode(1);
    }
    private void selectAlways(){
        saveMode(2);
    }

    /**
     * Writes the preference first, then the observable; for example, selectWifiOnly stores 1 and
     * the layout then sees mode 1.
     */
    private void saveMode(int autoPlayMode) {
        SharedPrefsUtils.putInt(getApplication(),VideoSettingActivity.AUTO_PLAY_MODE_KEY,autoPlayMode);
        mode.set(autoPlayMode);
    }

    /**
     * Commands exposed to the layout, each wrapping one of the private selectors above.
     */
    public CommandHolder selectNever=new CommandHolder(this::selectNever);
    public CommandHolder selectWifiOnly=new CommandHolder(this::selectWifiOnly);
    public CommandHolder selectAlways=new CommandHolder(this::selectAlways);


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        loadMode();
    }
}
