package com.bravilin.module.settings.punish;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityPunishBinding;
import com.scwang.smartrefresh.layout.b.j_2;

public class PunishActivity extends BaseActivity {

    private ActivityPunishBinding binding;
    private long lastClickTime;
    public static final long CLICK_INTERVAL=500L;

    private ViewModel viewModel;

    private void onRefresh(j_2 refreshLayout) {
        viewModel.page = 1;
        viewModel.loadPunishList(1);
        binding.refreshLayout.p();
    }




    private void onToolbarClick(View view) {
        long nowTime=System.currentTimeMillis();

        if((nowTime-lastClickTime)<=CLICK_INTERVAL){
            binding.recyclerView.scrollToPosition(0);
        }else{
            lastClickTime=nowTime;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_punish);

        viewModel=new ViewModel(getApplication());
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
        binding.setLifecycleOwner(this);
        binding.refreshLayout.i0(this::onRefresh);
        findViewById(R.id.toolbar).setOnClickListener(this::onToolbarClick);

        setToolBar("处罚公示",true);
    }

    @Override
    protected void onDestroy() {
        if (viewModel!=null){
            getLifecycle().removeObserver(viewModel);
        }
        super.onDestroy();
    }
}
