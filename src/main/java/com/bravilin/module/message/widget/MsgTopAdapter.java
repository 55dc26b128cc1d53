/*
 * Shows a paged list of Remind items in data-bound top-style rows. Each holder creates one
 * RemindHandler and hands it to its binding at construction. On each bind, the same Remind goes to
 * both the handler and the binding, so actions from the layout and the fields it displays refer to
 * one item.
 */
package com.bravilin.module.message.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemMsgTopBinding;
import com.bravilin.entries.Remind;
import com.bravilin.handlers.RemindHandler;
import com.bravilin.widgets.PageDataAdapter;

public class MsgTopAdapter extends PageDataAdapter<Remind, MsgTopAdapter.RemindViewHolder> {
    private final static String TAG = "MsgTopAdapter";
    private final Context mContext;

    public MsgTopAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final RemindViewHolder holder, int position) {
        holder.setRemind(getItemAtPosition(position));
    }

    @Override
    public RemindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemMsgTopBinding binding = ItemMsgTopBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new RemindViewHolder(binding);
    }


    public class RemindViewHolder extends RecyclerView.ViewHolder {

        private final ItemMsgTopBinding mBinding;

        private final RemindHandler mHandler;

        public RemindViewHolder(ItemMsgTopBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mHandler = new RemindHandler();
            binding.setHandler(mHandler);
        }

        public void setRemind(Remind remind) {
            mHandler.setData(remind);
            mBinding.setRemind(remind);
            // Applies the new variables now rather than on the next frame. The recycled row is
            // then measured and drawn with this item's data, not the previous one's.
            mBinding.executePendingBindings();
        }
    }
}
