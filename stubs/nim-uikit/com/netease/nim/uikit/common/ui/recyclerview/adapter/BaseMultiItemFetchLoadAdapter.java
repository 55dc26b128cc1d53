/*
 * Stand-in for com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM kit's BaseMultiItemFetchLoadAdapter: the message list's adapter. Each message
 * gets the view holder registered for its attachment (or for tips), else the text holder.
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.RowHolder> {

    /**
     * A list row and the message view holder filling it.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {

        final MsgViewHolderBase holder;

        RowHolder(MsgViewHolderBase holder, ViewGroup parent) {
            super(holder.createView(parent));
            this.holder = holder;
        }
    }

    private final List<IMMessage> data;

    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

    /**
     * The kit's adapter also fetches older and loads newer messages as the list scrolls; this stub
     * only shows the list it is given.
     */
    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data) {
        this.data = data;
    }

    public List<IMMessage> getData() {
        return data;
    }

    private static Class<? extends MsgViewHolderBase> holderOf(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = null;
        if (message.getMsgType() == MsgTypeEnum.tip) {
            holder = NimUIKitImpl.getTipMsgViewHolder();
        } else if (message.getAttachment() != null) {
            holder = NimUIKitImpl.getViewHolder(message.getAttachment());
        }
        return holder != null ? holder : MsgViewHolderText.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> holder = holderOf(data.get(position));
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            MsgViewHolderBase holder = holderTypes.get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new RowHolder(holder, parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("view holder needs a (BaseMultiItemFetchLoadAdapter) constructor: "
                    + holderTypes.get(viewType).getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
