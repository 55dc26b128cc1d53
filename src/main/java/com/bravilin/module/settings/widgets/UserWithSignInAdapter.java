/*
 * Binds paged User data into RecyclerView rows built from the item_user_with_sign_in data-binding
 * layout. Each holder creates one UserHandler and hands it to its binding once, at construction.
 * bind then points both that handler and the binding at the row's current user. A recycled holder
 * therefore reuses its handler with the new user.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemUserWithSignInBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

public class UserWithSignInAdapter extends PageDataAdapter<User, UserWithSignInAdapter.UserWithoutFollowViewHolder> {

    private final Context context;

    public UserWithSignInAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithoutFollowViewHolder holder, int position) {
        // getItemAtPosition is supplied by PageDataAdapter.
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithoutFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserWithSignInBinding binding = ItemUserWithSignInBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UserWithoutFollowViewHolder(binding);
    }


    public class UserWithoutFollowViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserWithSignInBinding binding;
        private final UserHandler userHandler;

        public UserWithoutFollowViewHolder(ItemUserWithSignInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            userHandler = new UserHandler();
            binding.setHandler(userHandler);
        }

        public void bind(User user) {
            userHandler.setData(user);
            binding.setUser(user);
            // Applies the pending binding values now, so the row shows this user before it is
            // measured and drawn.
            binding.executePendingBindings();
        }
    }

}
