/*
 * Adapts the trend feed of followed users to a multi-type list, mapping each trend item type to
 * its layout and letting BaseSquareAdapter bind the common parts. Rows of type 10 also host a
 * horizontal list filled from the trend's getRankUser users through one RelaUserAdapter held by
 * this adapter. Tapping a user there opens their user page, and tapping a child view of a user
 * toggles following through TrendActions.
 */
package com.bravilin.module.trend.square.folllow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ItemRelaUserParentBinding;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.trend.base.BaseSquareAdapter;
import com.bravilin.module.trend.square.RelaUserAdapter;
import com.bravilin.module.trend.widget.TrendActions;
import com.bravilin.view.SpaceItemDecoration;

import java.util.List;

public class FollowTrendAdapter extends BaseSquareAdapter {

    public FollowTrendAdapter(List<Trend> data) {
        super(data);
        // Each number must match what Trend.getItemType returns for a row to get that layout.
        addItemType(0, R.layout.item_trend_normal);
        addItemType(1, R.layout.item_trend_album);
        addItemType(9, R.layout.item_trend_video);
        addItemType(91, R.layout.item_trend_video_larger);
        addItemType(8, R.layout.item_trend_activity);
        addItemType(7, R.layout.item_trend_topic_reply);
        addItemType(6, R.layout.item_trend_topic);
        addItemType(5, R.layout.item_trend_rmb);
        addItemType(2, R.layout.item_trend_article);
        addItemType(11, R.layout.layout_item_topic_hot);
        addItemType(10, R.layout.item_rela_user_parent);
    }


    /**
     * Single instance shared by every type-10 row; each bind replaces its data with that row's
     * users and registers the click listeners again.
     */
    private RelaUserAdapter rankUserAdapter = new RelaUserAdapter();

    private void bindRankUsers(BaseDataBindVH helper, Trend item) {
        ItemRelaUserParentBinding binding = (ItemRelaUserParentBinding) helper.getBinding();
        // Keeps the inner horizontal list from holding focus inside the outer feed.
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.clearFocus();
        // Layout manager, spacing decoration and adapter are set once per view; recycled holders
        // keep them, and the count check stops decorations piling up on each rebind.
        if (binding.recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
        }
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            int space = (int) mContext.getResources().getDimension(R.dimen.dp10);
            SpaceItemDecoration decoration = new SpaceItemDecoration(space, 3);
            binding.recyclerView.addItemDecoration(decoration);
        }
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(rankUserAdapter);
        }
        // Diffs the new users against the current ones: equal ids mean the same user, and
        // nickname, avatar, id and follow state must all match to count as unchanged, so the old
        // item's nickname and avatar must not be null.
        rankUserAdapter.setNewDiffData(new BaseQuickDiffCallback<User>(item.getRankUser()) {
            @Override
            protected boolean areItemsTheSame(@NonNull User oldItem, @NonNull User newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            protected boolean areContentsTheSame(@NonNull User oldItem, @NonNull User newItem) {
                return oldItem.getNickName().equals(newItem.getNickName()) && oldItem.getAvatar().equals(newItem.getAvatar()) && oldItem.getId() == newItem.getId() && oldItem.isFollowed() == newItem.isFollowed();
            }
        });
        rankUserAdapter.setOnItemClickListener((adapter, view, position) -> onRankUserClick(adapter, view, position));
        rankUserAdapter.setOnItemChildClickListener((adapter, view, position) -> onRankUserChildClick(adapter, view, position));
    }

    private void onRankUserClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for the position; such clicks are ignored.
        User item = rankUserAdapter.getItem(position);
        if (item == null) return;

        UserHandler.showUserIndex(item.getId());
    }

    private void onRankUserChildClick(BaseQuickAdapter adapter, View view, int position) {
        User item = rankUserAdapter.getItem(position);
        if (item == null) return;
        // Uses the top activity from ActivityUtils as the context for the follow toggle.
        TrendActions.toggleFollow(ActivityUtils.getTopActivity(), item);
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        // The base binding runs for every item type first; type 10 rows then get their user list.
        super.convert(helper, item);
        int itemType = item.getItemType();
        if (itemType == 10) {
            bindRankUsers(helper, item);
        }
    }
}
