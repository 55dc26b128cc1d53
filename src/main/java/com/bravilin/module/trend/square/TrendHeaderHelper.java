/*
 * Builds the header shown above the trend list, either a horizontal strip of users or a two-row
 * horizontally scrolling grid of topics. Each bind method first removes all existing headers so
 * only one header is present, then inflates the header layout and attaches the given child
 * adapter. It adds the header and asks the view model to load that header's data. It also wires
 * click listeners that open a user page, toggle a follow or open a topic URL. The helper keeps no
 * state, so one instance can bind either header any number of times.
 */
package com.bravilin.module.trend.square;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.databinding.ItemRelaUserParentBinding;
import com.bravilin.databinding.ItemSquareTopicListBinding;
import com.bravilin.entries.User;
import com.bravilin.entries.WbTopicData;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.send.base.GridItemDecoration;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.view.SpaceItemDecoration;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.widgets.ViewHelper;

public class TrendHeaderHelper {

    /**
     * Plain factory; each call returns a fresh, stateless helper.
     */
    public static TrendHeaderHelper create() {
        return new TrendHeaderHelper();
    }

    /**
     * Replaces any current header with the user strip and then starts loadUsers; the users are
     * delivered later through the view model, not returned here.
     */
    public void bindUserHeader(TrendAdapter mAdapter, RecyclerView recyclerView, RelaUserAdapter mRelaUserAdapter, TrendViewModel viewModel) {
        // Clearing first means calling this again, or after bindTopicHeader, swaps the header
        // instead of stacking a second one.
        mAdapter.removeAllHeaderView();
        ItemRelaUserParentBinding headerDataBinding = ItemRelaUserParentBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        View header = headerDataBinding.getRoot();
        ViewHelper.detachFromParent(header);
        // The nested list is made non-focusable so that it does not take focus inside the outer
        // list.
        headerDataBinding.recyclerView.clearFocus();
        headerDataBinding.recyclerView.setFocusable(false);
        //设置横向
        headerDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        headerDataBinding.recyclerView.setAdapter(mRelaUserAdapter);
        // Spacing comes from the dp10 dimension resource converted to pixels and is passed with 3
        // to the space decoration.
        int offset = (int) recyclerView.getContext().getResources().getDimension(R.dimen.dp10);
        // Spacing is added only when the list has no decoration yet, so it is not applied twice to
        // the same view.
        if (headerDataBinding.recyclerView.getItemDecorationCount() == 0) {
            headerDataBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(offset, 3));
        }
        mAdapter.addHeaderView(header);
        //加载用户数据
        viewModel.loadUsers();
        //处理item点击
        mRelaUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            User user = mRelaUserAdapter.getItem(position);
            if(user==null){
                return;
            }
            UserHandler.showUserIndex(user.getId());
        });
        //处理关注
        mRelaUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            User user = mRelaUserAdapter.getItem(position);
            if(user==null){
                return;
            }
            TrendActions.toggleFollow(ActivityUtils.getTopActivity(),user);

        });
    }

    /**
     * Same flow as bindUserHeader but for topics: the header's list-data command opens the full
     * topic list, and loadWbTopics supplies the items.
     */
    public void bindTopicHeader(TrendAdapter mAdapter, RecyclerView recyclerView, HotWbTopicAdapter mHotWbTopicAdapter, TrendViewModel mViewModel) {
        mAdapter.removeAllHeaderView();
        ItemSquareTopicListBinding topicsDataBinding =
                ItemSquareTopicListBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        topicsDataBinding.setListData(new CommandHolder(() -> {
            AppNavigator.openUrl("/wbtopic/list");
        }));
        View mTopicsHeader = topicsDataBinding.getRoot();
        ViewHelper.detachFromParent(mTopicsHeader);
        topicsDataBinding.recyclerView.clearFocus();
        topicsDataBinding.recyclerView.setFocusable(false);
        //设置横向
        topicsDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        topicsDataBinding.recyclerView.setAdapter(mHotWbTopicAdapter);
        if (topicsDataBinding.recyclerView.getItemDecorationCount() == 0) {
            // 12 dp converted to pixels is used as the spacing for a 2-span grid.
            topicsDataBinding.recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(12), 2, true, false));
        }
        mAdapter.addHeaderView(mTopicsHeader);
        //加载话题数据
        mViewModel.loadWbTopics();
        //处理item点击
        mHotWbTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            WbTopicData wbTopicData = mHotWbTopicAdapter.getItem(position);
            if(wbTopicData==null){
                return;
            }
            AppNavigator.openUrl("/wbtopic/detail?id="+wbTopicData.getID());
        });
    }
}
