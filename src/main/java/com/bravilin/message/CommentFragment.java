/*
 * Lists MessageModel items through the shared BaseListFragment2 setup. CommentPresenter supplies
 * the data and MessageAdapter draws each row, the same adapter the remind and top lists use.
 */
package com.bravilin.message;

import com.bravilin.base.BaseListFragment2;
import com.bravilin.message.adapter.MessageAdapter;
import com.bravilin.model.MessageModel;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.presenter.Presenter;

public class CommentFragment extends BaseListFragment2<MessageModel> {

    @Override
    protected Presenter<MessageModel> createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected SelectableAdapter<MessageModel, ?> createAdapter() {
        return new MessageAdapter(getContext());
    }
}
