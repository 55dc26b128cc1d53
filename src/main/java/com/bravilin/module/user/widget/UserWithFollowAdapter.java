/*
 * Shows a user's follows in a paged RecyclerView with one ItemUserWithFollowBinding row per user.
 * Each holder creates one UserHandler and hands it to the binding at creation, and bind only
 * updates that handler and the user variable.
 */
package com.bravilin.module.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemUserWithFollowBinding;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 用户主页的关注
 */
public class UserWithFollowAdapter extends PageDataAdapter<User, UserWithFollowAdapter.UserWithFollowViewHolder> {
    private final Context context;
    /**
     * Defaults to false; the two-argument constructor sets it along with the context.
     */
    public boolean showFollowButton=false;
    public UserWithFollowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull UserWithFollowViewHolder holder, int position) {
     holder.bind(getItemAtPosition(position));
    }

    @Override
    public UserWithFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemUserWithFollowBinding binding = ItemUserWithFollowBinding.inflate(LayoutInflater.from(context), parent, false);
            return new UserWithFollowViewHolder(binding);
    }
    public UserWithFollowAdapter(Context context,boolean showFollowButton) {
        this.context = context;
        this.showFollowButton=showFollowButton;
    }

    public class UserWithFollowViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserWithFollowBinding binding;
        private final UserHandler handler = new UserHandler();

        public UserWithFollowViewHolder(ItemUserWithFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setUserHandler(handler);
        }

        public void bind(User user) {
            handler.setData(user);
            // Unlike the sibling adapters, no executePendingBindings follows, so the row's views
            // take the new user on the binding's next scheduled pass rather than inside this call.
            binding.setUser(user);
        }

    }
}
