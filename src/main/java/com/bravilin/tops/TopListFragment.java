/*
 * Ranking list: the base list fragment pulls UserEntity items from a TopListAdapter data source
 * built with this fragment, and shows them through a TopUserAdapter.
 */
package com.bravilin.tops;

import android.support.v7.widget.RecyclerView;

import com.bravilin.base.BaseListFragment;
import com.bravilin.entity.UserEntity;
import com.bravilin.user.adapter.TopUserAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.source.DataSource;
import com.priveno.library.widget.DividerDecoration;

/**
 * 排行
 */

public class TopListFragment extends BaseListFragment<UserEntity> {

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        // Adds a divider between rows on top of whatever setup the base class performs.
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), 1));
    }

    @Override
    protected DataSource<UserEntity> createDataSource() {
        return new TopListAdapter(this);
    }

    @Override
    protected SelectableAdapter<UserEntity, ?> createAdapter() {
        return new TopUserAdapter(getContext());
    }
}
