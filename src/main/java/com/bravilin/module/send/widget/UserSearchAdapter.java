/*
 * Shows paged User items in rows inflated from ItemUserWithoutFollowBinding. Tapping a row shows a
 * fixed toast and passes the user's nickname to TagsAdapter.TagListener.select. Unlike
 * TopicNameAdapter, the holder keeps no User field of its own and reads the user back from the
 * binding when clicked.
 */
package com.bravilin.module.send.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.databinding.ItemUserWithoutFollowBinding;
import com.bravilin.entries.User;
import com.bravilin.widgets.PageDataAdapter;

public class UserSearchAdapter extends PageDataAdapter<User, UserSearchAdapter.UserWithoutFollowViewHolder> {
    private final Context context;
    private final TagsAdapter.TagListener listener;

    public UserSearchAdapter(Context context, TagsAdapter.TagListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithoutFollowViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithoutFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserWithoutFollowBinding itemUserWithoutFollowBinding = ItemUserWithoutFollowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UserWithoutFollowViewHolder(itemUserWithoutFollowBinding);
    }

    public class UserWithoutFollowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemUserWithoutFollowBinding binding;

        public UserWithoutFollowViewHolder(ItemUserWithoutFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener goes on the binding's root, which is the itemView passed to super, so
            // the whole row is tappable.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(User user) {
            binding.setUser(user);
            // Binding immediately keeps the binding's user in step with the row, and onClick
            // depends on that.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // With no listener, or before any user is bound, the tap is ignored and no toast
            // appears.
            if (listener != null) {
                User user = binding.getUser();
                if (user != null) {
                    ToastUtils.showLong("点击了");
                    listener.select(user.getNickName());
                }
            }
        }
    }
}
