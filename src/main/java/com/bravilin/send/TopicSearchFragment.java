/*
 * Shows Topic search results in a list with a 1-unit item divider, loaded through a
 * TopicSearchDataSource that holds this fragment. The TopicAdapter gets the hosting activity cast
 * to ShopSearchAdapter.TagListener, so any host that implements that interface can receive picks.
 * setKeyword stores the keyword and reloads.
 */
package com.bravilin.send;

import android.support.v7.widget.RecyclerView;

import com.bravilin.base.BaseListFragment;
import com.bravilin.entity.Topic;
import com.bravilin.send.adapter.ShopSearchAdapter;
import com.bravilin.send.adapter.TopicAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.data.DataSource;
import com.priveno.library.widget.DefaultItemDecoration;

public class TopicSearchFragment extends BaseListFragment<Topic>{
    /**
     * Package-private, so the data source given this fragment can reach it; it is null until
     * setKeyword runs.
     */
    String keyword;

    @Override
    protected void setupRecyclerView(RecyclerView hfhRecyclerView) {
        super.setupRecyclerView(hfhRecyclerView);
        hfhRecyclerView.addItemDecoration(new DefaultItemDecoration(getContext(),1));
    }

    @Override
    protected DataSource<Topic> createDataSource() {
        return new TopicSearchDataSource(this);
    }

    @Override
    protected SelectableAdapter<Topic, ?> createAdapter() {
        // Throws ClassCastException if the host activity does not implement TagListener.
        return new TopicAdapter(getContext(), (ShopSearchAdapter.TagListener) getActivity());
    }


    public void setKeyword(String keyword) {
        // Stored before refresh so the reload uses the new keyword.
        this.keyword = keyword;
        refresh();
    }
}
