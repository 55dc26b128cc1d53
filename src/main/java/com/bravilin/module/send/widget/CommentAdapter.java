/*
 * Shows a paged list of comments, each bound through ItemCommentBinding with its own
 * CommentHandler and three reply views. onCreateViewHolder builds the rows and bind fills them,
 * handing the comment to the handler and binding and recording the row position. Tapping a reply
 * opens CommentOperationFragment over the activity content for that reply. Its delete callback
 * hides the reply view, removes the reply from the row comment's reply list and rebinds all rows.
 */
package com.bravilin.module.send.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemCommentBinding;
import com.bravilin.entries.Comment;
import com.bravilin.entries.User;
import com.bravilin.handlers.CommentHandler;
import com.bravilin.module.send.CommentOperationFragment;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.PageDataAdapter;

public class CommentAdapter extends PageDataAdapter<Comment, RecyclerView.ViewHolder> {
    private static final String TAG = "CommentAdapter";
    private final Context context;
    private User user;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    public CommentAdapter(Context context, User user) {
        this.context = context;
        this.user = user;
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
        ItemCommentBinding binding = ItemCommentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CommentViewHolder(binding);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemCommentBinding binding;
        private final CommentHandler handler;

        public CommentViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder gets one handler, reused across binds; bind swaps its data and index
            // each time.
            handler = new CommentHandler();
            binding.replyOne.contentView.setOnClickListener(this);
            binding.replyTwo.contentView.setOnClickListener(this);
            binding.replyThree.contentView.setOnClickListener(this);
            binding.setCommentHandler(handler);
        }

        public void bind(Comment comment) {
            handler.setData(comment);
            binding.setReplyList(comment.getReplyComment());
            binding.setComment(comment);
            // The row position is read at bind time and read again on each click.
            handler.index = getAdapterPosition();
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The clicked reply view carries its comment as tag
            Comment comment = (Comment) v.getTag();
            if (comment != null) {
                FragmentActivity activity = ApiUtils.findActivity(context);
                if (activity != null) {
                    CommentOperationFragment fragment = new CommentOperationFragment();
                    // The row's comment, whose replies hold the clicked one
                    Comment parent = handler.getData();
                    // The tapped reply and the handler both get the row's current position before
                    // the fragment receives the reply.
                    comment.position = getAdapterPosition();
                    handler.index = getAdapterPosition();
                    fragment.setComment(comment);
                    fragment.setDeleteListener(new CommentOperationFragment.OnCommentDeleteListener() {
                        @Override
                        public void delete() {
                            // The reply view is hidden in place, then the rows are bound again
                            // from the parent's replies.
                            v.setVisibility(View.GONE);
                            // parent was captured when the sheet opened, so the reply is removed
                            // from that comment's list even if this holder has since been bound to
                            // another row.
                            parent.getReplyComment().remove(comment);
                            // Rebinding every row makes the reply views reflect the shortened
                            // list.
                            notifyDataSetChanged();
                        }
                    });
                    // The sheet is added over the activity content and put on the back stack so
                    // Back removes it. commitAllowingStateLoss lets the commit go through even
                    // after the activity state has been saved.
                    activity.getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, fragment).addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            }
        }
    }
}
