/*
 * Shows one paged list of topics for a type given through the arguments. initData copies the type
 * into WbTopicViewModel and starts a refresh. The results come back through three observed
 * streams: page 1 replaces the adapter's data, later pages are appended, and errors put the
 * load-more footer into its failed state. Pull-to-refresh and backToTop both restart at page 1,
 * and tapping a row opens that topic's detail URL.
 */
package com.bravilin.module.trend.wbtopic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.LayoutListDataBindBinding;
import com.bravilin.entries.WbTopicData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class WBTopicFragment extends BaseDataBindFragment<LayoutListDataBindBinding, WbTopicViewModel> {

    private WbTopicAdapter adapter = new WbTopicAdapter();

    /**
     * These are values for the type argument, and the view model sends the chosen one as the
     * "type" request parameter.
     */
    public static final int TYPE_HOT = 2;
    public static final int TYPE_NEW = 3;
    public static final String KEY_TYPE = "type";


    /**
     * Only the adapter's load-more state changes here, and the error itself is not shown.
     */
    private void onLoadError(Throwable throwable) {
        adapter.loadMoreFail();
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
        // The refresh spinner is closed as soon as the request starts, not when the data arrives.
        binding.refreshLayout.finishRefresh();
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        WbTopicData data = this.adapter.getItem(position);
        // Builds the URL form that WbTopicDetailActivity parses, whose getTopicId reads the id
        // query parameter.
        AppNavigator.openUrl("/wbtopic/detail?id=" + data.getID());
    }

    public static WBTopicFragment newInstance(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_TYPE, type);
        WBTopicFragment fragment = new WBTopicFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void onDataLoaded(List<WbTopicData> list) {
        adapter.setNewData(list);
        adapter.loadMoreComplete();
        // A page with no items ends loading more; for example, a first page of 0 topics stops
        // paging at once.
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    private void onMoreDataLoaded(List<WbTopicData> list) {
        adapter.addData(list);
        adapter.loadMoreComplete();
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void backToTop() {
        binding.recyclerView.scrollToPosition(0);
        // Scrolling to position 0 before refreshing means the replaced first page is seen from its
        // top.
        viewModel.refresh();
    }


    @Override
    protected void initData() {
        super.initData();
        // The type must be set before refresh, because requestData copies it into the request
        // params. A missing argument gives 0.
        viewModel.type = getArguments().getInt(KEY_TYPE, 0);
        viewModel.refresh();

    }

    @Override
    protected void observeStates() {
        super.observeStates();
        // listData carries page 1, which replaces the list, and moreData carries later pages,
        // which are appended.
        viewModel.listData.observe(this, this::onDataLoaded);
        viewModel.moreData.observe(this, this::onMoreDataLoaded);
        viewModel.errorData.observe(this, this::onLoadError);

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds the view model's loaded flag and loadMoreCommand into the list layout; the command
        // runs loadNextPage.
        binding.setLoading(viewModel.loaded);
        binding.setDataSource(viewModel.loadMoreCommand);
        binding.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected WbTopicViewModel initViewModel() {
        return createViewModel(WbTopicViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_list_data_bind;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }


}
