/*
 * Binds paged users into rows inflated from ItemUserWithHanbiBinding, each paired with one
 * UserHandler that the binding exposes as its handler variable. The handler is made once in the
 * holder's constructor. Each bind updates the handler's user before setting the user on the
 * binding, so a recycled row's handler follows the user it currently shows.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemUserWithHanbiBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

public class UserWithHanbiAdapter extends PageDataAdapter<User, UserWithHanbiAdapter.UserWithoutFollowViewHolder> {
    private final Context context;

    public UserWithHanbiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithoutFollowViewHolder holder, int position) {
        holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithoutFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserWithHanbiBinding binding = ItemUserWithHanbiBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UserWithoutFollowViewHolder(binding);
    }

    public class UserWithoutFollowViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserWithHanbiBinding binding;
        private final UserHandler userHandler;

        public UserWithoutFollowViewHolder(ItemUserWithHanbiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One handler per holder, reused across every user this holder is bound to.
            this.userHandler = new UserHandler();
            binding.setHandler(userHandler);
        }

        public void bind(User user) {
            // Set before the binding runs, so the layout's handler already refers to this user
            // when the pending bindings are applied.
            userHandler.setData(user);
            binding.setUser(user);
            binding.executePendingBindings();
        }
    }
}
