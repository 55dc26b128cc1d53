/*
 * Shows a paged list of reply comments, each bound through ItemReplyCommentBinding. Each holder
 * owns one CommentHandler, set on its binding once. bind points that handler at the current
 * comment and row position, then sets the comment and forces the binding to run.
 */
package com.bravilin.module.send.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemReplyCommentBinding;
import com.bravilin.entries.Comment;
import com.bravilin.handlers.CommentHandler;
import com.bravilin.widgets.PageDataAdapter;

public class ReplyCommentAdapter extends PageDataAdapter<Comment, RecyclerView.ViewHolder> {
    private static final String TAG = "ReplyCommentAdapter";
    private final Context context;

    public ReplyCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            Comment item = getItemAtPosition(position);
            ((CommentViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReplyCommentBinding binding = ItemReplyCommentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CommentViewHolder(binding);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private final ItemReplyCommentBinding binding;
        private final CommentHandler handler;

        public CommentViewHolder(ItemReplyCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handler = new CommentHandler();
            binding.setHandler(handler);
        }

        public void bind(Comment comment) {
            handler.setData(comment);
            // The index comes from getAdapterPosition at bind time, so it is the row this comment
            // occupies now.
            handler.index = getAdapterPosition();
            binding.setComment(comment);
            // executePendingBindings applies the new values right away rather than on the next
            // frame, so a recycled row does not show its previous comment.
            binding.executePendingBindings();
        }
    }
}
