/*
 * Shows a paged list of coin log entries under a header that displays the current user's currency
 * balance. setUpView binds the adapter, subscribes to the view model's first-page and next-page
 * events, then starts loading page 1. A first page replaces the list and rebuilds the header. A
 * later page is appended, and an empty page ends load-more.
 */
package com.bravilin.module.user.coin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityCoinV3Binding;
import com.bravilin.databinding.ItemHanbiHeaderBinding;
import com.bravilin.entries.CoinData;
import com.priveno.library.widgets.ViewHelper;

import java.util.List;

public class CoinActivity extends BaseDataBindActivity<ActivityCoinV3Binding, CoinViewModel> {
    private CoinAdapter adapter = new CoinAdapter();
    private ItemHanbiHeaderBinding headerBinding;

    @Override
    protected CoinViewModel createViewModel() {
        return createViewModel(CoinViewModel.class);
    }

    private void updateHeader() {
        if (headerBinding == null) {
            // The header binding is inflated once, on the first call, and reused on every later
            // refresh.
            headerBinding = ItemHanbiHeaderBinding.inflate(LayoutInflater.from(this), mBinding.recyclerView, false);
        }
        headerBinding.coinText.setText("" + getCurrentUser().getCurrency());
        View headerView = headerBinding.getRoot();
        // The header is detached and all existing headers are removed before it is added, so
        // repeated first pages reuse one header instead of stacking copies.
        ViewHelper.detachFromParent(headerView);
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
    }

    private void showFirstPage(List<CoinData> coinDataList) {
        updateHeader();

        adapter.setNewData(coinDataList);
        adapter.loadMoreComplete();
    }

    /**
     * Failed loads also arrive here as empty lists from the view model. An empty page therefore
     * both adds nothing and calls loadMoreEnd, which stops further load-more requests.
     */
    private void appendPage(List<CoinData> coinDataList) {
        if (coinDataList.size() > 0) {
            adapter.addData(coinDataList);
        }
        adapter.loadMoreComplete();
        if (coinDataList.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        mBinding.setAdapter(adapter);
        setToolBar("汉币");
        // Both observers are registered before loadData starts the request for page 1.
        mViewModel.firstPageData.observe(this, this::showFirstPage);
        mViewModel.nextPageData.observe(this, this::appendPage);
        mViewModel.loadData();
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_coin_v3;
    }
}
