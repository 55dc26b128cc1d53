/*
 * Lists users in a paged RecyclerView, one ItemUserWithBlackBinding row each. Every view holder
 * owns a single UserHandler that is attached to its binding once at creation. bind points that
 * handler and the binding at the new user and runs pending bindings at once, so the row is updated
 * within the bind call instead of on the next frame.
 */
package com.bravilin.module.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemUserWithBlackBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

public class UserWithBlackAdapter extends PageDataAdapter<User, UserWithBlackAdapter.UserWithFollowViewHolder> {
    private final Context context;

    public UserWithBlackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithFollowViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserWithBlackBinding binding = ItemUserWithBlackBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UserWithFollowViewHolder(binding);
    }

    public class UserWithFollowViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserWithBlackBinding binding;
        /**
         * Reused across rebinds; setData in bind swaps its user instead of creating a new handler.
         */
        private final UserHandler handler = new UserHandler();

        public UserWithFollowViewHolder(ItemUserWithBlackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setUserHandler(handler);
        }

        public void bind(User user) {
            handler.setData(user);
            binding.setUser(user);
            binding.executePendingBindings();
        }

    }
}
