/*
 * Shows TagEntity search results in a list with a 1-unit item divider, loaded through a
 * TagsSearchDataSource that holds this fragment. setKeyword stores the keyword and then refreshes
 * the list. The ShopSearchAdapter gets the hosting activity cast to TagsSearchActivity, so this
 * fragment must live in that activity.
 */
package com.bravilin.send;

import android.support.v7.widget.RecyclerView;

import com.bravilin.base.BaseListFragment;
import com.bravilin.entity.TagEntity;
import com.bravilin.send.adapter.ShopSearchAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.data.DataSource;
import com.priveno.library.widget.DefaultItemDecoration;

public class TagsSearchFragment extends BaseListFragment<TagEntity> {


    /**
     * Package-private, so classes in this package, such as the data source that holds this
     * fragment, can reach it; it is null until setKeyword is called.
     */
    String keyword;

    @Override
    protected void setupRecyclerView(RecyclerView hfhRecyclerView) {
        super.setupRecyclerView(hfhRecyclerView);
        hfhRecyclerView.addItemDecoration(new DefaultItemDecoration(getContext(), 1));
    }

    @Override
    protected DataSource<TagEntity> createDataSource() {
        return new TagsSearchDataSource(this);
    }

    @Override
    protected SelectableAdapter<TagEntity, ?> createAdapter() {
        // The cast throws ClassCastException if the host is any other activity.
        return new ShopSearchAdapter(getContext(), (TagsSearchActivity) getActivity());
    }

    public void setKeyword(String keyword) {
        // The keyword is stored before refresh so the reload sees the new value.
        this.keyword = keyword;
        refresh();
    }
}
