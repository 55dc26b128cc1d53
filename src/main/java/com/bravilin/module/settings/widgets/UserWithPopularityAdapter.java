/*
 * Binds paged users into rows inflated from ItemUserWithPopularityBinding, each with its own
 * UserHandler exposed to the layout as the handler variable. The holder creates and attaches the
 * handler once. Each bind points it at the new user and then binds that user, so a recycled row's
 * actions follow the user the row now displays.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemUserWithPopularityBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

public class UserWithPopularityAdapter extends PageDataAdapter<User, UserWithPopularityAdapter.UserWithoutFollowViewHolder> {
    private final Context context;

    public UserWithPopularityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithoutFollowViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithoutFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserWithPopularityBinding binding = ItemUserWithPopularityBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UserWithoutFollowViewHolder(binding);
    }

    public class UserWithoutFollowViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserWithPopularityBinding binding;
        private final UserHandler userHandler;

        public UserWithoutFollowViewHolder(ItemUserWithPopularityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Created once per holder and kept for its whole life, not once per bind.
            this.userHandler = new UserHandler();
            binding.setHandler(userHandler);
        }

        public void bind(User user) {
            // Updating the handler before executePendingBindings keeps the layout's handler and
            // user in step for this row.
            userHandler.setData(user);
            binding.setUser(user);
            binding.executePendingBindings();
        }
    }
}
