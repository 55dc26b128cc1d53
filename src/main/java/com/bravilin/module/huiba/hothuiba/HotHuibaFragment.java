/*
 * Shows one list of topics for a huiba, ordered as hot or latest, driven by its own
 * HotHuibaViewModel. newInstance stores the huiba id and the ordering flag in the arguments.
 * onCreateView builds the view model from them and binds its adapter, loading state and load-more
 * command to the layout. initData fetches page 1, and pull-to-refresh resets to page 1 and fetches
 * again.
 */
package com.bravilin.module.huiba.hothuiba;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravilin.App;
import com.bravilin.components.BaseFragment;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 热门或者最新 页面
 */
public class HotHuibaFragment extends BaseFragment {

    /**
     * A new view model is created on each onCreateView, so none of its page or list state carries
     * over to a new view.
     */
    private HotHuibaViewModel viewModel;
    private LayoutListDataBindBinding binding;

    private void refreshData(RefreshLayout refreshLayout) {
        // page2 must be reset before loadTopics, because the view model replaces the rows only
        // when page2 is 1 and appends them otherwise.
        viewModel.page2 = 1;
        viewModel.loadTopics();
        // The indicator closes after a fixed 500 ms delay and does not wait for the request, which
        // completes asynchronously.
        binding.refreshLayout.finishRefresh(500);
    }

    public static HotHuibaFragment newInstance(long id, boolean isHot) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putBoolean("isHot", isHot);
        HotHuibaFragment fragment = new HotHuibaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requesting page 1 makes the response replace whatever the adapter held.
        viewModel.page2 = 1;
        viewModel.loadTopics();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutListDataBindBinding.inflate(inflater, container, false);
        viewModel = new HotHuibaViewModel(App.getInstance().getApplication());
        viewModel.isHot = getArguments().getBoolean("isHot");
        // A missing id argument falls back to -1.
        viewModel.huibaId = getArguments().getLong("id", -1);
        binding.setLoading(viewModel.loadingState);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(viewModel.adapter);
        // The load-more command runs nextPage, which raises page2 and appends the next page.
        binding.setDataSource(viewModel.loadMoreCommand);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        return binding.getRoot();

    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
