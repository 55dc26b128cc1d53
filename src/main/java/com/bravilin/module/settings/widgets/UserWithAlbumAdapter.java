/*
 * Binds paged users into album rows, and each row holds one UserHandler that is exposed to the
 * layout as a binding variable. The handler is created once per holder and attached to the
 * binding. On each bind it is pointed at the new user before the user is set on the binding, so a
 * recycled row's handler acts on the user that row now shows.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemUserWithAlbumBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

public class UserWithAlbumAdapter extends PageDataAdapter<User, UserWithAlbumAdapter.UserWithoutFollowViewHolder> {
    private final Context context;

    public UserWithAlbumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithoutFollowViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithoutFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserWithAlbumBinding binding = ItemUserWithAlbumBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UserWithoutFollowViewHolder(binding);
    }

    public class UserWithoutFollowViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserWithAlbumBinding binding;
        private final UserHandler userHandler;

        public UserWithoutFollowViewHolder(ItemUserWithAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Created once per holder, not once per bind.
            this.userHandler = new UserHandler();
            binding.setUserHandler(userHandler);
        }

        public void bind(User user) {
            // Pointing the handler at the user here keeps a recycled row's actions tied to its
            // current user.
            userHandler.setData(user);
            binding.setUser(user);
            binding.executePendingBindings();
        }
    }
}
