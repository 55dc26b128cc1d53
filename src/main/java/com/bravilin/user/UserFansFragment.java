/*
 * Fans list for a user: a UserFansDataSource built with this fragment supplies UserEntity rows,
 * which the base list fragment shows through a FollowUserAdapter with dividers.
 */
package com.bravilin.user;

import android.support.v7.widget.RecyclerView;

import com.bravilin.base.BaseListFragment;
import com.bravilin.entity.UserEntity;
import com.bravilin.user.adapter.FollowUserAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.source.DataSource;
import com.priveno.library.widget.DividerDecoration;

/**
 * 用户粉丝
 */
public class UserFansFragment extends BaseListFragment<UserEntity> {
    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        // One divider between rows, added after the base setup.
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), 1));

    }

    @Override
    protected DataSource<UserEntity> createDataSource() {
        return new UserFansDataSource(this);
    }

    @Override
    protected SelectableAdapter<UserEntity, ?> createAdapter() {
        return new FollowUserAdapter(getContext());
    }
}
