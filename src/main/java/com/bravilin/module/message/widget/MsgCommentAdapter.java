/*
 * Shows a paged list of comment messages, one data-bound row per CommentBean that PageDataAdapter
 * supplies by position. Each row holder creates one CommentMsgHandler, wires it into its binding
 * once, and on every bind gives the current bean to both the handler and the binding. Tapping a
 * row's time view opens CommentDialogFragmentV2 for that comment.
 */
package com.bravilin.module.message.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.databinding.ItemMsgCommentBinding;
import com.bravilin.entries.CommentBean;
import com.bravilin.handlers.CommentMsgHandler;
import com.bravilin.module.trend.square.comment.CommentDialogFragmentV2;
import com.bravilin.widgets.PageDataAdapter;

public class MsgCommentAdapter extends PageDataAdapter<CommentBean, MsgCommentAdapter.RemindViewHolder> {

    private final static String TAG = "MsgCommentAdapter";
    private final Context mContext;

    public MsgCommentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final RemindViewHolder holder, int position) {
        // The click listener below captures this item, so it is set again on every bind. Without
        // that, a recycled holder would open the dialog for the comment it showed earlier.
        final CommentBean remind = getItemAtPosition(position);
        holder.setRemind(remind);
        holder.mBinding.timeView.setOnClickListener(view -> {
            if (remind != null) {
                // The dialog is shown on the top activity from ActivityUtils rather than on
                // mContext, and that activity is cast to AppCompatActivity.
                Activity activity = ActivityUtils.getTopActivity();
                CommentDialogFragmentV2.show((AppCompatActivity) activity, CommentDialogFragmentV2.argsFromCommentBean(remind), null);
            }

        });
    }

    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemMsgCommentBinding binding = ItemMsgCommentBinding.inflateView(LayoutInflater.from(mContext), parent, false);
        return new RemindViewHolder(binding);
    }


    public class RemindViewHolder extends RecyclerView.ViewHolder {

        private final ItemMsgCommentBinding mBinding;

        private final CommentMsgHandler mHandler;

        public RemindViewHolder(ItemMsgCommentBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // One handler lives as long as the holder. setRemind replaces its data instead of
            // creating a new handler.
            mHandler = new CommentMsgHandler();
            binding.setHandler(mHandler);
        }

        public void setRemind(CommentBean commentBean) {
            mHandler.setData(commentBean);
            mBinding.setComment(commentBean);
        }
    }
}
