/*
 * Lists NoticeModel items through BaseListFragment2. NoticePresenter loads the data and
 * NoticeAdapter draws the rows, with a divider decoration added to the list.
 */
package com.bravilin.message;

import android.support.v7.widget.RecyclerView;

import com.bravilin.base.BaseListFragment2;
import com.bravilin.message.adapter.NoticeAdapter;
import com.bravilin.model.NoticeModel;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.presenter.Presenter;
import com.priveno.library.widget.DividerItemDecoration;

public class NoticeFragment extends BaseListFragment2<NoticeModel> {
    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The base setup runs first, and the divider is then added on top of it.
        super.setupRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    @Override
    protected Presenter<NoticeModel> createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected SelectableAdapter<NoticeModel, ?> createAdapter() {
        NoticeAdapter adapter = new NoticeAdapter(getContext());
        return adapter;
    }
}
