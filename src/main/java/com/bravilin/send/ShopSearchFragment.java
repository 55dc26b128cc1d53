/*
 * Lists shops in a divided RecyclerView, loading them through ShopSearchLoader and binding them
 * with ShopAdapter. The adapter reports picks to the hosting activity, which must implement
 * ShopSearchAdapter.TagListener or the cast in createAdapter fails.
 */
package com.bravilin.send;

import android.support.v7.widget.RecyclerView;

import com.bravilin.base.BaseListFragment;
import com.bravilin.model.Shop;
import com.bravilin.send.adapter.ShopAdapter;
import com.bravilin.send.adapter.ShopSearchAdapter;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.decoration.DividerDecoration;
import com.priveno.library.loader.DataLoader;

public class ShopSearchFragment extends BaseListFragment<Shop> {
    String keyword;

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), 1));
    }

    @Override
    protected DataLoader<Shop> createLoader() {
        return new ShopSearchLoader(this);
    }

    @Override
    protected SelectableAdapter<Shop, ?> createAdapter() {
        return new ShopAdapter(getContext(), (ShopSearchAdapter.TagListener) getActivity());
    }

    public void setKeyword(String keyword) {
        // The keyword is stored as given, null or empty included, before refresh reloads the list.
        this.keyword = keyword;
        refresh();
    }
}
