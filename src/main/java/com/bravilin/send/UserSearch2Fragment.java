/*
 * Shows UserEntity search results in a list with a 1-unit item divider, loaded by a
 * UserSearch2DataSource built with this fragment. The UserAdapter gets the host activity cast to
 * ShopSearchAdapter.TagListener, so user picks reach whichever host implements it. setKeyword
 * stores the search text and reloads the list.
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

public class UserSearch2Fragment extends BaseListFragment<UserEntity> {

    /**
     * Package-private, so the data source holding this fragment can reach it; it stays null until
     * setKeyword is called.
     */
    String keyword;

    @Override
    protected void setupRecyclerView(RecyclerView hfhRecyclerView) {
        super.setupRecyclerView(hfhRecyclerView);
        hfhRecyclerView.addItemDecoration(new DefaultItemDecoration(getContext(), 1));
    }

    @Override
    protected DataSource<UserEntity> createDataSource() {
        return new UserSearch2DataSource(this);
    }

    @Override
    protected SelectableAdapter<UserEntity, ?> createAdapter() {
        // A host that does not implement TagListener makes this cast throw ClassCastException.
        return new UserAdapter(getContext(), (ShopSearchAdapter.TagListener) getActivity());
    }

    public void setKeyword(String keyword) {
        // Assigned before refresh, so the reload sees the new keyword.
        this.keyword = keyword;
        refresh();
    }
}
