/*
 * Shows the public penalty list. It creates the punish ViewModel, binds it to the layout and
 * registers it as a lifecycle observer, which loads page 1 on create. Pull-to-refresh resets
 * paging to page 1, and a double tap on the toolbar scrolls the list back to the top.
 */
package com.bravilin.module.settings.punish;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityPunishBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PunishActivity extends BaseActivity {

    private ActivityPunishBinding binding;
    private long lastClickTime;
    public static final long CLICK_INTERVAL=500L;

    private ViewModel viewModel;

    /**
     * The refresh indicator is finished right away, not when the request returns; the new page
     * reaches the list later through the adapter.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.page = 1;
        viewModel.loadPunishList(1);
        binding.refreshLayout.finishRefresh();
    }




    /**
     * Only a second tap within CLICK_INTERVAL ms of the last recorded tap scrolls to the top. For
     * taps at 1000, 1400 and 1800 ms, the gap of 400 scrolls. The third tap is measured from 1000,
     * because a scroll does not update lastClickTime, so its gap of 800 only records 1800.
     */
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
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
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
