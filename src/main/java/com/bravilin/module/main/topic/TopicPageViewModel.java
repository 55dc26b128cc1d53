package com.bravilin.module.main.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.priveno.library.base.BaseViewModel;

/**
 * 话题页（fragment_topic_v2）的ViewModel：loaded 为 true 时显示页签和内容，之前显示加载圈。
 */
public class TopicPageViewModel extends BaseViewModel {

    /** 页签数据是否已取到 */
    public final ObservableBoolean loaded = new ObservableBoolean(false);

    public TopicPageViewModel(@NonNull Application application) {
        super(application);
    }
}
