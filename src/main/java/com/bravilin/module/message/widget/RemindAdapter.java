/*
 * Shows a paged list of Remind items in ItemRemindBinding rows. Each holder wires one
 * RemindHandler into its binding when it is created. On every bind it logs the item's type at
 * verbose level, then pushes the item into both the handler and the binding and flushes the
 * binding immediately.
 */
package com.bravilin.module.message.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemRemindBinding;
import com.bravilin.entries.Remind;
import com.bravilin.handlers.RemindHandler;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.log.Logger;

public class RemindAdapter extends PageDataAdapter<Remind, RemindAdapter.RemindViewHolder> {
    private final static String TAG = "";
    private final Context mContext;

    public RemindAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final RemindViewHolder holder, int position) {
        holder.setRemind(getItemAtPosition(position));
    }

    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemRemindBinding binding = ItemRemindBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new RemindViewHolder(binding);
    }


    public class RemindViewHolder extends RecyclerView.ViewHolder {

        private final ItemRemindBinding mBinding;

        private final RemindHandler mHandler;

        public RemindViewHolder(ItemRemindBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mHandler = new RemindHandler();
            binding.setHandler(mHandler);
        }

        public void setRemind(Remind remind) {
            // Calls remind.getType() before anything else, so the item passed here must be
            // non-null for the bind to go on.
            Logger.verbose(TAG, remind.getType() + "");
            // The handler and the binding receive the same object, so actions fired from the
            // layout and the displayed fields concern one item.
            mHandler.setData(remind);
            mBinding.setRemind(remind);
            mBinding.executePendingBindings();
        }
    }
}
