/*
 * Shows a paged article list with section title rows under a collapsing app bar, driven by
 * SchoolViewModel. The view model starts loading on its own creation, and registerUIChange
 * subscribes to firstPage, nextPage and loadFailed; both page events append to the same adapter.
 * Reaching the end of the list runs the view model's paginator command, which advances its page.
 * Tapping an article row records a read on the server and opens the article as a Trend. The
 * expanded and collapsed states of the app bar switch the status bar mode, the back icon and the
 * title.
 */
package com.bravilin.module.shanzhai.school;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivitySchoolBinding;
import com.bravilin.entries.SchoolData;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.bravilin.utils.StatusBarUtils;
import com.bravilin.widgets.AppBarStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 汉服学堂 列表
 */
public class SchoolActivity extends BaseDataBindActivity<ActivitySchoolBinding, SchoolViewModel> {

    /**
     * Field initializers run before setUpView, so the adapter already exists when the RecyclerView
     * is configured.
     */
    private List<SchoolData> items = new ArrayList<>();
    private SchoolAdapter adapter = new SchoolAdapter(items);

    /**
     * The first page is appended rather than set because the adapter starts empty; an empty first
     * page ends paging at once.
     */
    private void appendFirstPage(List<SchoolData> ts) {
        adapter.addData(ts);
        adapter.loadMoreComplete();
        if (ts.size() == 0) {
            adapter.loadMoreEnd();
        }
    }


    private void onLoadFailed(Void v) {
        adapter.loadMoreFail();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter refers to the field because the parameter of the same name shadows it; a
        // null item means there is nothing to open.
        SchoolData item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Only TYPE_NORMAL rows open anything, so title rows do nothing when tapped; the item's
        // object id is used as both the id and the object id of the Trend.
        if (item.getItemType() == SchoolData.TYPE_NORMAL) {
            Trend trend = new Trend();
            trend.setObjectId(item.getObjectID());
            trend.setType(item.getObjectType());
            trend.setId(item.getObjectID());
            //记录阅读
            mViewModel.recordClick(item);
            // The read-count request is sent before the trend opens, and its outcome is not
            // checked.
            TrendHandler.showTrend(trend);
        }
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        // nextPage and firstPage both append to the adapter, so each page adds its rows after the
        // rows already shown.
        mViewModel.nextPage.observe(this, (list) -> appendNextPage(list));
        mViewModel.firstPage.observe(this, (l) -> appendFirstPage(l));
        mViewModel.loadFailed.observe(this, (v) -> onLoadFailed(v));
    }

    private void appendNextPage(List<SchoolData> list) {
        adapter.addData(list);
        adapter.loadMoreComplete();
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("");

        // The status bar is made transparent and the toolbar gets a top margin equal to the status
        // bar height, so the toolbar sits below it.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setStatusBarLightMode(false, this);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new PunishLoadMoreView());
        // Each load-more trigger runs paginator, which increments the view model's page before
        // sending the request.
        adapter.setOnLoadMoreListener(() -> mViewModel.paginator.execute(), mBinding.recyclerView);
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // Only EXPANDED and COLLAPSED change the toolbar; any other state leaves it as the
                // last of these two set it.
                if (state == ScrollState.EXPANDED) {
                    //展开状态
                    mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
                    setToolBar("");
                    StatusBarUtils.setStatusBarLightMode(false, SchoolActivity.this);
                } else if (state == ScrollState.COLLAPSED) {
                    //折叠状态
                    StatusBarUtils.setStatusBarLightMode(true, SchoolActivity.this);
                    mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                    // The title shows only while collapsed; the expanded state uses an empty title
                    // and the white back icon.
                    setToolBar("汉服学堂");

                }
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected SchoolViewModel createViewModel() {
        return createViewModel(SchoolViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_school;
    }
}
