/*
 * Displays one campaign by binding the HuiactivityBean passed to newInstance into the fragment
 * layout. The bean travels as a parcelable under the "data" key and is read back in initViews. The
 * attached view model holds no state, and backToTop has no effect.
 */
package com.bravilin.module.trend.wbtopic.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentWbActivityBinding;
import com.bravilin.entries.Remark.HuiactivityBean;

public class WBActivityFragment extends BaseDataBindFragment<FragmentWbActivityBinding, WbTopicActivityViewModel> {


    public static WBActivityFragment newInstance(HuiactivityBean bean) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("data", bean);
        WBActivityFragment fragment = new WBActivityFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The key must match the one newInstance uses.
        binding.setActivityBean(getArguments().getParcelable("data"));
    }

    @Override
    protected WbTopicActivityViewModel initViewModel() {
        return createViewModel(WbTopicActivityViewModel.class);
    }


    @Override
    public void backToTop() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wb_activity;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }
}
