/*
 * Screen that lets the user pick a phone area code and hands it back to the caller as an activity
 * result. AreaCodeVm loads the list and emits a selection event. This activity observes that
 * event, packs the code and the whole entry into the result intent, and closes. Pull-to-refresh
 * reruns the view model's refresh command.
 */
package com.bravilin.module.user.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityAreaCodeBinding;
import com.bravilin.entries.AreaCode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AreaCodeActivity extends BaseDataBindActivity<ActivityAreaCodeBinding, AreaCodeVm> {
    /**
     * Result extra holding the whole selected AreaCode entry, next to the plain code stored under
     * PARAM_AREA_CODE.
     */
    public static final String PARAM_AREA_DATA = "param_area_data";
    /**
     * 返回值的key
     */
    public static final String PARAM_AREA_CODE = "param_area_code";

    @Override
    protected AreaCodeVm createViewModel() {
        return new AreaCodeVm(getApplication());
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_area_code;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        mViewModel.areaSelectEvent.observe(this, this::returnSelectedArea);
        setToolBar("选择区号", true);

        mBinding.refresh.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout layout){
        mViewModel.refreshCommand.execute();
        // The spinner closes at once, before the reload started by the refresh command has
        // returned, because that request runs on an IO thread.
        mBinding.refresh.finishRefresh();

    }


    /**
     * A null event is ignored, so the screen stays open and no result is set.
     */
    private void returnSelectedArea(@Nullable AreaCode e) {
        if (e != null) {
            Intent intent = new Intent();
            intent.putExtra(PARAM_AREA_CODE, e.code);
            intent.putExtra(PARAM_AREA_DATA, e);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


}
