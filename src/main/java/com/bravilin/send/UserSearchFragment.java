/*
 * Shows UserEntity search results in a list with a 1-unit item divider, loaded by a
 * UserSearchDataSource that holds this fragment. The UserAdapter receives the host activity cast
 * to ShopSearchAdapter.TagListener, which forwards user picks to it. setKeyword records the
 * keyword and then refreshes, so the data source is asked again with the new value.
 */
package com.bravilin.send;

import android.support.v7.widget.RecyclerView;

import com.bravilin.base.BaseListFragment;
import com.bravilin.entity.UserEntity;
import com.bravilin.send.adapter.ShopSearchAdapter;
import com.bravilin.send.adapter.UserAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.data.DataSource;
import com.priveno.library.widget.DefaultItemDecoration;

public class UserSearchFragment extends BaseListFragment<UserEntity> {

    /**
     * Package-private, so the data source built with this fragment can reach it; it is null until
     * setKeyword sets it.
     */
    String keyword;

    @Override
    protected void setupRecyclerView(RecyclerView hfhRecyclerView) {
        super.setupRecyclerView(hfhRecyclerView);
        hfhRecyclerView.addItemDecoration(new DefaultItemDecoration(getContext(), 1));
    }

    @Override
    protected DataSource<UserEntity> createDataSource() {
        return new UserSearchDataSource(this);
    }

    @Override
    protected SelectableAdapter<UserEntity, ?> createAdapter() {
        // The cast fails with ClassCastException when the host activity does not implement
        // TagListener.
        return new UserAdapter(getContext(), (ShopSearchAdapter.TagListener) getActivity());
    }

    public void setKeyword(String keyword) {
        // The assignment must come before refresh, or the reload would use the old keyword.
        this.keyword = keyword;
        refresh();
    }
}
