/*
 * Hosts the video autoplay setting screen by binding its layout to a lazily created
 * VideoSettingViewModel. The model is registered as a lifecycle observer so it reloads the stored
 * mode on each resume, and it is removed again in onDestroy.
 */
package com.bravilin.module.settings.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityVideoSettingBinding;

public class VideoSettingActivity extends BaseActivity {
    /**
     * Preference key under which the view model reads and writes the autoplay mode.
     */
    public static final String AUTO_PLAY_MODE_KEY="auto_play_mode";
    private ActivityVideoSettingBinding binding;
    private VideoSettingViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_video_setting);

        binding.setViewModel(getViewModel());

        // Registering lets the model's ON_RESUME method load the saved mode into the same instance
        // the layout is bound to.
        getLifecycle().addObserver(getViewModel());

        setToolBar("视频自动播放",true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(getViewModel());
    }

    /**
     * Built directly on first use rather than through a ViewModelProvider, so it lives only as
     * long as this activity object.
     */
    public VideoSettingViewModel getViewModel() {
        if(viewModel==null){
            viewModel=new VideoSettingViewModel(getApplication());
        }
        return viewModel;
    }


}
