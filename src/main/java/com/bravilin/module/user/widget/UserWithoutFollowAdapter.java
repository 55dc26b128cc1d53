/*
 * Lists users in a paged RecyclerView using ItemUserWithoutFollowBinding rows. Each holder builds
 * its UserHandler in the constructor and attaches it to the binding once. bind retargets that
 * handler and the user variable, then executes pending bindings so the views reflect the new user
 * before bind returns.
 */
package com.bravilin.module.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemUserWithoutFollowBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

public class UserWithoutFollowAdapter extends PageDataAdapter<User, UserWithoutFollowAdapter.UserWithoutFollowViewHolder> {
    private final Context context;
    public UserWithoutFollowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithoutFollowViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithoutFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemUserWithoutFollowBinding binding = ItemUserWithoutFollowBinding.inflate(LayoutInflater.from(context), parent, false);
            return new UserWithoutFollowViewHolder(binding);
    }

    public class UserWithoutFollowViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserWithoutFollowBinding binding;
        /**
         * Assigned in the constructor before setUserHandler, so the binding never receives a null
         * handler.
         */
        private final UserHandler handler;

        public UserWithoutFollowViewHolder(ItemUserWithoutFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handler=new UserHandler();
            binding.setUserHandler(handler);
        }

        public void bind(User user) {
            handler.setData(user);
            binding.setUser(user);
            // Forces the expressions to evaluate now, so a recycled row does not wait a frame with
            // the previous user's data.
            binding.executePendingBindings();
        }

    }
}
