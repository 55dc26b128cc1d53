/*
 * Lists MessageModel items through BaseListFragment2. RemindPresenter supplies the data and the
 * shared MessageAdapter draws each row, as in the comment and top lists.
 */
package com.bravilin.message;

import com.bravilin.base.BaseListFragment2;
import com.bravilin.message.adapter.MessageAdapter;
import com.bravilin.model.MessageModel;
import com.bravilin.widgets.SelectableAdapter;
import com.priveno.library.presenter.Presenter;

public class RemindFragment extends BaseListFragment2<MessageModel> {
    @Override
    protected Presenter<MessageModel> createPresenter() {
        return new RemindPresenter(this);
    }

    @Override
    protected SelectableAdapter<MessageModel, ?> createAdapter() {
        return new MessageAdapter(getContext());
    }
}
