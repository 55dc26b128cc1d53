/*
 * Shows a paged list of Notice items in data-bound rows, taking each item by position and setting
 * it as the row's notice variable. No handler object is attached, so the holder keeps only its
 * binding.
 */
package com.bravilin.module.message.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemNoticeBinding;
import com.bravilin.entries.Notice;
import com.bravilin.widgets.PageDataAdapter;

public class NoticeAdapter extends PageDataAdapter<Notice, NoticeAdapter.NoticeViewHolder> {


    private final Context mContext;

    public NoticeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final NoticeViewHolder holder, int position) {
        holder.setNotice(getItemAtPosition(position));
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNoticeBinding binding = ItemNoticeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new NoticeViewHolder(binding);
    }


    public class NoticeViewHolder extends RecyclerView.ViewHolder {

        private final ItemNoticeBinding mBinding;



        public NoticeViewHolder(ItemNoticeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void setNotice(Notice notice) {

            mBinding.setNotice(notice);
            // Flushes the binding at once, so the row shows this notice when RecyclerView lays it
            // out. Otherwise it would show stale reused content for a frame.
            mBinding.executePendingBindings();
        }
    }
}
